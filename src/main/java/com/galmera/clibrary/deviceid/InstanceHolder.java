/*
 * Holds the single DeviceIdStore, built when this class is first initialized.
 */
package com.galmera.clibrary.deviceid;

abstract class InstanceHolder {
  public static final DeviceIdStore instance = new DeviceIdStore();
}
