/*
 * Exposes the views of the fragment_clear layout as final fields: two text views and a
 * RecyclerView. It also provides static inflate and bind factories for that layout. Overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass R.layout.fragment_clear to the ViewDataBinding base.
 */
package com.dalvora.wifi3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvora.wifi3.R;

public abstract class FragmentClearBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView qq;

  /**
   * Nothing in this class sets an adapter or layout manager on this list, so the owning screen has
   * to supply both before items can show.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView wx;

  protected FragmentClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView qq, RecyclerView rv, AppCompatTextView wx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qq = qq;
    this.rv = rv;
    this.wx = wx;
  }

  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to compute layout params for the inflated
    // view; this suits fragment containers that attach the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClearBinding>inflateInternal(inflater, R.layout.fragment_clear, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClearBinding>inflateInternal(inflater, R.layout.fragment_clear, null, false, component);
  }

  public static FragmentClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_clear, because the result is cast to this type on the
    // assumption that the library returns a binding for that layout id.
    return (FragmentClearBinding)bind(component, view, R.layout.fragment_clear);
  }
}
