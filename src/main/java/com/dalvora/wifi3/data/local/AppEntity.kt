/*
 * Describes one app as a Serializable value: its name, package, optional icon, three byte-size
 * counts, first install time and a mutable check flag.
 */
package com.dalvora.wifi3.data.local

import android.graphics.drawable.Drawable
import java.io.Serializable

data class AppEntity(
    val appName: String = "",

    val packagerName: String = "",

    val appIcon: Drawable? = null,

    var check: Boolean = false,

    val appBytes: Long = 0,

    val dataBytes: Long = 0,

    val cacheBytes: Long = 0,

    val firstInstallTime: Long = 0
) : Serializable
