/*
 * Declares the Hilt injection entry for a WxQqClearFragment.
 */
package com.dalvora.wifi3.ui.clear.wxqq;

public interface WxQqClearFragment_GeneratedInjector {
  void injectWxQqClearFragment(WxQqClearFragment wxQqClearFragment);
}
