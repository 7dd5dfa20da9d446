@file:JvmName("MainActivityKt")

package com.dalvora.wifi3.ui.main

const val PERMISSION_REQUEST = 0
