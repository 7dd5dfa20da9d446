/*
 * Supplies FragmentSdFileClearBinding to injection from a Fragment. get resolves the Fragment from
 * its provider, and the static method passes it to
 * FragmentModule.providerActivitySdFileClearBinding and throws if that returns null.
 */
package com.dalvora.wifi3.di;

import androidx.fragment.app.Fragment;

import com.dalvora.wifi3.databinding.FragmentSdFileClearBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProviderActivitySdFileClearBindingFactory implements Factory<FragmentSdFileClearBinding> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderActivitySdFileClearBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    // Only the provider is kept here. The Fragment itself is fetched later, once per get call.
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentSdFileClearBinding get() {
    return providerActivitySdFileClearBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderActivitySdFileClearBindingFactory create(
      FragmentModule module, Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderActivitySdFileClearBindingFactory(module, fragmentProvider);
  }

  public static FragmentSdFileClearBinding providerActivitySdFileClearBinding(FragmentModule instance,
      Fragment fragment) {
    // checkNotNullFromProvides throws on null, so a null binding never reaches the injected field.
    return Preconditions.checkNotNullFromProvides(instance.providerActivitySdFileClearBinding(fragment));
  }
}
