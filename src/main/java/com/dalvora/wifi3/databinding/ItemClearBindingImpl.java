/*
 * Concrete binding for the item_clear row: it keeps the three views found in the layout and copies
 * the GridBean's icon and text into them. setData and invalidateAll set bits in mDirtyFlags under
 * the object's lock and ask for a rebind. executeBindings later takes and clears those bits under
 * the same lock. If bit 0x1 or 0x2 was set, it loads the icon into the ImageView and sets the
 * TextView's text. No listener is kept on the GridBean, so changes inside it show only after
 * setData or invalidateAll is called again.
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

import com.dalvora.wifi3.data.local.GridBean;

public class ItemClearBindingImpl extends ItemClearBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and returns an array of 3 views; no included layouts or id-only
    // views are registered.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing here is observed for field changes, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules a first bind; with no data set, it applies icon 0 and a null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed; 0x2 alone is enough because executeBindings tests 0x3, which
        // covers both this bit and the data bit.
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
      // Only variable id 1, the data variable, is accepted; any other id returns false and leaves
      // the binding unchanged.
      if (1 == variableId) {
        // A value that is not a GridBean fails here with a ClassCastException.
        setData((GridBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable GridBean Data) {
        this.mData = Data;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of id 1 before the rebind is requested.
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
        // Dirty bits are copied and cleared in one locked step, so a setData that arrives during
        // the bind sets fresh bits and leads to another pass.
        mDirtyFlags = 0;
    }
    java.lang.String dataText = null;
    com.dalvora.wifi3.data.local.GridBean data = mData;
    int dataIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {



            // With null data, the text stays null and the icon stays 0, and both are still pushed
            // to the views below.
            if (data != null) {
                // read data.text
                dataText = data.getText();
                // read data.icon
                dataIcon = data.getIcon();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // The icon int goes to the ImageViewKt extension loadImage and the text to the
            // TextView, both on every dirty bind.
            com.dalvora.wifi3.ext.ImageViewKt.loadImage(this.mboundView1, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
    flag mapping end*/
}
