/*
 * Typed view holder for activity_wx_qq, exposing only the navHostFragment container that hosts
 * child fragments. The constructor stores it after the base setup. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout ID, using the default component when none is
 * given. The bind overloads wrap a view that already exists.
 */
package com.dalvora.wifi3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalvora.wifi3.R;

public abstract class ActivityWxQqBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  protected ActivityWxQqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityWxQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only provides layout params; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxQqBinding>inflateInternal(inflater, R.layout.activity_wx_qq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated container is returned detached.
    return ViewDataBinding.<ActivityWxQqBinding>inflateInternal(inflater, R.layout.activity_wx_qq, null, false, component);
  }

  public static ActivityWxQqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxQqBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class; the cast assumes the view came from activity_wx_qq.
    return (ActivityWxQqBinding)bind(component, view, R.layout.activity_wx_qq);
  }
}
