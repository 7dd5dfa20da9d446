/*
 * Declares the binding type for the item_uninstall layout. It keeps the select image view and the
 * bound AppEntity, and offers static factories that inflate or bind the layout. Each overload
 * without a component falls through to the deprecated one that takes it, passing DataBindingUtil's
 * default. Those overloads call into ViewDataBinding with R.layout.item_uninstall, and concrete
 * subclasses supply setData.
 */
package com.dalvora.wifi3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvora.wifi3.R;
import com.dalvora.wifi3.data.local.AppEntity;

public abstract class ItemUninstallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView select;

  @Bindable
  protected AppEntity mData;

  protected ItemUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView select) {
    // _localFieldCount sets how many observed slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
  }

  public abstract void setData(@Nullable AppEntity data);

  @Nullable
  public AppEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUninstallBinding>inflateInternal(inflater, R.layout.item_uninstall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller adds it to a parent
    // later.
    return ViewDataBinding.<ItemUninstallBinding>inflateInternal(inflater, R.layout.item_uninstall, null, false, component);
  }

  public static ItemUninstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUninstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_uninstall.
    return (ItemUninstallBinding)bind(component, view, R.layout.item_uninstall);
  }
}
