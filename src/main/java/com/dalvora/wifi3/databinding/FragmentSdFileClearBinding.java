/*
 * Wraps the fragment_sd_file_clear layout, giving final access to a text view, a title view and a
 * RecyclerView. Static inflate overloads create the view hierarchy, while bind overloads wrap an
 * existing one. Overloads lacking a component supply DataBindingUtil's default and forward to
 * deprecated variants that call the ViewDataBinding base with this layout's id.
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

public abstract class FragmentSdFileClearBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView del;

  /**
   * Declared as a plain View, so only View members are available here; anything more specific
   * needs a cast by the caller.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RecyclerView rv;

  protected FragmentSdFileClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView del, View layoutTitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.layoutTitle = layoutTitle;
    this.rv = rv;
  }

  @NonNull
  public static FragmentSdFileClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdFileClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the inflater, so a non-null root with true
    // returns a binding whose root is already a child of root.
    return ViewDataBinding.<FragmentSdFileClearBinding>inflateInternal(inflater, R.layout.fragment_sd_file_clear, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdFileClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdFileClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSdFileClearBinding>inflateInternal(inflater, R.layout.fragment_sd_file_clear, null, false, component);
  }

  /**
   * Uses the default component; the view passed in must be the root of a fragment_sd_file_clear
   * inflation for the cast in the overload below to hold.
   */
  public static FragmentSdFileClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdFileClearBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSdFileClearBinding)bind(component, view, R.layout.fragment_sd_file_clear);
  }
}
