/*
 * Receives one location fix and unregisters itself from the given LocationManager on both paths
 * through onLocationChanged. A fix with positive latitude and longitude is reported through
 * FAdsLocation with whole-number coordinates and logged; any other fix is dropped.
 */
package com.synera.jibu.ui;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.renvaren.bi.wz.FAdsLocation;
import com.galmera.clibrary.support.Logger;
import com.utils.library.application.CBApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * 实现LocationListener，接收位置更新
 */
public final class OneShotLocationListener implements LocationListener {

  // 申明LocationManager类的对象
  final LocationManager locationManager;

  public OneShotLocationListener(LocationManager locationManager) {
    this.locationManager = locationManager;
  }

  @Override
  public void onLocationChanged(Location location) {
    Intrinsics.checkNotNullParameter(location, "location");
    // 仅在经纬度都大于0时上报
    if (!(location.getLatitude() > 0)
        || !(location.getLongitude() > 0)) {
      // Because the comparisons are negated, a NaN coordinate also lands here and the listener is
      // removed without reporting.
      locationManager.removeUpdates(this);
      return;
    }
    // The int casts truncate toward zero, so a fix at 31.87, 117.28 is sent as the text "31,117".
    FAdsLocation.report(CBApplication.Companion.instance(), "user_pc", "number",
        (int) location.getLatitude() + "" + ',' + (int) location.getLongitude());

    final double latitude = location.getLatitude();
    final double longitude = location.getLongitude();
    // The trailing arguments follow Kotlin's default-parameter convention, leaving the second
    // parameter at its default.
    Logger.debug$default("latitude==" + latitude + "===longitude===" + longitude,
        null, 2, null);

    // 不再请求位置更新
    locationManager.removeUpdates(this);

  }
}
