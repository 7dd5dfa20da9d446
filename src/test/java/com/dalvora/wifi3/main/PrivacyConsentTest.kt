/*
 * Checks the first-start consent dialog. Its answer is kept in a DataStore boolean and decides
 * whether MainActivity asks for the phone-state and location permissions. One test walks three
 * starts in order: cancel, then agree, then a start with consent already stored. Each stage
 * depends on the DataStore state the one before it left behind.
 */
package com.dalvora.wifi3.main

import android.Manifest
import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.dalvora.wifi3.Phone
import com.dalvora.wifi3.R
import com.dalvora.wifi3.ext.PreferencesDataStore
import com.dalvora.wifi3.ext.dataStore
import com.dalvora.wifi3.ui.main.MainActivity
import com.dalvora.wifi3.ui.setting.PrivacyPolicyActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {
    /**
     * Returns the newest dialog only once it differs from last and is showing, so the dialog of an
     * earlier start is never taken for the new one.
     */
    private fun consentDialog(last: Dialog?): Dialog {
        Phone.waitUntil("the consent dialog") { ShadowDialog.getLatestDialog().let { it != last && it?.isShowing == true } }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Consent is read from the key named first, which gives false when the key is absent.
     */
    private fun consented() = runBlocking { PreferencesDataStore.getBool(PreferencesDataStore.first, false) }

    /**
     * The order matters, because askedAll compares the requested list element by element.
     */
    private val asked = listOf(
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )

    private fun askedAll(activity: MainActivity) {
        Phone.waitUntil("the permission request") { shadowOf(activity).lastRequestedPermission != null }
        assertEquals(asked, shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun firstStartAsksConsentCancelAsksNothingAgreeAsksPermissionsAndLaterStartsAskAtOnce() {
        // The DataStore outlives tests in this JVM: begin as a first start.
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }

        // Cancel: the dialog closes, nothing is asked or remembered.
        val first = Phone.start().get()
        val cancelled = consentDialog(null)
        cancelled.findViewById<TextView>(R.id.tvCancel).performClick()
        Phone.waitUntil("the dialog to close") { !cancelled.isShowing }
        assertNull(shadowOf(first).lastRequestedPermission)
        assertFalse(consented())
        // Reading false with default false and true with default true shows the key is absent, so
        // cancelling stored no value at all rather than false.
        assertTrue(runBlocking { PreferencesDataStore.getBool(PreferencesDataStore.first, true) }) // a key not stored reads its default

        // Next start asks again; the 《隐私政策》 link is coloured and opens the policy; agree asks the permissions.
        val second = Phone.start().get()
        val dialog = consentDialog(cancelled)
        val text = dialog.findViewById<TextView>(R.id.tv1)!!
        val spanned = text.text as Spanned
        assertTrue(spanned.contains("感谢您选择WiFi助手!"))
        // The text must carry exactly one clickable span, covering just 《隐私政策》, and exactly one
        // colour span starting where that link starts.
        val link = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single()
        assertEquals("《隐私政策》", spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString())
        assertEquals(spanned.getSpanStart(link), spanned.getSpanStart(spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java).single()))
        // Following the link must start the policy page without asking for any permission yet.
        link.onClick(text)
        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
        assertNull(shadowOf(second).lastRequestedPermission)
        dialog.findViewById<TextView>(R.id.tvAgree).performClick()
        assertFalse(dialog.isShowing)
        askedAll(second)
        assertTrue(consented())

        // A later start: no dialog, the permissions are asked at once.
        val third = Phone.start().get()
        askedAll(third)
        // No dialog appeared after the agreed one, so the third start went straight to the
        // permission request.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
