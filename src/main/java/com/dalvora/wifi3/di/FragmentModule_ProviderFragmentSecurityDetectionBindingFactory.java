/*
 * Lets dependency injection build a FragmentSecurityDetectionBinding. get pulls the Fragment from
 * its provider and passes it, with the stored FragmentModule, to a static method that calls the
 * module and throws if the module returns null.
 */
package com.dalvora.wifi3.di;

import androidx.fragment.app.Fragment;

import com.dalvora.wifi3.databinding.FragmentSecurityDetectionBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProviderFragmentSecurityDetectionBindingFactory implements Factory<FragmentSecurityDetectionBinding> {
  private final FragmentModule module;

  // A provider, not a Fragment, is stored, so the Fragment is resolved on each get rather than at
  // construction.
  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentSecurityDetectionBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentSecurityDetectionBinding get() {
    return providerFragmentSecurityDetectionBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentSecurityDetectionBindingFactory create(
      FragmentModule module, Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderFragmentSecurityDetectionBindingFactory(module, fragmentProvider);
  }

  public static FragmentSecurityDetectionBinding providerFragmentSecurityDetectionBinding(
      FragmentModule instance, Fragment fragment) {
    // The null check sits here, so factory calls and direct calls share it.
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentSecurityDetectionBinding(fragment));
  }
}
