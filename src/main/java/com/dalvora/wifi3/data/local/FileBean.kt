/*
 * Carries a file's path, size, FileType and name, an int icon plus an optional Drawable, and a
 * mutable check flag.
 */
package com.dalvora.wifi3.data.local

import android.graphics.drawable.Drawable
import java.io.Serializable

data class FileBean(
    val path: String = "",
    var size: Long = 0,
    val type: FileType = FileType.FILE,
    val name: String = "",
    val icon: Int = 0,
    val iconDrawable: Drawable? = null,
    var check: Boolean = false
) : Serializable
