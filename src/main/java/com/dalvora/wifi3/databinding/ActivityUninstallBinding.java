/*
 * Typed view holder for the activity_uninstall layout, with final fields del, layoutTitle and rv,
 * the same shape as the file-clear binding. Both inflate paths, with or without a parent, end in
 * ViewDataBinding.inflateInternal with activity_uninstall. Both bind paths build the binding for
 * an existing view from that layout ID, and the overloads that take no component use
 * DataBindingUtil's default.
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

public abstract class ActivityUninstallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView del;

  /**
   * Declared as plain View, so any widget inside it must be reached by casting or a separate
   * lookup.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RecyclerView rv;

  protected ActivityUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView del, View layoutTitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.layoutTitle = layoutTitle;
    this.rv = rv;
  }

  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through; with false, root only shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUninstallBinding>inflateInternal(inflater, R.layout.activity_uninstall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields an unattached view that has no parent layout params.
    return ViewDataBinding.<ActivityUninstallBinding>inflateInternal(inflater, R.layout.activity_uninstall, null, false, component);
  }

  public static ActivityUninstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUninstallBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view from the layout ID; the cast holds only for a view
    // from activity_uninstall.
    return (ActivityUninstallBinding)bind(component, view, R.layout.activity_uninstall);
  }
}
