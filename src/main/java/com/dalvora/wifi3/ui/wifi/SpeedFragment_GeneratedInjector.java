/*
 * Lets the Hilt component inject a SpeedFragment's dependencies.
 */
package com.dalvora.wifi3.ui.wifi;

public interface SpeedFragment_GeneratedInjector {
  void injectSpeedFragment(SpeedFragment speedFragment);
}
