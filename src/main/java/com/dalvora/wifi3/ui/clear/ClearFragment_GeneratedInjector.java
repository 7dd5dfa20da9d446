/*
 * Declares the call a Hilt component uses to inject a ClearFragment's fields.
 */
package com.dalvora.wifi3.ui.clear;

public interface ClearFragment_GeneratedInjector {
  void injectClearFragment(ClearFragment clearFragment);
}
