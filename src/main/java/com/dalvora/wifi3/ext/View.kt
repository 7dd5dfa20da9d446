/*
 * Shortcuts for view visibility, plus a click listener that ignores repeat taps.
 */
package com.dalvora.wifi3.ext

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 防止重复点击：点击后delayMillis内不可再点
 */
inline fun View.setOnSingleClickListener(delayMillis: Long = 600, crossinline onClick: () -> Unit) {
    setOnClickListener {
        // Taps within delayMillis, 600 ms by default, are dropped until the posted task re-enables
        // clicks.
        isClickable = false
        onClick()
        postDelayed({
            isClickable = true
        }, delayMillis)
    }
}
