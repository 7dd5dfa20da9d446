/*
 * Factory for ActivityWxQqBinding. It stores an AcModule and an Activity provider, and on each get
 * it resolves the Activity, asks the module for the binding and rejects a null result.
 */
package com.dalvora.wifi3.di;

import android.app.Activity;

import com.dalvora.wifi3.databinding.ActivityWxQqBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcModule_ProviderActivityWxQqBindingFactory implements Factory<ActivityWxQqBinding> {
  private final AcModule module;

  private final Provider<Activity> activityProvider;

  public AcModule_ProviderActivityWxQqBindingFactory(AcModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityWxQqBinding get() {
    // Every call goes through the static method, so direct use and factory use share the same null
    // check.
    return providerActivityWxQqBinding(module, activityProvider.get());
  }

  public static AcModule_ProviderActivityWxQqBindingFactory create(AcModule module,
      Provider<Activity> activityProvider) {
    // Creates the factory without touching the provider.
    return new AcModule_ProviderActivityWxQqBindingFactory(module, activityProvider);
  }

  public static ActivityWxQqBinding providerActivityWxQqBinding(AcModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providerActivityWxQqBinding(activity));
  }
}
