/*
 * Produces FragmentWxQqBinding for dependency injection. Each get fetches the Fragment from the
 * provider, and the static helper hands it to the stored FragmentModule and raises an exception on
 * a null result.
 */
package com.dalvora.wifi3.di;

import androidx.fragment.app.Fragment;

import com.dalvora.wifi3.databinding.FragmentWxQqBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProviderFragmentWxQqBindingFactory implements Factory<FragmentWxQqBinding> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentWxQqBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    // The provider is not called during construction; the Fragment is needed only when get runs.
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentWxQqBinding get() {
    return providerFragmentWxQqBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentWxQqBindingFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderFragmentWxQqBindingFactory(module, fragmentProvider);
  }

  public static FragmentWxQqBinding providerFragmentWxQqBinding(FragmentModule instance,
      Fragment fragment) {
    // Direct calls with a module and a Fragment go through the same null check as get.
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentWxQqBinding(fragment));
  }
}
