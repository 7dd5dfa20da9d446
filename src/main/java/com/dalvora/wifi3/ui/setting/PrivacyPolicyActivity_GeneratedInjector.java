/*
 * Lets the Hilt component inject a PrivacyPolicyActivity's members.
 */
package com.dalvora.wifi3.ui.setting;

public interface PrivacyPolicyActivity_GeneratedInjector {
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
