/*
 * Adapts FragmentModule.providerFragmentFileClearBinding to a Factory. The module and a Fragment
 * provider are stored at construction, and each get resolves the Fragment, calls the module and
 * rejects a null binding.
 */
package com.dalvora.wifi3.di;

import androidx.fragment.app.Fragment;

import com.dalvora.wifi3.databinding.FragmentFileClearBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProviderFragmentFileClearBindingFactory implements Factory<FragmentFileClearBinding> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentFileClearBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentFileClearBinding get() {
    return providerFragmentFileClearBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentFileClearBindingFactory create(
      FragmentModule module, Provider<Fragment> fragmentProvider) {
    // Gives the same result as the constructor. Neither one resolves the Fragment, so the factory
    // can be built before a Fragment is available.
    return new FragmentModule_ProviderFragmentFileClearBindingFactory(module, fragmentProvider);
  }

  public static FragmentFileClearBinding providerFragmentFileClearBinding(FragmentModule instance,
      Fragment fragment) {
    // Can be used directly with a module and a Fragment, skipping the provider.
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentFileClearBinding(fragment));
  }
}
