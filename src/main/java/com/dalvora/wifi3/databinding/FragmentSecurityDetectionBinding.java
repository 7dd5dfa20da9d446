/*
 * Gives final access to the RecyclerView and image view of the fragment_security_detection layout
 * and provides static factories for that layout. Inflate overloads build the hierarchy, and bind
 * overloads wrap one built elsewhere. Each overload without a component supplies DataBindingUtil's
 * default component and forwards to a deprecated overload that reaches the ViewDataBinding base
 * with R.layout.fragment_security_detection.
 */
package com.dalvora.wifi3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvora.wifi3.R;

public abstract class FragmentSecurityDetectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Held as an AppCompatImageView; nothing in this class starts or stops any animation on it, so
   * that is left to the owner.
   */
  @NonNull
  public final AppCompatImageView securityDetectionAnim;

  protected FragmentSecurityDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, AppCompatImageView securityDetectionAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.securityDetectionAnim = securityDetectionAnim;
  }

  @NonNull
  public static FragmentSecurityDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the tri-argument and the inflater-only overloads funnel here or to the sibling below,
    // so the layout id lives in exactly these two calls.
    return ViewDataBinding.<FragmentSecurityDetectionBinding>inflateInternal(inflater, R.layout.fragment_security_detection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecurityDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityDetectionBinding>inflateInternal(inflater, R.layout.fragment_security_detection, null, false, component);
  }

  public static FragmentSecurityDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; the cast assumes the view's root came from fragment_security_detection
   * so the library yields a binding of this type.
   */
  @Deprecated
  public static FragmentSecurityDetectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSecurityDetectionBinding)bind(component, view, R.layout.fragment_security_detection);
  }
}
