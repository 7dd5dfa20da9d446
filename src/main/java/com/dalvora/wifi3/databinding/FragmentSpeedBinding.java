/*
 * Holds final references to twenty-two views of the fragment_speed layout, a few plain views, two
 * ConstraintLayout groups and a SpeedDialView among them. It also carries a bindable MainViewModel
 * property, vm. Static factories inflate the layout or wrap an existing root. Overloads without a
 * component fill in DataBindingUtil's default and forward to deprecated ones that pass
 * R.layout.fragment_speed to the ViewDataBinding base. Concrete subclasses implement setVm, and
 * getVm reads back the stored model.
 */
package com.dalvora.wifi3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvora.wifi3.R;
import com.dalvora.wifi3.ui.main.MainViewModel;
import com.dalvora.wifi3.view.SpeedDialView;

public abstract class FragmentSpeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView calorie;

  @NonNull
  public final View calorieView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView kilometre;

  @NonNull
  public final View kilometreView;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final AppCompatTextView netSpeed;

  @NonNull
  public final AppCompatTextView num1;

  @NonNull
  public final AppCompatTextView num2;

  @NonNull
  public final AppCompatTextView num3;

  @NonNull
  public final AppCompatTextView speed;

  @NonNull
  public final AppCompatTextView speed1;

  @NonNull
  public final AppCompatTextView speed2;

  @NonNull
  public final AppCompatImageView speedBg;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, and its
   * visibility overrides visibility set directly on those views.
   */
  @NonNull
  public final Group speedContent;

  /**
   * A second group, so both sets of views can be swapped by toggling the two groups rather than
   * each view.
   */
  @NonNull
  public final Group speedResult;

  @NonNull
  public final AppCompatImageView speedType;

  @NonNull
  public final SpeedDialView speedView;

  @NonNull
  public final AppCompatTextView ssid;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final View timeView;

  @NonNull
  public final AppCompatImageView wifiTag;

  @Bindable
  protected MainViewModel mVm;

  /**
   * Parameter order must match the field list exactly, because a subclass passes the twenty-two
   * views positionally and a swap of two same-typed views would compile silently.
   */
  protected FragmentSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView calorie, View calorieView, AppCompatTextView description,
      AppCompatTextView kilometre, View kilometreView, View layoutTitle,
      AppCompatTextView netSpeed, AppCompatTextView num1, AppCompatTextView num2,
      AppCompatTextView num3, AppCompatTextView speed, AppCompatTextView speed1,
      AppCompatTextView speed2, AppCompatImageView speedBg, Group speedContent, Group speedResult,
      AppCompatImageView speedType, SpeedDialView speedView, AppCompatTextView ssid,
      AppCompatTextView time, View timeView, AppCompatImageView wifiTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calorie = calorie;
    this.calorieView = calorieView;
    this.description = description;
    this.kilometre = kilometre;
    this.kilometreView = kilometreView;
    this.layoutTitle = layoutTitle;
    this.netSpeed = netSpeed;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.speed = speed;
    this.speed1 = speed1;
    this.speed2 = speed2;
    this.speedBg = speedBg;
    this.speedContent = speedContent;
    this.speedResult = speedResult;
    this.speedType = speedType;
    this.speedView = speedView;
    this.ssid = ssid;
    this.time = time;
    this.timeView = timeView;
    this.wifiTag = wifiTag;
  }

  /**
   * Abstract, so the concrete subclass decides how the new model is stored in mVm and how
   * dependent bindings are refreshed.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  /**
   * Returns whatever model was last stored, or null if setVm has not yet been called or was called
   * with null.
   */
  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, null, false, component);
  }

  public static FragmentSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_speed, so the library returns a
    // FragmentSpeedBinding for this layout id.
    return (FragmentSpeedBinding)bind(component, view, R.layout.fragment_speed);
  }
}
