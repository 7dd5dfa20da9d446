/*
 * Observable binding model holding a name, status, total size and FileBean list.
 */
package com.dalvora.wifi3.data.local

import androidx.databinding.BaseObservable

data class WxQq(
    val name: String,
    var status: Int,
    var size: Long,
    var lists: List<FileBean> = ArrayList()
) : BaseObservable()
