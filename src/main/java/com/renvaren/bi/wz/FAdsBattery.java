package com.renvaren.bi.wz;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.renvaren.bi.BiEvent;

/**
 * 上报电量与充电状态，变化时上报一次
 */
public final class FAdsBattery extends BroadcastReceiver {
    private static FAdsBattery instance;
    private int lastLevel = -1;
    private int lastPlugged = -1;

    private FAdsBattery(Application application) {
        application.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public static synchronized FAdsBattery getInstance(Application application) {
        if (instance == null) {
            instance = new FAdsBattery(application);
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        if (level == lastLevel && plugged == lastPlugged) {
            return;
        }
        lastLevel = level;
        lastPlugged = plugged;
        BiEvent.track("fads_battery", "level", level, "scale", scale, "plugged", plugged);
    }
}
