/*
 * Base type for the WeChat/QQ cleanup screen's binding, exposing its delete button, title, logo,
 * list and size views and the ScanSDViewModel field. Static inflate and bind methods create or
 * attach an instance for the fragment_wx_qq layout; a concrete subclass fills the fields and
 * supplies setVm.
 */
package com.dalvora.wifi3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvora.wifi3.R;
import com.dalvora.wifi3.ui.clear.wxqq.ScanSDViewModel;

public abstract class FragmentWxQqBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView del;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logo;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView size;
  /**
   * Set by the subclass's setVm and returned as is by getVm; null until a model is set.
   */
  @Bindable
    protected ScanSDViewModel mVm;

    /**
     * Fields are final and assigned once here from the subclass's mapped views.
     */
    protected FragmentWxQqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView del
        , View layoutTitle
        , androidx.appcompat.widget.AppCompatImageView logo
        , RecyclerView rv
        , androidx.appcompat.widget.AppCompatTextView size
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.del = del;
        this.layoutTitle = layoutTitle;
        this.logo = logo;
        this.rv = rv;
        this.size = size;
    }

    public abstract void setVm(@Nullable ScanSDViewModel Vm);

    public ScanSDViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates fragment_wx_qq with the default binding component, adding it to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentWxQqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWxQqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWxQqBinding>inflateInternal(inflater, R.layout.fragment_wx_qq, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and unattached; the caller must place the root view itself.
     */
    @NonNull
    public static FragmentWxQqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWxQqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWxQqBinding>inflateInternal(inflater, R.layout.fragment_wx_qq, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_wx_qq; the cast assumes the matching binding
     * type.
     */
    public static FragmentWxQqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWxQqBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWxQqBinding)bind(component, view, R.layout.fragment_wx_qq);
    }
}
