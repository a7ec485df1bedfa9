// Stand-in for the device-fingerprint SDK's callback: the id, then the state of the query.
package cn.shuzilm.core;

public interface QueryIdCallback {
  void onGetMPid(String mpid);

  void onTrackState(int state, String message);
}
