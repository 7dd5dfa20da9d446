/*
 * Robolectric tests that drive the Wi-Fi home screen through the shadowed WifiManager,
 * LocationManager and activity. The first test checks the SSID, signal and ping readouts, then
 * feeds a location grant back into the activity. The second follows what a tap on the SSID line,
 * the Wi-Fi tag and the detection button does as Wi-Fi and GPS are switched off and on. Screens
 * opened for a result are found by intent action and answered with receiveResult, and permission
 * requests are told apart by object identity.
 */
package com.dalvora.wifi3.wifi

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.dalvora.wifi3.Phone
import com.dalvora.wifi3.R
import com.dalvora.wifi3.ui.main.MainActivity
import com.dalvora.wifi3.ui.wifi.SecurityDetectionFragment
import com.dalvora.wifi3.ui.wifi.WifiMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class WifiHomeTest {
    /**
     * A getter rather than a stored value, so each use fetches the service from the application of
     * the running test.
     */
    private val wifi get() = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val location get() = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Throws ClassCastException if another fragment is on screen, so it is only used while the
     * home screen is shown.
     */
    private fun home(activity: MainActivity) = Phone.shown(activity) as WifiMainFragment

    /** The next screen opened for a result with [action] (skips the startup permission request). */
    private fun opened(activity: MainActivity, action: String) =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == action }.intent

    @Test
    fun homeShowsSsidSignalAndPingAndRereadsSsidOnLocationGrant() {
        val activity = Phone.start().get()
        val info = ShadowWifiInfo.newInstance()
        // An RSSI of -50 is expected to show as signal level 4 in the third child of speedRoot.
        shadowOf(info).setRssi(-50)
        shadowOf(wifi).setConnectionInfo(info)
        val binding = home(activity).binding
        fun text(i: Int) = (binding.speedRoot.getChildAt(i) as TextView).text.toString()
        // The SSID line fills in after start, so the test waits for it before checking the
        // no-permission prompt.
        Phone.waitUntil("the SSID line") { binding.ssid.text.isNotEmpty() }
        assertEquals("获取名称没权限\n点击给与权限", binding.ssid.text.toString())
        assertEquals("4\n信号", text(2))

        val w = activity.vm.wifiLiveData.value!!
        // packetLoss is only checked once a delay exists, because both come from the first ping.
        Phone.waitUntil("the first ping") { w.delay.isNotEmpty() }
        assertEquals("0%", w.packetLoss)
        Phone.waitUntil("the delay on screen") { text(3) == "${w.delay}ms\n延迟" }

        // Coarse location granted in the permission result: the SSID is read again.
        shadowOf(info).setSSID("HomeNet") // the phone reports it quoted
        // The permission is granted on the shadow first so that a re-read of the SSID passes its
        // permission check. The result is then handed straight to the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.onRequestPermissionsResult(
            0, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        // The SSID was set as HomeNet but is shown without the quotes the phone adds.
        Phone.waitUntil("the SSID read again") { binding.ssid.text.toString() == "HomeNet\n连接成功，安全保护中" }
    }

    @Test
    fun ssidTapBranchesWifiTagAndDetection() {
        val activity = Phone.start().get()
        val shadow = shadowOf(activity)
        val binding = home(activity).binding
        Phone.waitUntil("the SSID line") { binding.ssid.text.isNotEmpty() }
        val locationAsk = listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        // Wi-Fi off: the SSID line and the Wi-Fi tag open the Wi-Fi settings; still off on return → toast.
        wifi.isWifiEnabled = false
        binding.ssid.performClick()
        val wifiSettings = opened(activity, Settings.ACTION_WIFI_SETTINGS)
        // Cancelling while Wi-Fi is still disabled should produce the turn-on-Wi-Fi toast.
        shadow.receiveResult(wifiSettings, Activity.RESULT_CANCELED, null)
        assertEquals("请打卡wifi,才能正常使用", ShadowToast.getTextOfLatestToast())
        binding.wifiTag.performClick()
        opened(activity, Settings.ACTION_WIFI_SETTINGS)
        binding.detection.performClick()
        // With Wi-Fi off, detection leaves the home fragment on screen.
        assertTrue(Phone.shown(activity) is WifiMainFragment)

        // Wi-Fi on, GPS off: the GPS dialog; agree opens the location settings, on return location is asked.
        wifi.isWifiEnabled = true
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Kept so that later checks can tell by identity whether a new permission request was
        // made.
        val before = shadow.lastRequestedPermission
        binding.ssid.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("请打开GPS", dialog.findViewById<TextView>(R.id.tvTitle)!!.text.toString()) // dialog_gps
        dialog.findViewById<View>(R.id.tvAgree)!!.performClick()
        val gpsSettings = opened(activity, Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // No location request is made while the GPS settings screen is still open.
        assertSame(before, shadow.lastRequestedPermission)
        shadow.receiveResult(gpsSettings, Activity.RESULT_CANCELED, null)
        val afterGps = shadow.lastRequestedPermission
        // Only the return from the GPS settings triggers the coarse-plus-fine location request.
        assertNotSame(before, afterGps)
        assertEquals(locationAsk, afterGps.requestedPermissions.toList())

        // GPS on: location permission at once.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        binding.ssid.performClick()
        // With GPS on, the tap requests location at once, without the dialog.
        assertNotSame(afterGps, shadow.lastRequestedPermission)
        assertEquals(locationAsk, shadow.lastRequestedPermission.requestedPermissions.toList())

        // Wi-Fi on: detection opens the security detection.
        binding.detection.performClick()
        // Opening detection happens asynchronously, so the test waits for the fragment to be
        // shown.
        Phone.waitUntil("the security detection") { Phone.shown(activity) is SecurityDetectionFragment }
    }
}
