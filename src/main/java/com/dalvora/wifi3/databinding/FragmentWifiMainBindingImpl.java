/*
 * Binds the main WiFi screen's views to the view model's Wifi value. The constructor maps the
 * layout into a 15-slot view array and fills the base class fields. setVm, invalidateAll and
 * changes to the observed LiveData or Wifi set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits, reads the current Wifi, and writes its ssid, signal level and
 * delay text.
 */
package com.dalvora.wifi3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvora.wifi3.R;

public class FragmentWifiMainBindingImpl extends FragmentWifiMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions get slots 4 to 14; slots 0 to 3 are the root, ssid,
        // signal and delay views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.speedRoot, 4);
        sViewsWithIds.put(R.id.topBg, 5);
        sViewsWithIds.put(R.id.optimizationRoot, 6);
        sViewsWithIds.put(R.id.optimizationAnim, 7);
        sViewsWithIds.put(R.id.optimizationTag, 8);
        sViewsWithIds.put(R.id.rvOptimization, 9);
        sViewsWithIds.put(R.id.optimization, 10);
        sViewsWithIds.put(R.id.detection, 11);
        sViewsWithIds.put(R.id.netSpeed, 12);
        sViewsWithIds.put(R.id.wifiTag, 13);
        sViewsWithIds.put(R.id.rv, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView signalView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView delayView;

    public FragmentWifiMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots covers indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWifiMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the LiveData and 1 for the Wifi value it holds.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The scroll root and the signal and delay texts are private because only this class
        // writes them; their binding tags are cleared after mapping.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.signalView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.signalView.setTag(null);
        this.delayView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.delayView.setTag(null);
        this.ssid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; this is enough to pass the 0xf test in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the only variable this binding accepts; others return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.dalvora.wifi3.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 records the new model; notifyPropertyChanged(2) tells listeners, and requestRebind
     * schedules the read of its LiveData.
     */
    public void setVm(@Nullable com.dalvora.wifi3.ui.main.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot 0 is the LiveData and slot 1 is the Wifi object, matching the registration calls in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWifiLiveData((androidx.lifecycle.LiveData<com.dalvora.wifi3.data.local.Wifi>) object, fieldId);
            case 1 :
                return onChangeVmWifiLiveDataGetValue((com.dalvora.wifi3.data.local.Wifi) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and triggers a rebind; other ids are ignored.
     */
    private boolean onChangeVmWifiLiveData(androidx.lifecycle.LiveData<com.dalvora.wifi3.data.local.Wifi> VmWifiLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 on the Wifi object marks bit 0x2; other ids are ignored.
     */
    private boolean onChangeVmWifiLiveDataGetValue(com.dalvora.wifi3.data.local.Wifi VmWifiLiveDataGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWifiSsid = null;
        java.lang.String vmWifiMagLevel = null;
        java.lang.String vmWifiDelayIncreaseDelay = null;
        androidx.lifecycle.LiveData<com.dalvora.wifi3.data.local.Wifi> vmWifiLiveData = null;
        com.dalvora.wifi3.ui.main.MainViewModel vm = mVm;
        java.lang.String vmWifiDelayMsDelay = null;
        com.dalvora.wifi3.data.local.Wifi vmWifiLiveDataGetValue = null;

        // Any of the four change bits causes a full re-read of model, LiveData and Wifi.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.wifiLiveData
                    vmWifiLiveData = vm.getWifiLiveData();
                }
                // Keeps slot 0 observing the model's current LiveData; null leaves slot 0 with
                // nothing observed.
                updateLiveDataRegistration(0, vmWifiLiveData);


                if (vmWifiLiveData != null) {
                    // read vm.wifiLiveData.getValue()
                    vmWifiLiveDataGetValue = vmWifiLiveData.getValue();
                }
                updateRegistration(1, vmWifiLiveDataGetValue);


                // With no Wifi, ssid, delay and level stay null, and the concatenations below turn
                // the null delay and level into the text null followed by each suffix. Each suffix
                // starts with a line break, so the number and its label show on two lines.
                if (vmWifiLiveDataGetValue != null) {
                    // read vm.wifiLiveData.getValue().ssid
                    vmWifiSsid = vmWifiLiveDataGetValue.getSsid();
                    // read vm.wifiLiveData.getValue().delay
                    vmWifiDelayMsDelay = vmWifiLiveDataGetValue.getDelay();
                    // read vm.wifiLiveData.getValue().level
                    vmWifiMagLevel = vmWifiLiveDataGetValue.getLevel();
                }


                // read vm.wifi.delay + "ms\n延迟"
                vmWifiDelayIncreaseDelay = vmWifiDelayMsDelay + "ms\n延迟";


                // read vm.wifi.level + "\n信号"
                vmWifiMagLevel = vmWifiMagLevel + "\n信号";
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // All three texts are written together on each pass that found a dirty bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signalView, vmWifiMagLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayView, vmWifiDelayIncreaseDelay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssid, vmWifiSsid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
