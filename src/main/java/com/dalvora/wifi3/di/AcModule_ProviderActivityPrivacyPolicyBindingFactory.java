/*
 * Adapts AcModule.providerActivityPrivacyPolicyBinding to a Factory. The module and an Activity
 * provider are kept, and every get resolves the Activity and then runs the module method through
 * the static helper.
 */
package com.dalvora.wifi3.di;

import android.app.Activity;

import com.dalvora.wifi3.databinding.ActivityPrivacyPolicyBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcModule_ProviderActivityPrivacyPolicyBindingFactory implements Factory<ActivityPrivacyPolicyBinding> {
  private final AcModule module;

  private final Provider<Activity> activityProvider;

  public AcModule_ProviderActivityPrivacyPolicyBindingFactory(AcModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityPrivacyPolicyBinding get() {
    // The provider is queried lazily, at get time, so no Activity is needed when the factory is
    // created.
    return providerActivityPrivacyPolicyBinding(module, activityProvider.get());
  }

  public static AcModule_ProviderActivityPrivacyPolicyBindingFactory create(AcModule module,
      Provider<Activity> activityProvider) {
    return new AcModule_ProviderActivityPrivacyPolicyBindingFactory(module, activityProvider);
  }

  public static ActivityPrivacyPolicyBinding providerActivityPrivacyPolicyBinding(AcModule instance,
      Activity activity) {
    // The returned binding is checked for null, so a null from the module throws.
    return Preconditions.checkNotNullFromProvides(instance.providerActivityPrivacyPolicyBinding(activity));
  }
}
