/*
 * App Startup initializer that hands the startup Context to GlobalUtil, and it lists no other
 * initializers that must run first.
 */
package com.dalvora.wifi3.app

import android.content.Context
import androidx.startup.Initializer
import com.dalvora.wifi3.util.GlobalUtil

class AppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        GlobalUtil.setContext(context)
    }


    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }


}
