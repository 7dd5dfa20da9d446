/*
 * Binds one Security item to a row holding a name TextView, an ImageView and a ProgressBar, and
 * status picks which of the last two is shown. setData stores the item, observes it in slot 0,
 * raises dirty bit 0x1 and requests a rebind. A whole-object change reported through onFieldChange
 * raises the same bit, while invalidateAll raises 0x2. executeBindings snapshots and clears the
 * flags under the lock, then sets the text and both visibilities whenever either bit is set.
 */
package com.dalvora.wifi3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvora.wifi3.data.local.Security;

public class ItemSecurityBindingImpl extends ItemSecurityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final ProgressBar mboundView3;

  public ItemSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, which setData uses to observe the Security item.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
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
      // Variable id 1 is the only one this layout accepts. Any other id returns false and changes
      // nothing.
      if (1 == variableId) {
        setData((Security) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Security Data) {
    // Registering in slot 0 makes changes the item reports arrive in onFieldChange with
    // localFieldId 0. A null item drops the registration.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((Security) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change to all properties, marks the row dirty. A change to one named
   * property returns false and leaves the views as they are.
   */
  private boolean onChangeData(Security Data, int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and resetting under the lock means a setData that arrives during the bind raises
        // bits for a later pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.dalvora.wifi3.data.local.Security data = mData;
    boolean dataStatusEqualsIntegerValue1 = false;
    int dataStatusEqualsIntegerValue1ViewGONEViewVISIBLE = 0;
    int dataStatus = 0;
    int dataStatusEqualsIntegerValue1ViewVISIBLEViewGONE = 0;
    java.lang.String dataName = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With null data the name stays null and status stays 0. The text is therefore
            // cleared, the image shows and the progress bar hides.
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.status
                dataStatus = data.getStatus();
            }


            // read data.status == 1
            dataStatusEqualsIntegerValue1 = (dataStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusEqualsIntegerValue1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {

                // Status 1 hides the image and shows the progress bar. Any other status, say 2,
                // shows the image and hides the bar.
                dataStatusEqualsIntegerValue1ViewGONEViewVISIBLE = ((dataStatusEqualsIntegerValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                dataStatusEqualsIntegerValue1ViewVISIBLEViewGONE = ((dataStatusEqualsIntegerValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            this.mboundView2.setVisibility(dataStatusEqualsIntegerValue1ViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(dataStatusEqualsIntegerValue1ViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flags 2-5 (0x4L-0x20L): branches of data.status == 1
    flag mapping end*/
}
