/*
 * Declares the hook Hilt uses to inject an SDListsFragment's dependencies.
 */
package com.dalvora.wifi3.ui.clear.wxqq;

public interface SDListsFragment_GeneratedInjector {
  void injectSDListsFragment(SDListsFragment sDListsFragment);
}
