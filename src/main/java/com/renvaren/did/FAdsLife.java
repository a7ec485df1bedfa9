/*
 * A process-wide singleton registered for activity, component and process lifecycle callbacks. It
 * keeps a weak reference to the last started activity and stamps the time the process goes to the
 * background. When the app returns after 30 seconds or more, it starts the app's launch intent
 * from that activity, unless that activity is the launcher, is excluded, or FAdsSplash.TURN_OFF is
 * set. It also writes a boolean preference on each background and foreground change and passes
 * every resumed activity to ActivityResumeHandler.
 */
package com.renvaren.did;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.renvaren.StringTable;
import com.renvaren.util.ActivityResumeHandler;
import com.renvaren.util.ActivityTracker;
import com.renvaren.util.AdChecks;
import com.renvaren.util.PrefsStore;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class FAdsLife implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2, LifecycleObserver {
    private static FAdsLife mFAdsLife;

    /**
     * Created lazily on the first call; later calls return that first instance and ignore their
     * argument.
     */
    public static FAdsLife getInstance(Application application) {
        if (mFAdsLife == null) {
            mFAdsLife = new FAdsLife(application);
        }
        return mFAdsLife;
    }

    /**
     * Weak so that a finished activity is not kept alive; it starts empty, so get() returns null
     * until an activity starts.
     */
    private WeakReference<Activity> reference = new WeakReference<>(null);

    /**
     * Registers for all three callback sources once. Adding a ProcessLifecycleOwner observer must
     * happen on the main thread.
     */
    private FAdsLife(Application application) {
        application.registerComponentCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        ActivityResumeHandler.handle(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Replaced on every activity start; onForeground decides whether to relaunch from this
        // activity.
        reference = new WeakReference<>(activity);
        ActivityTracker.getInstance().track(activity);
    }

    /**
     * Stays 0 until the first background; onForeground treats 0 as a cold start.
     */
    private long backgroundTime = 0;

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        // The stored flag is false while the process is in the background and set to true again in
        // onForeground.
        PrefsStore.putBoolean(StringTable.get(""), false);
        backgroundTime = System.currentTimeMillis();
    }

    // After at least 30 seconds in the background, restart the launcher activity
    // unless the last started activity is the launcher itself or excluded.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        PrefsStore.putBoolean(StringTable.get(""), true);
        try {
            // backgroundTime is 0 until the app first goes to the background: a cold start is no return
            if (backgroundTime == 0 || System.currentTimeMillis() - backgroundTime < TimeUnit.SECONDS.toMillis(30)) return;
            if (reference != null) {
                Activity activity = reference.get();
                if (activity != null) {
                    if (isLauncher(activity))
                        return ;
                    if (isExclude(activity))
                        return ;
                    // A global switch that disables the relaunch whatever the activity.
                    if (FAdsSplash.TURN_OFF)
                        return ;
                    // Any exception from the checks or from startLauncher is swallowed by the
                    // catch below.
                    startLauncher(activity);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Checks run in order: three AdChecks categories, then a stored class-name prefix, then a
     * stored string searched for the full class name. The last check is a substring match, so a
     * stored "a.b.MainActivityX" also excludes "a.b.MainActivity". An empty or missing stored
     * string skips its check.
     */
    private boolean isExclude(Activity activity) {
        if (AdChecks.isInBlockList(activity))
            return true;
        if (AdChecks.isSpecialScreen(activity))
            return true;
        if (AdChecks.isOverlayScreen(activity))
            return true;
        String start = PrefsStore.getString(StringTable.get(""));
        if (!TextUtils.isEmpty(start)) {
            if (activity.getClass().getName().startsWith(start)) {
                return true;
            }
        }
        String list = PrefsStore.getString(StringTable.get(""));
        if (!TextUtils.isEmpty(list)) {
            if (list.contains(activity.getClass().getName())) {
                return true;
            }
        }
        return false;
    }

    // Compares against the first activity resolved for the launcher intent only.
    private boolean isLauncher(Activity activity) {
        // If no activity resolves for the intent, iterator().next() throws, and the catch makes
        // the result false.
        try {
            String currentClassName = activity.getClass().getName();
            PackageManager localPackageManager = activity.getApplicationContext().getPackageManager();
            PackageInfo localPackageInfo = localPackageManager.getPackageInfo(activity.getPackageName(), 0);
            Intent localIntent = new Intent(StringTable.get(""), null);
            localIntent.addCategory(StringTable.get(""));
            localIntent.setPackage(localPackageInfo.packageName);
            ResolveInfo resolveInfo = localPackageManager.queryIntentActivities(localIntent, 0).iterator().next();
            if ((resolveInfo != null) && (resolveInfo.activityInfo.name.equals(currentClassName))) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the package's launch intent in a new task and adds a boolean extra set to true that the
     * launched activity can read. A null launch intent throws here, and onForeground's catch
     * absorbs it.
     */
    private void startLauncher(Activity activity) {
        Intent intent = activity.getApplicationContext().getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringTable.get(""), true);
        activity.startActivity(intent);
    }

    /**
     * The remaining callbacks are required by the two interfaces and do nothing.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }

}
