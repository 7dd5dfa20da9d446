/*
 * Converts between dp and pixels and reads screen size from GlobalUtil.context's display metrics;
 * adding 0.5 before truncating rounds positive results, e.g. 40dp at density 2.75 gives 110.5,
 * which becomes 110.
 */
package com.dalvora.wifi3.ext

import com.dalvora.wifi3.util.GlobalUtil

fun dp2px(dp: Float): Int =
    (dp * GlobalUtil.context.resources.displayMetrics.density + 0.5f).toInt()

fun px2dp(px: Float): Int =
    (px / GlobalUtil.context.resources.displayMetrics.density + 0.5f).toInt()

fun getScreenWidth(): Int = GlobalUtil.context.resources.displayMetrics.widthPixels

fun getScreenHeight(): Int = GlobalUtil.context.resources.displayMetrics.heightPixels

fun screenPixel(): String =
    GlobalUtil.context.resources.displayMetrics.run { "${widthPixels}X${heightPixels}" }
