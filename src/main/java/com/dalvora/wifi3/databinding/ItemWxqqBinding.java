/*
 * Declares the binding type for the item_wxqq layout, which exposes no view fields and only the
 * bound WxQq item. Its inflate and bind overloads without a component pass DataBindingUtil's
 * default to the deprecated variants. Those variants call ViewDataBinding with R.layout.item_wxqq,
 * and setData is left to a subclass.
 */
package com.dalvora.wifi3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvora.wifi3.R;
import com.dalvora.wifi3.data.local.WxQq;

public abstract class ItemWxqqBinding extends ViewDataBinding {
  @Bindable
  protected WxQq mData;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass registers.
   */
  protected ItemWxqqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable WxQq data);

  @Nullable
  public WxQq getData() {
    return mData;
  }

  @NonNull
  public static ItemWxqqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWxqqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemWxqqBinding>inflateInternal(inflater, R.layout.item_wxqq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWxqqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWxqqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWxqqBinding>inflateInternal(inflater, R.layout.item_wxqq, null, false, component);
  }

  public static ItemWxqqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWxqqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from item_wxqq for the cast to hold.
    return (ItemWxqqBinding)bind(component, view, R.layout.item_wxqq);
  }
}
