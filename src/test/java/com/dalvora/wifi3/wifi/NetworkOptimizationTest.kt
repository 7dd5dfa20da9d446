/*
 * Follows the network optimization on the Wi-Fi tab by advancing the main looper's clock. Items
 * turn done one a second, then the tag and button change, and a second tap returns to the speed
 * view. shown() marks an item "…" while child 2 (its progress bar) is visible, and reads child 1
 * otherwise.
 */
package com.dalvora.wifi3.wifi

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvora.wifi3.Phone
import com.dalvora.wifi3.ui.wifi.WifiMainFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkOptimizationTest {
    @Test
    fun optimizationTurnsOneItemDoneASecondThenFinishesAndTheButtonReturns() {
        val activity = Phone.start().get()
        val b = (Phone.shown(activity) as WifiMainFragment).binding
        fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        // Each item shows its progress bar until done, then its status text.
        fun shown() = (0 until 7).map { b.rvOptimization.findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup }
            .map { if (it.getChildAt(2).isShown) "…" else (it.getChildAt(1) as TextView).text.toString() }
        // The status texts, in item order, that items show once done.
        val done = listOf("网络已启用", "网络硬件相关设置正确", "DHCP服务正常", "DNS服务正常",
            "HOSTS文件配置正常", "LSP配置正常", "系统环境变量正常")

        b.optimization.performClick()
        assertFalse(b.speedRoot.isShown)
        assertTrue(b.optimizationRoot.isShown)
        idle(500)
        assertEquals(7, b.rvOptimization.adapter!!.itemCount)
        // At step n the clock is 500 + (n-1)*1000 ms after the tap and exactly the first n items
        // are done, e.g. three items at 2.5 s.
        for (n in 1..7) {
            assertEquals(done.take(n) + List(7 - n) { "…" }, shown())
            assertEquals("正在优化", b.optimizationTag.text)
            idle(1000)
        }
        // The loop leaves the clock at 7.5 s, and 2 s more bring it to 9.5 s, past the end of the
        // run.
        idle(2000) // the timer ends 9 s after the tap
        assertEquals("优化完成", b.optimizationTag.text)
        assertEquals("完成", b.optimization.text)

        idle(1000)
        // Tapping 完成 closes the panel: the speed view is back and the optimization panel is GONE.
        b.optimization.performClick()
        assertTrue(b.speedRoot.isShown)
        assertEquals(View.GONE, b.optimizationRoot.visibility)
        assertEquals("网络优化", b.optimization.text)
    }
}
