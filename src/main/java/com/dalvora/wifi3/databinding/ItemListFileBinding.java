/*
 * Typed binding for the item_list_file row, exposing its five views as public final fields and
 * holding the FileBean shown in the row. The constructor stores the views handed to it, so the
 * fields are set once and never change; the subclass passes them in from the view array it looks
 * up. Static inflate and bind methods resolve R.layout.item_list_file, and the shorter overloads
 * fill in DataBindingUtil's default component. setData is abstract; the subclass implements it and
 * also schedules the rebind.
 */
package com.dalvora.wifi3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvora.wifi3.R;
import com.dalvora.wifi3.data.local.FileBean;
import com.dalvora.wifi3.view.ScrollTextView;

public abstract class ItemListFileBinding extends ViewDataBinding {
  /**
   * Found by id rather than by binding tag, through the subclass's sViewsWithIds map.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * A ScrollTextView that receives the file name.
   */
  @NonNull
  public final ScrollTextView name;

  /**
   * Shows the FileBean's check state through ImageViewKt.select.
   */
  @NonNull
  public final AppCompatImageView select;

  /**
   * Shows the size after LongKt.transformUnit formats it.
   */
  @NonNull
  public final AppCompatTextView size;

  /**
   * Assigned by the subclass's setData and returned by getData.
   */
  @Bindable
  protected FileBean mData;

  protected ItemListFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageView iv, ScrollTextView name, AppCompatImageView select,
      AppCompatTextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.iv = iv;
    this.name = name;
    this.select = select;
    this.size = size;
  }

  public abstract void setData(@Nullable FileBean data);

  @Nullable
  public FileBean getData() {
    return mData;
  }

  @NonNull
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListFileBinding>inflateInternal(inflater, R.layout.item_list_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListFileBinding>inflateInternal(inflater, R.layout.item_list_file, null, false, component);
  }

  public static ItemListFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding for item_list_file.
    return (ItemListFileBinding)bind(component, view, R.layout.item_list_file);
  }
}
