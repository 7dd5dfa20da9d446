/*
 * Holds the speed-test screen's views and keeps them in step with the view model's Wifi value. The
 * constructor maps the inflated layout into a view array, hands most views to the superclass and
 * keeps four privately. Changes are recorded as bits in mDirtyFlags: setVm, invalidateAll and the
 * two observed-field callbacks set bits and request a rebind. executeBindings then takes and
 * clears the bits, reads vm.getWifiLiveData().getValue(), derives texts and visibilities, and
 * writes them to the views. Every pass that finds any of the four low bits set rewrites all bound
 * views.
 */
package com.dalvora.wifi3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvora.wifi3.R;

public class FragmentSpeedBindingImpl extends FragmentSpeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs that have no binding expression to fixed slots 12 to 25 of the bindings
        // array. Slots 0 to 11 are left for the root and for views that carry expressions, which
        // mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 12);
        sViewsWithIds.put(R.id.kilometreView, 13);
        sViewsWithIds.put(R.id.calorieView, 14);
        sViewsWithIds.put(R.id.timeView, 15);
        sViewsWithIds.put(R.id.kilometre, 16);
        sViewsWithIds.put(R.id.calorie, 17);
        sViewsWithIds.put(R.id.time, 18);
        sViewsWithIds.put(R.id.speedBg, 19);
        sViewsWithIds.put(R.id.speedView, 20);
        sViewsWithIds.put(R.id.wifiTag, 21);
        sViewsWithIds.put(R.id.description, 22);
        sViewsWithIds.put(R.id.speed1, 23);
        sViewsWithIds.put(R.id.num1, 24);
        sViewsWithIds.put(R.id.num3, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView delayView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView downloadView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView uploadView;

    /**
     * Sizes the array at 26, one slot for each index from 0 to 25 used by the tag-found views and
     * sViewsWithIds.
     */
    public FragmentSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding uses: slot 0 for the LiveData and
        // slot 1 for the Wifi value. Each view is cast from its array index, so the indexes here
        // must match those in sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.dalvora.wifi3.view.SpeedDialView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            );
        // Slots 0 to 3 hold the root and the delay, download and upload texts, which only this
        // class writes. Clearing each tag removes the binding marker mapBindings used to find the
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.delayView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.delayView.setTag(null);
        this.downloadView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.downloadView.setTag(null);
        this.uploadView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.uploadView.setTag(null);
        // Clears the binding tags on the superclass views that executeBindings writes.
        this.netSpeed.setTag(null);
        this.num2.setTag(null);
        this.speed.setTag(null);
        this.speed2.setTag(null);
        this.speedContent.setTag(null);
        this.speedResult.setTag(null);
        this.speedType.setTag(null);
        this.ssid.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and schedules the first bind, so the views get filled even if no
        // view model is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in, replacing the field's all-ones start value;
     * executeBindings only tests the low four bits, so a rebind still happens.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a change until executeBindings clears the
     * field.
     */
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
     * Only variable id 2 is accepted and routed to setVm; a value of another type there fails the
     * cast. Any other id returns false and leaves the binding unchanged.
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
     * Stores the model, marks bit 0x4, notifies listeners of property 2, and schedules a rebind,
     * which reads the new model's LiveData.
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
     * localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
     * executeBindings: 0 is the LiveData, 1 is its Wifi value. Other slots are ignored.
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
     * Only a change reported with field id 0 sets bit 0x1 and returns true so a rebind follows;
     * any other id returns false.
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
     * Same rule for the Wifi object in slot 1, using bit 0x2.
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

    /**
     * Runs the pending binding. The flags are copied and cleared under the lock first, so a change
     * that arrives while the views are being written sets fresh bits and triggers another pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWifiSsid = null;
        long vmWifiDownload = 0;
        boolean vmWifiSpeed = false;
        androidx.lifecycle.LiveData<com.dalvora.wifi3.data.local.Wifi> vmWifiLiveData = null;
        java.lang.String vmSpeedNum = null;
        java.lang.String vmDownloadTransformUnit = null;
        java.lang.String vmWifiDelayMs = null;
        int vmWifiDisplaySpeedViewGoneViewVisible = 0;
        int vmSpeedViewVisible = 0;
        java.lang.String vmSpeedSpeedText = null;
        com.dalvora.wifi3.ui.main.MainViewModel vm = mVm;
        java.lang.String vmSpeedSpeedLong = null;
        java.lang.String vmSpeedNetSpeed = null;
        long vmWifiUpload = 0;
        java.lang.String vmUploadTransformUnit = null;
        com.dalvora.wifi3.data.local.Wifi vmWifiLiveDataGetValue = null;
        boolean vmWifiDisplaySpeed = false;

        // 0xf covers the four change bits: LiveData 0x1, Wifi value 0x2, vm 0x4 and invalidate
        // 0x8.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.wifiLiveData
                    vmWifiLiveData = vm.getWifiLiveData();
                }
                // Re-registering slot 0 on every pass moves observation to the current LiveData.
                // When vm is null, passing null leaves that slot with nothing observed.
                updateLiveDataRegistration(0, vmWifiLiveData);


                if (vmWifiLiveData != null) {
                    // read vm.wifiLiveData.getValue()
                    vmWifiLiveDataGetValue = vmWifiLiveData.getValue();
                }
                // Slot 1 observes the Wifi value itself, so changes it reports arrive through
                // onFieldChange case 1 even when the LiveData is not reset.
                updateRegistration(1, vmWifiLiveDataGetValue);


                // With no model, LiveData or value, the locals keep their defaults: null ssid and
                // delay, 0 download and upload, false for speed and displaySpeed.
                if (vmWifiLiveDataGetValue != null) {
                    // read vm.wifiLiveData.getValue().ssid
                    vmWifiSsid = vmWifiLiveDataGetValue.getSsid();
                    // read vm.wifiLiveData.getValue().speed
                    vmWifiSpeed = vmWifiLiveDataGetValue.isSpeed();
                    // read vm.wifiLiveData.getValue().download
                    vmWifiDownload = vmWifiLiveDataGetValue.getDownload();
                    // read vm.wifiLiveData.getValue().delay
                    vmWifiDelayMs = vmWifiLiveDataGetValue.getDelay();
                    // read vm.wifiLiveData.getValue().upload
                    vmWifiUpload = vmWifiLiveDataGetValue.getUpload();
                    // read vm.wifiLiveData.getValue().displaySpeed
                    vmWifiDisplaySpeed = vmWifiLiveDataGetValue.getDisplaySpeed();
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(vmWifiDisplaySpeed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(vmWifiSpeed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read vm.wifi.displaySpeed ? View.GONE : View.VISIBLE
            vmWifiDisplaySpeedViewGoneViewVisible = ((vmWifiDisplaySpeed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read vm.wifi.displaySpeed ? View.VISIBLE : View.GONE
            vmSpeedViewVisible = ((vmWifiDisplaySpeed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read vm.wifi.delay + "ms"
                vmWifiDelayMs = vmWifiDelayMs + "ms";


            // read vm.wifi.speed ? "开始测速" : "测速中"
            vmSpeedSpeedText = ((vmWifiSpeed) ? ("开始测速") : ("测速中"));


            // read vm.wifi.download.transformUnit()
            vmDownloadTransformUnit = com.dalvora.wifi3.ext.LongKt.transformUnit(vmWifiDownload);
            // read vm.speed.speedLong(vm.wifi.download)
            vmSpeedSpeedLong = com.dalvora.wifi3.util.Bing.INSTANCE.speedLong(vmWifiDownload);
            // read vm.speed.speedNum(vm.wifi.download)
            vmSpeedNum = com.dalvora.wifi3.util.Bing.INSTANCE.speedNum(vmWifiDownload);


            // read vm.wifi.upload.transformUnit()
            vmUploadTransformUnit = com.dalvora.wifi3.ext.LongKt.transformUnit(vmWifiUpload);


                // read "您的实时网速是：" + vm.wifi.download.transformUnit()
                vmSpeedNetSpeed = "您的实时网速是：" + vmDownloadTransformUnit;
        }
        // The same mask guards the writes, so every view below is set together. displaySpeed true
        // shows speedContent and hides speedResult, false does the reverse, so exactly one of the
        // two is visible. speed picks between two fixed labels for the speed text.
        if ((dirtyFlags & 0xfL) != 0) {

            // The delay text is the delay string with ms appended by string concatenation; with no
            // Wifi the delay is null and the text becomes null followed by ms.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayView, vmWifiDelayMs);
            // Download and upload texts come from transformUnit on the raw long values, which are
            // 0 when no Wifi is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadView, vmDownloadTransformUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadView, vmUploadTransformUnit);
            // netSpeed shows a fixed prefix followed by the same transformUnit text used for the
            // download view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netSpeed, vmSpeedNetSpeed);
            // num2 and speed2 get speedNum and speedLong of the download value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num2, vmSpeedNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, vmSpeedSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed2, vmSpeedSpeedLong);
            this.speedContent.setVisibility(vmSpeedViewVisible);
            this.speedResult.setVisibility(vmWifiDisplaySpeedViewGoneViewVisible);
            // The download value, not a resource id, is passed to loadImage for speedType.
            com.dalvora.wifi3.ext.ImageViewKt.loadImage(this.speedType, vmWifiDownload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssid, vmWifiSsid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
