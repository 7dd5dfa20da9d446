/*
 * Holds the app context that other helpers read, derives the app's name and package from it, and
 * runs a block only after privacy consent.
 */
package com.dalvora.wifi3.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.dalvora.wifi3.ext.PreferencesDataStore
import com.dalvora.wifi3.ext.privacyPolicyDialog

object GlobalUtil {
    /**
     * 应用的Context，由AppInitializer在启动时设置
     */
    lateinit var context: Context
        private set

    fun setContext(context: Context) {
        // Must run before any read of context, which otherwise throws for an uninitialized
        // lateinit.
        this.context = context
    }

    /**
     * 应用名称
     */
    val appName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * 应用包名
     */
    val appPackage: String
        get() = context.packageName

    /**
     * 首次启动时弹出隐私政策对话框，同意后记住并执行block；以后启动直接执行block
     */
    suspend fun isPrivacyPolicy(activity: FragmentActivity, block: () -> Unit) {
        if (PreferencesDataStore.getBool(PreferencesDataStore.first, false)) {
            block()
        } else if (activity.privacyPolicyDialog()) {
            // The flag is stored only after consent. A declined dialog leaves it unset, so block
            // is skipped and the dialog shows again next time.
            PreferencesDataStore.put(PreferencesDataStore.first, true)
            block()
        }
    }
}
