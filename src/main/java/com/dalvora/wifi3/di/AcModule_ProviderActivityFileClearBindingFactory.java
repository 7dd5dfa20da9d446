/*
 * Supplies ActivityFileClearBinding for injection by pairing an AcModule with a provider of the
 * host Activity. get pulls the Activity and hands both to the static method, which delegates to
 * the module.
 */
package com.dalvora.wifi3.di;

import android.app.Activity;

import com.dalvora.wifi3.databinding.ActivityFileClearBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcModule_ProviderActivityFileClearBindingFactory implements Factory<ActivityFileClearBinding> {
  private final AcModule module;

  private final Provider<Activity> activityProvider;

  public AcModule_ProviderActivityFileClearBindingFactory(AcModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityFileClearBinding get() {
    // The Activity is fetched on every call, so nothing is cached and the module method runs again
    // each time.
    return providerActivityFileClearBinding(module, activityProvider.get());
  }

  public static AcModule_ProviderActivityFileClearBindingFactory create(AcModule module,
      Provider<Activity> activityProvider) {
    return new AcModule_ProviderActivityFileClearBindingFactory(module, activityProvider);
  }

  public static ActivityFileClearBinding providerActivityFileClearBinding(AcModule instance,
      Activity activity) {
    // A null result from the module is turned into an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providerActivityFileClearBinding(activity));
  }
}
