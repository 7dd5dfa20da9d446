/*
 * Hilt application entry point; onCreate only defers to the generated base class.
 */
package com.dalvora.wifi3.app

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
    }
}
