/*
 * Declares the call Hilt uses to inject a WifiMainFragment's fields.
 */
package com.dalvora.wifi3.ui.wifi;

public interface WifiMainFragment_GeneratedInjector {
  void injectWifiMainFragment(WifiMainFragment wifiMainFragment);
}
