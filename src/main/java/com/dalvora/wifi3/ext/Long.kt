/*
 * Formats Long values: three functions split a byte count into 1024-based units and return the
 * full text, only the unit, or only the number, each computing digitGroups the same way; the
 * fourth reads milliseconds as a minutes:seconds string in GMT+8.
 */
package com.dalvora.wifi3.ext

import java.text.DecimalFormat
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.log10
import kotlin.math.pow

//文件大小转字符串
fun Long.transformUnit(): String {
    if (this <= 0) return "0"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // digitGroups is the power of 1024 that fits, e.g. 1536 gives log10(1536)/log10(1024) ≈ 1.06,
    // so 1, and 1536/1024 formats as "1.5 KB".
    val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(this / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
}

//判断是什么单位
fun Long.transformToUnit(): String {
    if (this <= 0) return ""
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()
    return units[digitGroups]
}

//文件大小数值（不带单位）
fun Long.transformToSize(): String {
    if (this <= 0) return "0"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(this / 1024.0.pow(digitGroups.toDouble())).toString()
}

//这哥数值代表的时间
fun Long.transformToTime(): String {
    // 设置时间的数字变成时间。
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
    calendar.timeInMillis = this
    // Hours are dropped and each part is padded to two digits, e.g. 125000 ms gives "02:05"; the
    // whole-hour GMT+8 offset does not change minutes or seconds.
    var minute = calendar.get(Calendar.MINUTE).toString()
    minute = if (minute.length == 1) "0$minute" else minute
    var second = calendar.get(Calendar.SECOND).toString()
    second = if (second.length == 1) "0$second" else second
    return "$minute:$second"
}
