/*
 * Concrete binding for item_list_file that fills a file row from a FileBean: its icon, its name, a
 * check mark and a formatted size. Calls to setData or invalidateAll set bits in mDirtyFlags under
 * the lock and request a rebind. executeBindings takes and clears those bits, reads the bean once
 * and writes all four views when bit 0x1 or 0x2 is set. The barrier is the one view located by id
 * rather than by tag, and nothing writes to it here. The bean itself is not observed, so a change
 * to its fields appears only after setData or invalidateAll.
 */
package com.dalvora.wifi3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvora.wifi3.R;
import com.dalvora.wifi3.data.local.FileBean;

public class ItemListFileBindingImpl extends ItemListFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the barrier's id to slot 5 of the bindings array, after the four tagged views at slots
    // 1 through 4.
    sViewsWithIds.put(R.id.barrier, 5);
  }

  /**
   * All bits are set at first; invalidateAll in the constructor sets this to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemListFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, the tagged views at 1 to 4, and the barrier at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemListFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's order: barrier 5, iv 1, name 2, select 4, size
    // 3, so array index and field order differ for select and size.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.dalvora.wifi3.view.ScrollTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.iv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.select.setTag(null);
    this.size.setTag(null);
    setRootTag(root);
    // The first bind runs with no data: iv gets a null bean, name a null text, select false, and
    // size the result of transformUnit(0).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone suffices, since every check in executeBindings masks with 0x3.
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
      // Only id 1 maps to the data variable; other ids return false.
      if (1 == variableId) {
        setData((FileBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable FileBean Data) {
        this.mData = Data;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 1 changed, then requests the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object,int fieldId) {
        // Nothing is observed (zero local fields), so no field change ever marks this binding
        // dirty.
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copying and clearing together under the lock means bits set during the bind are kept for
        // the next pass.
        mDirtyFlags = 0;
    }
    long dataSize = 0;
    java.lang.String dataSizeTransformUnit = null;
    com.dalvora.wifi3.data.local.FileBean data = mData;
    boolean dataCheck = false;
    java.lang.String dataName = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // When data is null, size stays 0, check stays false and name stays null.
            if (data != null) {
                // read data.size
                dataSize = data.getSize();
                // read data.check
                dataCheck = data.getCheck();
                // read data.name
                dataName = data.getName();
            }


            // Nested under the same 0x3 test, so transformUnit runs on every dirty bind, with 0
            // when data is null.
            if((dirtyFlags & 0x3L) != 0) {

                    // read LongKt.transformUnit(data.size)
                    dataSizeTransformUnit = com.dalvora.wifi3.ext.LongKt.transformUnit(dataSize);
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // loadImage here takes the whole FileBean, which may be null, rather than a path or an
            // icon id.
            com.dalvora.wifi3.ext.ImageViewKt.loadImage(this.iv, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            com.dalvora.wifi3.ext.ImageViewKt.select(this.select, dataCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, dataSizeTransformUnit);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
    flag mapping end*/
}
