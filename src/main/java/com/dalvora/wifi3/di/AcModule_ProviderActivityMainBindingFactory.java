/*
 * Produces ActivityMainBinding values for dependency injection. Each get reads the current
 * Activity from its provider and asks the stored AcModule, through the static helper, to build the
 * binding.
 */
package com.dalvora.wifi3.di;

import android.app.Activity;

import com.dalvora.wifi3.databinding.ActivityMainBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcModule_ProviderActivityMainBindingFactory implements Factory<ActivityMainBinding> {
  private final AcModule module;

  private final Provider<Activity> activityProvider;

  public AcModule_ProviderActivityMainBindingFactory(AcModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityMainBinding get() {
    return providerActivityMainBinding(module, activityProvider.get());
  }

  // Static entry point equivalent to the constructor: it only stores the module and the provider
  // and calls neither.
  public static AcModule_ProviderActivityMainBindingFactory create(AcModule module,
      Provider<Activity> activityProvider) {
    return new AcModule_ProviderActivityMainBindingFactory(module, activityProvider);
  }

  public static ActivityMainBinding providerActivityMainBinding(AcModule instance,
      Activity activity) {
    // A null from the module method fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providerActivityMainBinding(activity));
  }
}
