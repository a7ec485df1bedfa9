/*
 * Robolectric test that initializes FAds, shows a FAdsSplash in an empty FrameLayout used as the
 * activity's content view, and records the listener's callbacks in the order they arrive. After
 * the main looper runs, it expects "showed" then "closed" with no failure, and the container left
 * with no children.
 */
package com.renvaren.did;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash ad as the launcher shows it: shown in the container, then closed so the app goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FAdsSplashTest {

  @Test
  public void splashIsShownThenClosedAndLeavesTheContainerEmpty() {
    new FAds.Builder(RuntimeEnvironment.getApplication()).setAds("app-id", "app-key", null).setChannel("test").build();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout container = new FrameLayout(activity);
    activity.setContentView(container);
    // final, so the anonymous listener below can add to it.
    final List<String> events = new ArrayList<>();

    new FAdsSplash().show(activity, "splash-id", container, new FAdsSplashListenerExtend() {
      @Override
      public void onSplashAdShowed() {
        events.add("showed");
      }

      @Override
      public void onSplashAdClosed() {
        events.add("closed");
      }

      @Override
      public void onSplashAdFailed(String msg) {
        events.add("failed");
      }
    });
    // Runs the splash's posted work, so every callback has fired before the checks.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Arrays.asList("showed", "closed"), events);
    // Closing the splash must leave nothing behind in the container.
    assertEquals(0, container.getChildCount());
  }
}
