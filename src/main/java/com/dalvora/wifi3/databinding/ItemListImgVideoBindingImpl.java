/*
 * Concrete binding that fills an image or video row from a FileBean. The thumbnail is loaded from
 * the file path, the check mark follows the bean's check flag, and for video entries a play button
 * and a duration text are shown. setData and invalidateAll set bits in mDirtyFlags under the lock
 * and request a rebind. executeBindings takes and clears them and, when bit 0x1 or 0x2 is set,
 * reads the bean, works out the duration and the visibility, and writes all views. The bean is not
 * observed, so changes inside it show only after setData or invalidateAll.
 */
package com.dalvora.wifi3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvora.wifi3.data.local.FileBean;
import com.dalvora.wifi3.data.local.FileType;
import com.dalvora.wifi3.ext.CharSequenceKt;
import com.dalvora.wifi3.ext.LongKt;

public class ItemListImgVideoBindingImpl extends ItemListImgVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemListImgVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four tagged views at 1 to 4; there are no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemListImgVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array order differs from field order: iv 1, playBtn 4, select 2, time 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.iv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.playBtn.setTag(null);
    this.select.setTag(null);
    this.time.setTag(null);
    setRootTag(root);
    // The first bind runs with no data: path null, check false, and the visibility of playBtn and
    // time decided by comparing 0 with FileType.VIDEO's value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough, because executeBindings masks with 0x3.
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
      // Only id 1 is handled; any other id returns false.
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
        notifyPropertyChanged(1);
        super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object,int fieldId) {
        // No local fields are observed, so this never marks the binding dirty.
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Bits are taken and cleared in one locked step, so a setData during the bind sets fresh
        // bits for another pass.
        mDirtyFlags = 0;
    }
    java.lang.String dataTypeTransformToTime = null;
    com.dalvora.wifi3.data.local.FileType dataType = null;
    boolean dataTypeEqualsVideoGetValue = false;
    boolean dataCheck = false;
    int fileTypeVideoValue = 0;
    java.lang.String dataPath = null;
    int dataTypeValue = 0;
    com.dalvora.wifi3.data.local.FileBean data = mData;
    long dataLongKtLocalVideoDurationDataPath = 0;
    int dataTypePlayBtnAndroidViewViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

            // read FileType.VIDEO.getValue()
            fileTypeVideoValue = FileType.VIDEO.getValue();

            // With null data, type and path stay null and check stays false; after this block a
            // null type counts as value 0. The duration is computed from the path for every entry,
            // video or not.
            if (data != null) {
                // read data.type
                dataType = data.getType();
                // read data.check
                dataCheck = data.getCheck();
                // read data.path
                dataPath = data.getPath();
            }


            // read data.type.getValue()
            dataTypeValue = dataType != null ? dataType.getValue() : 0;
            // read CharSequenceKt.localVideoDuration(data.path)
            dataLongKtLocalVideoDurationDataPath = CharSequenceKt.localVideoDuration(dataPath);
            // read data.type.getValue() == FileType.VIDEO.getValue()
            dataTypeEqualsVideoGetValue = dataTypeValue == fileTypeVideoValue;
            // read LongKt.transformToTime(duration)
            dataTypeTransformToTime = LongKt.transformToTime(dataLongKtLocalVideoDurationDataPath);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeEqualsVideoGetValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // VISIBLE only when the type's value equals FileType.VIDEO's value; every other type
            // gives GONE, and this one result drives both playBtn and time.
            dataTypePlayBtnAndroidViewViewVISIBLEViewGONE = ((dataTypeEqualsVideoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives the path string, which is null when no data is set.
            com.dalvora.wifi3.ext.ImageViewKt.loadImage(this.iv, dataPath);
            this.playBtn.setVisibility(dataTypePlayBtnAndroidViewViewVISIBLEViewGONE);
            com.dalvora.wifi3.ext.ImageViewKt.select(this.select, dataCheck);
            // The duration text is set on every dirty bind, even when the row is not a video and
            // time is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataTypeTransformToTime);
            this.time.setVisibility(dataTypePlayBtnAndroidViewViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
    flag mapping end*/
}
