/*
 * Describes one path entry with its FileType and icon; size, check, bili and childNum stay mutable
 * after creation.
 */
package com.dalvora.wifi3.data.local

import java.io.Serializable

data class DiskBean(
    val path: String = "",
    var size: Long = 0,
    val type: FileType = FileType.FILE,
    val name: String = "",
    val icon: Int = 0,
    var check: Boolean = false,
    var bili: Float = 0.1f,
    var childNum: Long = 0
) : Serializable
