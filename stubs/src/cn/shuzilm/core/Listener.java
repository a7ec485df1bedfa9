// Stand-in for the device-fingerprint SDK's callback: the device id.
package cn.shuzilm.core;

public interface Listener {
  void handler(String queryId);
}
