/*
 * Declares the typed binding for the item_clear row: it holds the GridBean shown in that row and
 * offers static inflate and bind methods that return this type. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads call inflateInternal with R.layout.item_clear, and bind does the same through the
 * inherited bind. setData is left abstract, so the concrete subclass decides how a new value
 * reaches the views.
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
import com.dalvora.wifi3.data.local.GridBean;

public abstract class ItemClearBinding extends ViewDataBinding {
  /**
   * Backing field for the row's variable; the subclass assigns it in setData, and getData returns
   * it as is.
   */
  @Bindable
  protected GridBean mData;

  protected ItemClearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable GridBean data);

  @Nullable
  public GridBean getData() {
    return mData;
  }

  @NonNull
  public static ItemClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClearBinding>inflateInternal(inflater, R.layout.item_clear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ItemClearBinding>inflateInternal(inflater, R.layout.item_clear, null, false, component);
  }

  public static ItemClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClearBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_clear; the cast relies on the layout id given here.
    return (ItemClearBinding)bind(component, view, R.layout.item_clear);
  }
}
