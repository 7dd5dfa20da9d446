/*
 * Data-binding observable item with a name, a mutable int status and an optional child status
 * string.
 */
package com.dalvora.wifi3.data.local

import androidx.databinding.BaseObservable

data class Security(val name: String, var status: Int, val childStatus : String = "") : BaseObservable()
