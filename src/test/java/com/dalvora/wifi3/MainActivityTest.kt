/*
 * Starts the app through Phone and checks that the bottom navigation lists the Wi-Fi, Clear and
 * Settings destinations in that order. It also checks that the home screen is a WifiMainFragment
 * whose view is its binding's root, and that selecting items switches the fragment the navigation
 * host shows.
 */
package com.dalvora.wifi3

import com.dalvora.wifi3.ui.clear.ClearFragment
import com.dalvora.wifi3.ui.setting.SettingFragment
import com.dalvora.wifi3.ui.wifi.WifiMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsTheWifiTabAndTheBottomNavigationSwitchesTabs() {
        val activity = Phone.start().get()
        val bottom = activity.binding.bottomNavigationView
        assertEquals(
            listOf(R.id.wifiMainFragment, R.id.clearFragment, R.id.settingFragment),
            (0 until bottom.menu.size()).map { bottom.menu.getItem(it).itemId }
        )
        fun shown() = Phone.shown(activity)
        val home = shown() as WifiMainFragment
        // Same object, so the fragment's view comes from its data binding rather than a separate
        // inflation.
        assertSame(home.view, home.binding.root)

        // Selecting by id navigates like a tap; the switch is waited for because it completes on
        // later looper steps.
        bottom.selectedItemId = R.id.clearFragment
        Phone.waitUntil("the Clear tab") { shown() is ClearFragment }
        bottom.selectedItemId = R.id.settingFragment
        Phone.waitUntil("the Settings tab") { shown() is SettingFragment }
        assertTrue((shown() as SettingFragment).binding.policy.isShown)
    }
}
