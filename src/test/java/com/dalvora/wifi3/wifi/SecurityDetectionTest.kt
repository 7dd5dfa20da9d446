/*
 * Runs the Wi-Fi security detection with a paused Choreographer and advances looper time by hand.
 * Each of the 8 checks is expected to turn done a second apart, with no toast until all are done
 * and "检测完成" after. Back must then return to the Wi-Fi tab. A check counts as done when child 1
 * shows and child 2 is hidden; a holder not laid out counts as not done.
 */
package com.dalvora.wifi3.wifi

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvora.wifi3.Phone
import com.dalvora.wifi3.R
import com.dalvora.wifi3.ui.wifi.SecurityDetectionFragment
import com.dalvora.wifi3.ui.wifi.WifiMainFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h720dp") // tall enough to show all 8 checks at once
class SecurityDetectionTest {
    @Test
    fun detectionTurnsOneCheckDoneASecondThenToastsAndBackReturns() {
        ShadowChoreographer.setPaused(true) // frames follow the clock: the endless animation must not push it on
        val activity = Phone.start().get()
        (activity.application.getSystemService(Context.WIFI_SERVICE) as WifiManager).setWifiEnabled(true)
        (Phone.shown(activity) as WifiMainFragment).binding.detection.performClick()
        Phone.waitUntil("the security detection screen") { Phone.shown(activity) is SecurityDetectionFragment }
        val b = (Phone.shown(activity) as SecurityDetectionFragment).binding
        // A check shows its progress bar until done, then its done mark.
        fun doneMarks() = (0 until 8).map { b.rv.findViewHolderForAdapterPosition(it)?.itemView as ViewGroup? }
            .map { it != null && it.getChildAt(1).isShown && !it.getChildAt(2).isShown }
        fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

        // The loop's timing is counted from this moment, when the first mark already shows.
        Phone.waitUntil("the first check done") { doneMarks().first() }
        assertEquals("安全检测", b.root.findViewById<TextView>(R.id.title).text)
        assertEquals(8, b.rv.adapter!!.itemCount)
        idle(500)
        // At step n the clock is 500 + (n-1)*1000 ms past the first mark, and exactly the first n
        // marks show.
        for (n in 1..8) {
            assertEquals(List(n) { true } + List(8 - n) { false }, doneMarks())
            // No toast may appear while checks are still running.
            assertNull(ShadowToast.getTextOfLatestToast())
            idle(1000)
        }
        idle(3000) // the timer ends 10.5 s after it started
        assertEquals("检测完成", ShadowToast.getTextOfLatestToast())

        b.root.findViewById<View>(R.id.back).performClick()
        Phone.waitUntil("the Wi-Fi tab") { Phone.shown(activity) is WifiMainFragment }
    }
}
