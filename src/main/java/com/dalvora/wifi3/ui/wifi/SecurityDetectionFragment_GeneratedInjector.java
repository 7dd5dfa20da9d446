/*
 * Declares the Hilt hook that fills a SecurityDetectionFragment's injected members.
 */
package com.dalvora.wifi3.ui.wifi;

public interface SecurityDetectionFragment_GeneratedInjector {
  void injectSecurityDetectionFragment(SecurityDetectionFragment securityDetectionFragment);
}
