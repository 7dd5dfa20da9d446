/*
 * Reads the current WiFi name, signal level and enabled state from WifiManager, and opens the
 * system WiFi settings.
 */
package com.dalvora.wifi3.util

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

object WifiUtil {
    /**
     * Looked up from the global context on every access.
     */
    private val wifiManager: WifiManager
        get() = GlobalUtil.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * 当前连接的WiFi名称（去掉引号）；没有定位权限时系统返回 <unknown ssid>
     */
    fun ssid(): String = wifiManager.connectionInfo.ssid.removeSurrounding("\"")

    /**
     * 当前连接的信号等级（0-4）
     */
    fun level(): Int = WifiManager.calculateSignalLevel(wifiManager.connectionInfo.rssi, 5)

    fun isOpenWifi(): Boolean = wifiManager.isWifiEnabled

    /**
     * 打开WiFi设置页（应用不能自行打开WiFi）
     */
    fun openWifi(launcher: ActivityResultLauncher<Intent>) {
        // The launcher's callback receives the result when the user returns from the settings
        // screen.
        launcher.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
    }
}
