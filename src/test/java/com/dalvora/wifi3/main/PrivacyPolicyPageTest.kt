/*
 * Opens the privacy policy page from the Settings tab. It checks the started intent, the page
 * title and the address its WebView was asked to load, then that back finishes the page.
 */
package com.dalvora.wifi3.main

import android.widget.TextView
import com.dalvora.wifi3.Phone
import com.dalvora.wifi3.R
import com.dalvora.wifi3.ui.setting.PrivacyPolicyActivity
import com.dalvora.wifi3.ui.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyPageTest {
    @Test
    fun settingsPolicyOpensThePolicyPageWithItsTitleAndAddress() {
        val main = Phone.start().get()
        main.binding.bottomNavigationView.selectedItemId = R.id.settingFragment
        Phone.waitUntil("the Settings tab") { Phone.shown(main) is SettingFragment }
        (Phone.shown(main) as SettingFragment).binding.policy.performClick()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, started.component!!.className)
        // The page is built from the intent the Settings tab started, so anything that intent
        // carries reaches it.
        val page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, started).setup().get()
        assertEquals("隐私条款", page.findViewById<TextView>(R.id.title).text.toString())
        // lastLoadedUrl is what the shadow WebView recorded from its load call; nothing is
        // fetched.
        assertEquals(
            "https://privacy.policy-host.example/WiFi助手/index.html",
            shadowOf(page.binding.webview).lastLoadedUrl
        )
        page.findViewById<android.view.View>(R.id.back).performClick()
        assertTrue(page.isFinishing)
    }
}
