/*
 * Provides a data-binding attribute "select" that shows one of two drawables at a TextView's end,
 * chosen by a Boolean.
 */
package com.dalvora.wifi3.ext

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dalvora.wifi3.R
import com.dalvora.wifi3.util.GlobalUtil

/**
 * Both drawables are loaded once and shared by every bound view.
 */
private val selectDrawable: Drawable? = GlobalUtil.context.getDrawable(R.mipmap.select)
private val normalDrawable: Drawable? = GlobalUtil.context.getDrawable(R.mipmap.normal)

@BindingAdapter("select")
fun select(iv: TextView, check: Boolean) {
    if (selectDrawable != null) {
        // setCompoundDrawables uses the drawable's own bounds, so each is sized to its minimum
        // size first.
        selectDrawable.setBounds(
            0, 0,
            selectDrawable.minimumWidth, selectDrawable.minimumHeight
        )
    }
    if (normalDrawable != null) {
        normalDrawable.setBounds(
            0, 0,
            normalDrawable.minimumWidth, normalDrawable.minimumHeight
        )
    }
    if (check) {
        iv.setCompoundDrawables(null, null, selectDrawable, null)
    } else {
        iv.setCompoundDrawables(null, null, normalDrawable, null)
    }
}
