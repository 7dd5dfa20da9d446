/*
 * Declares the call that injects a SettingFragment's fields via Hilt.
 */
package com.dalvora.wifi3.ui.setting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
