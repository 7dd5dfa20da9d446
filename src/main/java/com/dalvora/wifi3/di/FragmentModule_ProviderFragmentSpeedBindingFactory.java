/*
 * Supplies FragmentSpeedBinding to injection. The stored FragmentModule builds it from whatever
 * Fragment the provider returns at each get, and the static helper throws if the module returns
 * null.
 */
package com.dalvora.wifi3.di;

import androidx.fragment.app.Fragment;

import com.dalvora.wifi3.databinding.FragmentSpeedBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProviderFragmentSpeedBindingFactory implements Factory<FragmentSpeedBinding> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentSpeedBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    // Both arguments are stored unchanged and unchecked; the provider is first used in get.
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentSpeedBinding get() {
    return providerFragmentSpeedBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentSpeedBindingFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    // Equivalent to the constructor, offered as a static factory method.
    return new FragmentModule_ProviderFragmentSpeedBindingFactory(module, fragmentProvider);
  }

  public static FragmentSpeedBinding providerFragmentSpeedBinding(FragmentModule instance,
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentSpeedBinding(fragment));
  }
}
