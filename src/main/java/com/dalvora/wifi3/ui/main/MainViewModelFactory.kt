/*
 * Supplies MainViewModel, built with the application's WifiDataBase, to a ViewModelProvider; any
 * other requested class throws IllegalArgumentException.
 */
package com.dalvora.wifi3.ui.main

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalvora.wifi3.db.WifiDataBase

class MainViewModelFactory(private val app: Application) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(modelClass) {
        when {
            // True when modelClass is MainViewModel itself or one of its supertypes.
            isAssignableFrom(MainViewModel::class.java) -> MainViewModel(WifiDataBase.get(app))
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    } as T

}
