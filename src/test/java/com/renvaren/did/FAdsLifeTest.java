/*
 * Tests FAdsLife's return-from-background rule on a plain Application, with the com.renvaren
 * classes instrumented. The first test runs the real process lifecycle and sends the only activity
 * to the background twice, for 10 s and then for 31 s. It expects SplashActivity to start only
 * after the longer stay. The second test moves the clock past 30 s with no stop, calls the
 * callbacks directly, and expects nothing to start. forgetLife clears the static instance after
 * each test so that the next test builds its own.
 */
package com.renvaren.did;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleInitializer;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** FAdsLife's hot splash: back from the background after 30 s or more, the launcher is opened again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"com.renvaren"})
public class FAdsLifeTest {

  @After
  public void forgetLife() throws Exception {
    // The static "mFAdsLife" field is set to null so that getInstance builds anew.
    Field field = FAdsLife.class.getDeclaredField("mFAdsLife");
    field.setAccessible(true);
    field.set(null, null);
  }

  @Test
  public void launcherIsReopenedOnlyAfterThirtySecondsInTheBackground() {
    Application app = RuntimeEnvironment.getApplication();
    // Lets ProcessLifecycleOwner follow this process's activities, so the stop and restart below
    // count as going to the background and back.
    new ProcessLifecycleInitializer().create(app);
    ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
    new FAds.Builder(app).setAds("app-id", "app-key", null).setChannel("test").build();
    ShadowLooper looper = shadowOf(Looper.getMainLooper());

    screen.pause().stop();
    // ProcessLifecycleOwner posts its stop with a short delay, so the clock has to run past that
    // delay for the stop to register.
    looper.idleFor(Duration.ofSeconds(10));
    screen.restart().resume();
    looper.idle();
    // After 10 s in the background, no activity is started.
    assertNull(shadowOf(app).getNextStartedActivity());

    screen.pause().stop();
    looper.idleFor(Duration.ofSeconds(31));
    // Only restart, without resume. The return to the foreground already happens on start.
    screen.restart();
    looper.idle();
    assertEquals("com.synera.jibu.ui.SplashActivity",
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void coldStartIntoAnotherScreenStaysThere() {
    Application app = RuntimeEnvironment.getApplication();
    new FAds.Builder(app).setAds("app-id", "app-key", null).setChannel("test").build();
    FAdsLife life = FAdsLife.getInstance(app);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); // the clock is well past 30 s on a device

    // Called directly, with no earlier stop, as a cold start does. The clock alone being past 30 s
    // must start nothing.
    life.onActivityStarted(Robolectric.buildActivity(Activity.class).setup().get());
    life.onForeground();

    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
