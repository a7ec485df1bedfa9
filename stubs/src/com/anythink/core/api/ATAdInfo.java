// Stand-in for AnyThink's info on a filled ad. The stand-in network earns nothing: eCPM and revenue are 0.
package com.anythink.core.api;

public class ATAdInfo {
  /** The network id the stand-in reports (no real network fills the ad). */
  public static final int STAND_IN_NETWORK = 0;

  private final String placementId;

  public ATAdInfo(String placementId) {
    this.placementId = placementId;
  }

  public String getPlacementId() {
    return placementId;
  }

  public int getNetworkFirmId() {
    return STAND_IN_NETWORK;
  }

  public double getEcpm() {
    return 0.0;
  }

  public Double getPublisherRevenue() {
    return getEcpm() / 1000;
  }

  @Override
  public String toString() {
    return "ATAdInfo{placementId=" + placementId + ", networkFirmId=" + getNetworkFirmId() + ", ecpm=" + getEcpm() + "}";
  }
}
