/*
 * Adapts FragmentModule.providerFragmentWifiMainBinding to a Factory. A module and a Fragment
 * provider are kept, and get resolves the Fragment, passes both to the static helper and returns
 * the checked binding.
 */
package com.dalvora.wifi3.di;

import androidx.fragment.app.Fragment;

import com.dalvora.wifi3.databinding.FragmentWifiMainBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProviderFragmentWifiMainBindingFactory implements Factory<FragmentWifiMainBinding> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentWifiMainBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentWifiMainBinding get() {
    // Nothing is memoised, so each call reruns the module method with the Fragment that is current
    // at that moment.
    return providerFragmentWifiMainBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentWifiMainBindingFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderFragmentWifiMainBindingFactory(module, fragmentProvider);
  }

  public static FragmentWifiMainBinding providerFragmentWifiMainBinding(FragmentModule instance,
      Fragment fragment) {
    // Throws instead of returning when the module produces null.
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentWifiMainBinding(fragment));
  }
}
