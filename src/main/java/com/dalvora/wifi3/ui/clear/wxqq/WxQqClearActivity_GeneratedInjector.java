/*
 * Lets the Hilt component inject a WxQqClearActivity's fields.
 */
package com.dalvora.wifi3.ui.clear.wxqq;

public interface WxQqClearActivity_GeneratedInjector {
  void injectWxQqClearActivity(WxQqClearActivity wxQqClearActivity);
}
