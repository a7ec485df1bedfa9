/*
 * Tests PlayFadsVideoDelegate's playRewardVideo with FAds initialized on a plain Application and a
 * freshly set-up activity. play() passes callbacks that record "show", "reward", "fail", "cancel"
 * and "close rewarded=..." into events in the order they fire, then idles the main looper. The
 * tests check the order for one play, for a second play, and with no active network. A last test
 * calls the static show methods with no activity and checks that each one reports failure to its
 * listener.
 */
package com.renvaren.did;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.utils.library.delegate.PlayFadsVideoDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rewarded video as the screens play it: PlayFadsVideoDelegate over FAdsRewardedVideo and the ad SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardedVideoFlowTest {
  private Activity activity;
  /**
   * JUnit makes a new instance for each test, so this list starts empty every time.
   */
  private final List<String> events = new ArrayList<>();

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    new FAds.Builder(app).setAds("app-id", "app-key", null).setChannel("test").build();
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  private void play() {
    // Only the callbacks that add to events are observed. The others return null or Unit and leave
    // no trace.
    PlayFadsVideoDelegate.getINSTANCES().playRewardVideo(activity, null,
        ecpm -> events.add("reward"),
        (rewarded, ecpm, amount) -> null,
        () -> events.add("fail"),
        null,
        () -> null,
        ecpm -> {
          events.add("show");
          return Unit.INSTANCE;
        },
        (rewarded, ecpm, amount) -> {
          events.add("close rewarded=" + rewarded);
          return Unit.INSTANCE;
        },
        () -> {
          events.add("cancel");
          return Unit.INSTANCE;
        },
        () -> Unit.INSTANCE);
    // Callbacks are posted, so idling runs them all before the test reads events.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void videoIsShownThenRewardedThenClosed() {
    play();

    assertEquals(Arrays.asList("show", "reward", "close rewarded=true"), events);
  }

  @Test
  public void nextVideoPlaysFromTheAdPreloadedDuringTheFirst() {
    play();
    // Cleared so the check below holds only the second play's callbacks.
    events.clear();

    play();

    assertEquals(Arrays.asList("show", "reward", "close rewarded=true"), events);
  }

  @Test
  public void refusedLoadWithoutNetworkEndsInFailAndCancel() {
    ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network info, the load is refused and the callbacks record "fail" then
    // "cancel".
    shadowOf(manager).setActiveNetworkInfo(null);

    play();

    assertEquals(Arrays.asList("fail", "cancel"), events);
  }

  @Test
  public void showsCalledWithoutAnActivityFail() {
    FAdsRewardedVideo.show("unit", new FAdsRewardedVideoListener() {
      public void onRewardedVideoAdClosed() {}

      public void onRewardedVideoAdRewarded() {}

      public void onRewardedVideoAdShowFailed(String mistake) {
        events.add("rewarded video failed");
      }
    });
    FAdsInterstitialListener interstitial = new FAdsInterstitialListener() {
      public void onInterstitialAdClosed() {}

      public void onInterstitialAdShowFailed(String code) {
        events.add("interstitial failed");
      }
    };
    FAdsInterstitial.show("scene", interstitial);
    new FAdsInterstitialInstance().show("scene", interstitial);

    // One failure for each show call, in call order.
    assertEquals(Arrays.asList("rewarded video failed", "interstitial failed", "interstitial failed"), events);
  }
}
