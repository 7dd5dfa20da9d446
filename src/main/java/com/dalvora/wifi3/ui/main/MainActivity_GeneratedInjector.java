/*
 * Declares the hook Hilt uses to inject a MainActivity's fields.
 */
package com.dalvora.wifi3.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
