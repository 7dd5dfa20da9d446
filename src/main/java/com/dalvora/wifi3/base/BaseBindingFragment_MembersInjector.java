/*
 * Sets a BaseBindingFragment's binding field from a Provider; the assignment is direct, so the
 * field must stay non-private and in this package.
 */
package com.dalvora.wifi3.base;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBindingFragment_MembersInjector<B extends ViewDataBinding> implements MembersInjector<BaseBindingFragment<B>> {
  private final Provider<B> bindingProvider;

  public BaseBindingFragment_MembersInjector(Provider<B> bindingProvider) {
    this.bindingProvider = bindingProvider;
  }

  public static <B extends ViewDataBinding> MembersInjector<BaseBindingFragment<B>> create(
      Provider<B> bindingProvider) {
    return new BaseBindingFragment_MembersInjector<B>(bindingProvider);
  }

  @Override
  public void injectMembers(BaseBindingFragment<B> instance) {
    // Calls get() once per injection; the provider's scope decides whether each fragment gets a
    // new binding.
    injectBinding(instance, bindingProvider.get());
  }

  public static <B extends ViewDataBinding> void injectBinding(BaseBindingFragment<B> instance,
      B binding) {
    instance.binding = binding;
  }
}
