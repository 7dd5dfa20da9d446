/*
 * Base type for the main WiFi screen's binding, declaring the views code may reach and the
 * bindable view model field. Static inflate and bind methods create or attach an instance for the
 * fragment_wifi_main layout through ViewDataBinding. A concrete subclass fills the fields in its
 * constructor and supplies setVm.
 */
package com.dalvora.wifi3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvora.wifi3.R;
import com.dalvora.wifi3.ui.main.MainViewModel;

public abstract class FragmentWifiMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detection;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView netSpeed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView optimization;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView optimizationAnim;
    @NonNull
    public final LinearLayout optimizationRoot;
    @NonNull
    public final TextView optimizationTag;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvOptimization;
    @NonNull
    public final LinearLayout speedRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ssid;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView topBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wifiTag;
  /**
   * Written only by the subclass's setVm; getVm returns it unchanged, so it is null until a model
   * is set.
   */
  @Bindable
    protected MainViewModel mVm;

    /**
     * Fields are final and assigned once here, in the order the subclass passes them;
     * _localFieldCount tells the base class how many observable slots to keep.
     */
    protected FragmentWifiMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView detection
        , androidx.appcompat.widget.AppCompatTextView netSpeed
        , androidx.appcompat.widget.AppCompatTextView optimization
        , androidx.appcompat.widget.AppCompatImageView optimizationAnim
        , LinearLayout optimizationRoot
        , TextView optimizationTag
        , RecyclerView rv
        , RecyclerView rvOptimization
        , LinearLayout speedRoot
        , androidx.appcompat.widget.AppCompatTextView ssid
        , androidx.appcompat.widget.AppCompatImageView topBg
        , androidx.appcompat.widget.AppCompatTextView wifiTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detection = detection;
        this.netSpeed = netSpeed;
        this.optimization = optimization;
        this.optimizationAnim = optimizationAnim;
        this.optimizationRoot = optimizationRoot;
        this.optimizationTag = optimizationTag;
        this.rv = rv;
        this.rvOptimization = rvOptimization;
        this.speedRoot = speedRoot;
        this.ssid = ssid;
        this.topBg = topBg;
        this.wifiTag = wifiTag;
    }

    /**
     * Implementations decide what a new model triggers; the shown implementation marks bindings
     * dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable MainViewModel Vm);

    public MainViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated view is added to
     * root.
     */
    @NonNull
    public static FragmentWifiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWifiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWifiMainBinding>inflateInternal(inflater, R.layout.fragment_wifi_main, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
     * view hierarchy.
     */
    @NonNull
    public static FragmentWifiMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWifiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWifiMainBinding>inflateInternal(inflater, R.layout.fragment_wifi_main, null, false, component);
    }
    /**
     * Attaches to a view already inflated from fragment_wifi_main; the cast assumes the binding
     * found for that layout is this type.
     */
    public static FragmentWifiMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWifiMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWifiMainBinding)bind(component, view, R.layout.fragment_wifi_main);
    }
}
