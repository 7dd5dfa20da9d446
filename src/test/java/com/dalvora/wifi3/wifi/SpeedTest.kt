/*
 * Drives the speed test screen from the Wi-Fi tab. Traffic samples are fed once per looper second
 * and read back from the dial. The result page is then checked for the largest download, an upload
 * within a fixed share of it, and the rating that goes with it. With Wi-Fi off, the start button
 * leads to Wi-Fi settings, and the test starts only if Wi-Fi is on on return. JUnit builds a new
 * instance per test, so each test gets its own activity.
 */
package com.dalvora.wifi3.wifi

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvora.wifi3.Phone
import com.dalvora.wifi3.R
import com.dalvora.wifi3.ext.transformUnit
import com.dalvora.wifi3.ui.wifi.SpeedFragment
import com.dalvora.wifi3.ui.wifi.WifiMainFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpeedTest {
    private val activity = Phone.start().get()
    private val wifi = activity.application.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Taps netSpeed on the Wi-Fi tab and waits for the fragment, then lets 100 ms of looper time
     * pass before returning it.
     */
    private fun openSpeed(): SpeedFragment {
        (Phone.shown(activity) as WifiMainFragment).binding.netSpeed.performClick()
        Phone.waitUntil("the speed screen") { Phone.shown(activity) is SpeedFragment }
        idle(100)
        return Phone.shown(activity) as SpeedFragment
    }

    @Test
    fun speedTestShowsEachSecondsDownloadThenTheUploadEstimateAndTheResult() {
        wifi.setWifiEnabled(true)
        val b = openSpeed().binding
        val root = b.root as ViewGroup
        assertEquals("网速检测", root.findViewById<TextView>(R.id.title).text)
        assertEquals("开始测速", b.speed.text)

        val crashes = mutableListOf<Throwable>()
        // Collects uncaught exceptions from any thread during the tap, so a crash off the main
        // thread fails the test; the default handler is reset right after.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        b.speed.performClick()
        Thread.sleep(500) // the download fails at once: nothing on this machine serves its host
        assertEquals(emptyList<Throwable>(), crashes)
        Thread.setDefaultUncaughtExceptionHandler(null)
        val kb = 1024L
        // Bytes per looper second. The largest, 2560 KB = 2621440 bytes, is the one the result
        // shows as "2.5 MB".
        val samples = listOf(300 * kb, 700 * kb, 2560 * kb, 1200 * kb, 900 * kb)
        samples.forEachIndexed { i, bytes ->
            PhoneTrafficStats.receive(activity.applicationInfo.uid, bytes)
            // The first tick is expected 500 ms of looper time after the tap, the rest 1000 ms
            // apart. Right after each tick, the dial's currentSpeed must equal that sample.
            idle(if (i == 0) 500 else 1000) // one timer tick a second
            assertEquals("测速中", b.speed.text)
            assertEquals(bytes, b.speedView.currentSpeed)
        }
        // The dial's background lies beneath the reading and the pointer.
        val drawn = mutableListOf<String>()
        // The Canvas records only bitmap and text draws, so the first two entries show the
        // background bitmap at 0,0 drawn before the reading of the last sample, 900 KB.
        b.speedView.draw(object : Canvas() {
            override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) { drawn += "bitmap at $left,$top" }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
        })
        assertEquals(listOf("bitmap at 0.0,0.0", "900 KB"), drawn.take(2))
        idle(6000) // the 5 s of upload estimates, then the result

        assertEquals("开始测速", b.speed.text)
        assertEquals(View.VISIBLE, b.speedResult.visibility)
        assertTrue(b.netSpeed.isShown)
        assertEquals("您的实时网速是：2.5 MB", b.netSpeed.text)
        assertEquals("2.5 MB", (root.getChildAt(2) as TextView).text) // beside 下载：
        val upload = (root.getChildAt(3) as TextView).text // beside 上传：, the largest estimate
        // The upload must lie between 10% and 13% of the peak download, 262144 to 340787 bytes.
        // Each value is formatted by transformUnit, so any estimate in that band matches.
        assertTrue("$upload", upload in (2560 * kb / 10..2560 * kb * 13 / 100).map { it.transformUnit() })
        // For a 2.5 MB peak the rating is "摩托车", "40%" and the speed_2 picture.
        assertEquals("摩托车", b.speed2.text)
        assertEquals("40%", b.num2.text)
        assertEquals(R.mipmap.speed_2, shadowOf(b.speedType.drawable).createdFromResId)
    }

    @Test
    fun withWifiOffTheTapOpensWifiSettingsAndOnlyStartsWhenWifiCameOn() {
        wifi.setWifiEnabled(false)
        val b = openSpeed().binding
        val settings = shadowOf(activity)
        // Taps, takes the Wi-Fi settings intent started for result, sets Wi-Fi as the user would
        // there and returns RESULT_CANCELED. Both calls return the same code, so only the Wi-Fi
        // state on return decides.
        fun tapAndComeBack(wifiOn: Boolean) {
            b.speed.performClick()
            idle(100)
            val started = settings.nextStartedActivityForResult
            assertEquals(Settings.ACTION_WIFI_SETTINGS, started.intent.action)
            wifi.setWifiEnabled(wifiOn)
            settings.receiveResult(started.intent, Activity.RESULT_CANCELED, null)
            idle(700)
        }
        tapAndComeBack(wifiOn = false)
        // Wi-Fi is still off on return, so a toast is shown and the test does not start.
        assertEquals("请打卡wifi,才能正常使用", ShadowToast.getTextOfLatestToast())
        assertEquals("开始测速", b.speed.text)
        tapAndComeBack(wifiOn = true)
        // Wi-Fi came on, so the same return now starts the test.
        assertEquals("测速中", b.speed.text)
    }
}
