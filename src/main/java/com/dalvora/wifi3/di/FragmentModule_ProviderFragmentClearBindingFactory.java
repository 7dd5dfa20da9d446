/*
 * Produces FragmentClearBinding for dependency injection by combining a FragmentModule with a
 * provider of the current Fragment. get resolves the Fragment, and the static helper calls the
 * module.
 */
package com.dalvora.wifi3.di;

import androidx.fragment.app.Fragment;

import com.dalvora.wifi3.databinding.FragmentClearBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProviderFragmentClearBindingFactory implements Factory<FragmentClearBinding> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentClearBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentClearBinding get() {
    // No result is cached: every call resolves the Fragment again and reruns the module method.
    return providerFragmentClearBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentClearBindingFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderFragmentClearBindingFactory(module, fragmentProvider);
  }

  public static FragmentClearBinding providerFragmentClearBinding(FragmentModule instance,
      Fragment fragment) {
    // A null from the module is turned into an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentClearBinding(fragment));
  }
}
