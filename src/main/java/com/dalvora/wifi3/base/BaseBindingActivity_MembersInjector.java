/*
 * Sets a BaseBindingActivity's binding field from a Provider; the assignment is direct, so the
 * field must stay non-private and in this package.
 */
package com.dalvora.wifi3.base;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBindingActivity_MembersInjector<B extends ViewDataBinding> implements MembersInjector<BaseBindingActivity<B>> {
  private final Provider<B> bindingProvider;

  public BaseBindingActivity_MembersInjector(Provider<B> bindingProvider) {
    this.bindingProvider = bindingProvider;
  }

  public static <B extends ViewDataBinding> MembersInjector<BaseBindingActivity<B>> create(
      Provider<B> bindingProvider) {
    return new BaseBindingActivity_MembersInjector<B>(bindingProvider);
  }

  @Override
  public void injectMembers(BaseBindingActivity<B> instance) {
    // Calls get() once per injection; the provider's scope decides whether each activity gets a
    // new binding.
    injectBinding(instance, bindingProvider.get());
  }

  public static <B extends ViewDataBinding> void injectBinding(BaseBindingActivity<B> instance,
      B binding) {
    instance.binding = binding;
  }
}
