/*
 * Lets injection obtain an ActivityUninstallBinding. get takes the Activity from its provider and
 * passes it, with the held AcModule, to a static method that calls the module and rejects null.
 */
package com.dalvora.wifi3.di;

import android.app.Activity;

import com.dalvora.wifi3.databinding.ActivityUninstallBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcModule_ProviderActivityUninstallBindingFactory implements Factory<ActivityUninstallBinding> {
  private final AcModule module;

  // Held as a provider rather than as an Activity, so the Activity is resolved only when a binding
  // is asked for.
  private final Provider<Activity> activityProvider;

  public AcModule_ProviderActivityUninstallBindingFactory(AcModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityUninstallBinding get() {
    return providerActivityUninstallBinding(module, activityProvider.get());
  }

  public static AcModule_ProviderActivityUninstallBindingFactory create(AcModule module,
      Provider<Activity> activityProvider) {
    return new AcModule_ProviderActivityUninstallBindingFactory(module, activityProvider);
  }

  // Can also be called directly with a module and an activity, bypassing the provider.
  public static ActivityUninstallBinding providerActivityUninstallBinding(AcModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providerActivityUninstallBinding(activity));
  }
}
