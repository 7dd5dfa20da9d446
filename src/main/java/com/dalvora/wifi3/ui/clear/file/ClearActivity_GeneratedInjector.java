/*
 * Declares the hook Hilt uses to fill a ClearActivity's injected members.
 */
package com.dalvora.wifi3.ui.clear.file;

public interface ClearActivity_GeneratedInjector {
  void injectClearActivity(ClearActivity clearActivity);
}
