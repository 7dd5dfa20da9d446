/*
 * Typed binding for the item_list_img_video row, exposing the thumbnail, play button, check mark
 * and duration views as public final fields and holding the FileBean they show. The constructor
 * sets the fields once from views the subclass looks up. Static inflate and bind methods all
 * resolve R.layout.item_list_img_video; the overloads without a component use DataBindingUtil's
 * default one. The subclass implements setData and decides when the play button and the time are
 * visible.
 */
package com.dalvora.wifi3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvora.wifi3.R;
import com.dalvora.wifi3.data.local.FileBean;

public abstract class ItemListImgVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * The subclass shows this only for video entries and sets it to GONE otherwise.
   */
  @NonNull
  public final ImageView playBtn;

  /**
   * Reflects the FileBean's check state.
   */
  @NonNull
  public final ImageView select;

  /**
   * Holds the formatted video duration and shares the play button's visibility.
   */
  @NonNull
  public final TextView time;

  /**
   * Set by the subclass's setData and returned unchanged by getData.
   */
  @Bindable
  protected FileBean mData;

  protected ItemListImgVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView playBtn, ImageView select, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.playBtn = playBtn;
    this.select = select;
    this.time = time;
  }

  public abstract void setData(@Nullable FileBean data);

  @Nullable
  public FileBean getData() {
    return mData;
  }

  @NonNull
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListImgVideoBinding>inflateInternal(inflater, R.layout.item_list_img_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemListImgVideoBinding>inflateInternal(inflater, R.layout.item_list_img_video, null, false, component);
  }

  public static ItemListImgVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListImgVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding for item_list_img_video.
    return (ItemListImgVideoBinding)bind(component, view, R.layout.item_list_img_video);
  }
}
