/*
 * Factory that turns a Fragment into a FragmentSettingBinding. get resolves the Fragment through
 * its provider, and the static helper asks the FragmentModule for the binding and rejects null.
 */
package com.dalvora.wifi3.di;

import androidx.fragment.app.Fragment;

import com.dalvora.wifi3.databinding.FragmentSettingBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProviderFragmentSettingBindingFactory implements Factory<FragmentSettingBinding> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentSettingBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentSettingBinding get() {
    // The Fragment is resolved on each call, so separate gets can see different Fragment instances
    // if the provider returns different ones.
    return providerFragmentSettingBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentSettingBindingFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderFragmentSettingBindingFactory(module, fragmentProvider);
  }

  public static FragmentSettingBinding providerFragmentSettingBinding(FragmentModule instance,
      Fragment fragment) {
    // A null from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentSettingBinding(fragment));
  }
}
