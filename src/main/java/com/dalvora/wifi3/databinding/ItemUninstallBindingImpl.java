/*
 * Binds one AppEntity to a row with an icon, a name, a size label and a selection image. setData
 * stores the entity, raises dirty bit 0x1 and requests a rebind, and invalidateAll raises 0x2.
 * executeBindings snapshots and clears the flags under the lock. It then reads the icon, name,
 * check state and summed byte counts, formats the sum with transformUnit and pushes the results to
 * the views.
 */
package com.dalvora.wifi3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvora.wifi3.data.local.AppEntity;

public class ItemUninstallBindingImpl extends ItemUninstallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemUninstallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root and four tagged child views. Slot 4 becomes the select field in the
    // base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemUninstallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed slots, so setData registers no listener. Edits made to the entity afterwards
    // show only when setData or invalidateAll runs again.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.select.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 1 is accepted and routed through setData; other ids return false.
      if (1 == variableId) {
        setData((AppEntity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable AppEntity Data) {
        this.mData = Data;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object,int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Resetting under the lock lets a setData made during the bind raise a flag for the next
        // pass.
        mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable dataAppIcon = null;
    java.lang.String dataAppName = null;
    java.lang.String dataSizeTransformUnit = null;
    com.dalvora.wifi3.data.local.AppEntity data = mData;
    boolean dataCheck = false;
    long dataSize = 0;

    // The size sums three byte counts. For example, 1000 app + 200 data + 50 cache gives 1250,
    // which transformUnit turns into the label text.
    if ((dirtyFlags & 0x3L) != 0) {



            // For null data the icon and name stay null, check stays false and size stays 0. The
            // icon and name are then cleared, and transformUnit still runs on 0.
            if (data != null) {
                // read data.appIcon
                dataAppIcon = data.getAppIcon();
                // read data.appName
                dataAppName = data.getAppName();
                // read data.check
                dataCheck = data.getCheck();
                // read data.appBytes + data.dataBytes + data.cacheBytes
                dataSize = data.getAppBytes() + data.getDataBytes() + data.getCacheBytes();
            }


            // read LongKt.transformUnit(data.appBytes + data.dataBytes + data.cacheBytes)
            dataSizeTransformUnit = com.dalvora.wifi3.ext.LongKt.transformUnit(dataSize);
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // A non-null icon goes through loadImage. Null clears the drawable so the previous
            // icon does not remain.
            if (dataAppIcon != null) {
                com.dalvora.wifi3.ext.ImageViewKt.loadImage(this.mboundView1, dataAppIcon);
            }
            else {
                this.mboundView1.setImageDrawable(null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSizeTransformUnit);
            com.dalvora.wifi3.ext.ImageViewKt.select(this.select, dataCheck);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
    flag mapping end*/
}
