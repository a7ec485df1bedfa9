// Stand-in for the in-house analytics SDK ("Bi"): keeps the events it is given in memory and in the log; the
// device id is the Android ID, as the SDK reports it.
package com.mdid.iidentifier.ui;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.mdid.iidentifier.utils.BiDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class Bi {
  private static Context context;
  private static final List<String> events = Collections.synchronizedList(new ArrayList<>());

  private Bi() {}

  /** What was reported so far, as "name data" lines. */
  public static List<String> events() {
    return events;
  }

  public static void track(String name, JSONObject data) {
    events.add(name + " " + data);
    Log.d("Bi", name + " " + data);
  }

  public static void keyEventReportNotLimit(Context ctx, int key) {
    events.add("key " + key);
  }

  public static void initSubChannel(String subChannel) {
    events.add("subChannel " + subChannel);
  }

  public static void initUserProperty(JSONObject property) {
    events.add("userProperty " + property);
  }

  public static String getDeviceId() {
    return context == null ? "" : BiDevice.getAndroidId(context);
  }

  public static final class Builder {
    private final Application application;
    private String channel;

    public Builder(Application application) {
      this.application = application;
    }

    public Builder setChannel(String channel) {
      this.channel = channel;
      return this;
    }

    public Builder setLog(boolean log) {
      return this;
    }

    public Builder setDebug(boolean debug) {
      return this;
    }

    public Builder setDataEye(String appId) {
      return this;
    }

    public Builder setMultiProcess(boolean multiProcess) {
      return this;
    }

    public void build() {
      context = application;
      events.add("init " + channel);
    }
  }
}
