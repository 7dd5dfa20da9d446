/*
 * Hilt_UninstallActivity.inject casts its component to this interface to inject the activity.
 */
package com.dalvora.wifi3.ui.clear;

public interface UninstallActivity_GeneratedInjector {
  void injectUninstallActivity(UninstallActivity uninstallActivity);
}
