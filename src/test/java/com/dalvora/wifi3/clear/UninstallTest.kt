/*
 * Drives the uninstall screen under Robolectric. A setup step installs fake packages with known
 * storage sizes. The tests reach the screen through the Clear tab's grid, then assert which rows
 * appear, what sizes they show and which system intents are started. Usage access is set through
 * the AppOpsManager shadow before each tap, because the mode at that moment decides whether the
 * uninstall screen or the usage-access settings is started. A removal is simulated by dropping the
 * package and sending the package-removed broadcast, and the next uninstall prompt is expected
 * only after such a broadcast.
 */
package com.dalvora.wifi3.clear

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.dalvora.wifi3.Phone
import com.dalvora.wifi3.R
import com.dalvora.wifi3.ui.clear.ClearFragment
import com.dalvora.wifi3.ui.clear.UninstallActivity
import com.dalvora.wifi3.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UninstallTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Compared with the class name of a started intent's component, so a started activity is
     * matched by name alone.
     */
    private val uninstall = UninstallActivity::class.java.name

    /** A package as the package manager (if [flags] given) and StorageStatsManager know it. */
    private fun install(name: String, flags: Int?, code: Long, data: Long = 0, cache: Long = 0) {
        // With flags null the package is not put into the shadow package manager and only gets
        // storage stats. The stats go under the default volume and this process's user. As an
        // example, app.alpha is expected to show "2 KB", which matches 1024 + 512 + 512 = 2048
        // bytes of code, data and cache.
        val info = ApplicationInfo().apply { packageName = name; this.flags = flags ?: 0; nonLocalizedLabel = name }
        val pm = shadowOf(app.packageManager)
        if (flags != null) pm.installPackage(PackageInfo().apply { packageName = name; applicationInfo = info })
        val stats = StorageStats().apply { codeBytes = code; dataBytes = data; cacheBytes = cache }
        shadowOf(app.getSystemService(StorageStatsManager::class.java))
            .addStorageStats(StorageManager.UUID_DEFAULT, name, Process.myUserHandle(), stats)
    }

    /**
     * Sets the usage-stats app op for this app's own uid and package. Each test calls it before
     * tapping, since the mode read at tap time picks the next screen.
     */
    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    @Before
    fun phone() {
        // app.able is there to be removed from outside in the first test. app.system carries
        // FLAG_SYSTEM and must get no row. app.beta's 3 shl 20 = 3145728 bytes is expected to read
        // "3 MB".
        install("app.able", 0, 1)
        install("app.alpha", 0, 1024, 512, 512)
        install("app.beta", 0, 3 shl 20)
        install("app.system", ApplicationInfo.FLAG_SYSTEM, 1)
        install(app.packageName, null, 1) // this app, a user app too
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The Clear tab, then 应用卸载. */
    private fun tapUninstall(main: MainActivity = Phone.start().get()): MainActivity {
        // Adapter position 5 of the Clear tab's grid is the uninstall entry, and its holder must
        // be laid out before the click, hence the wait. The default argument starts a fresh
        // MainActivity, while passing main reuses one whose started intents are being checked.
        main.findViewById<View>(R.id.clearFragment).performClick()
        Phone.waitUntil("the Clear tab") { Phone.shown(main) is ClearFragment }
        val grid = (Phone.shown(main) as ClearFragment).binding.rv
        Phone.waitUntil("the grid") { grid.findViewHolderForAdapterPosition(5) != null }
        grid.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        return main
    }

    /**
     * Fails unless the intent targets UninstallActivity. It then builds the screen from that very
     * intent, so whatever the intent carries (such as cache mode) reaches it, and returns once the
     * list has at least one row.
     */
    private fun open(started: Intent): UninstallActivity {
        assertEquals(uninstall, started.component!!.className)
        val screen = Robolectric.buildActivity(UninstallActivity::class.java, started).setup().get()
        Phone.waitUntil("the apps") { screen.binding.rv.childCount > 0 }
        return screen
    }

    /** The rows by the name they show. */
    private fun rows(screen: UninstallActivity) =
        screen.binding.rv.children.associate { text((it as ViewGroup).getChildAt(1)) to it }

    private fun text(v: View) = (v as TextView).text.toString()
    /**
     * The package leaves the shadow package manager before the broadcast, so anything reloading on
     * the broadcast no longer finds it. The wait ends only when its row is gone.
     */
    private fun removed(screen: UninstallActivity, name: String) {
        shadowOf(app.packageManager).removePackage(name)
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:$name")))
        Phone.waitUntil("the removal") { name !in rows(screen) }
    }
    /**
     * Reduces an intent to "action data", e.g. "android.intent.action.DELETE package:app.alpha".
     */
    private fun started(i: Intent) = "${i.action} ${i.data}"

    @Test
    fun uninstallsTheCheckedUserAppsOneAfterAnother() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        // The uninstall screen is started from MainActivity, so its intent is popped from that
        // activity's shadow queue.
        val screen = open(shadowOf(tapUninstall()).nextStartedActivity)
        assertEquals("卸载", text(screen.findViewById(R.id.title)))
        val rows = rows(screen)
        val two = listOf("app.alpha", "app.beta")
        // Child 2 of a row is its size text, and child 1, used as the key by rows, is its label.
        assertEquals(listOf("2 KB", "3 MB"), two.map { text(rows.getValue(it).getChildAt(2)) })
        assertTrue("app.system" !in rows)

        // An app removed elsewhere before any uninstall here: its row goes, and the rows below it still check their own app.
        removed(screen, "app.able")
        // nextStartedActivity pops the queue, so null here means the outside removal started no
        // uninstall prompt.
        assertNull(shadowOf(app).nextStartedActivity)
        two.forEach { rows.getValue(it).findViewById<View>(R.id.select).performClick() }
        // Checking two rows puts the count 2 into the delete button's text.
        assertEquals("卸载应用（2）个", text(screen.binding.del))
        screen.binding.del.performClick()
        // Only the first checked app is prompted here; app.beta's prompt waits until app.alpha's
        // removal is broadcast.
        assertEquals("${Intent.ACTION_DELETE} package:app.alpha", started(shadowOf(app).nextStartedActivity))

        removed(screen, "app.alpha")
        // The rows still shown are the first snapshot minus both removed apps, so no other row was
        // dropped or added.
        assertEquals(rows.keys - "app.able" - "app.alpha", rows(screen).keys)
        // Once the checked list has been worked down, the button falls back to "卸载软件" while
        // app.beta's prompt is started.
        assertEquals("卸载软件", text(screen.binding.del))
        assertEquals("${Intent.ACTION_DELETE} package:app.beta", started(shadowOf(app).nextStartedActivity))
    }

    @Test
    fun usageAccessIsAskedForAndCacheModeOpensAppDetails() {
        usageAccess(AppOpsManager.MODE_IGNORED)
        val main = tapUninstall()
        // Takes the settings intent started for result, changes the mode as the user would there,
        // and delivers RESULT_CANCELED. Both calls return the same code, so only the mode at
        // return decides what follows.
        fun backFromSettings(mode: Int) {
            val settings = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.action)
            usageAccess(mode)
            shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null)
        }
        backFromSettings(AppOpsManager.MODE_ALLOWED)
        assertEquals(uninstall, shadowOf(main).nextStartedActivity.component!!.className)

        usageAccess(AppOpsManager.MODE_IGNORED)
        tapUninstall(main)
        backFromSettings(AppOpsManager.MODE_IGNORED)
        assertEquals("需要权限,才能正常使用", ShadowToast.getTextOfLatestToast())
        // Pops every started activity until the queue gives null, so the uninstall screen is
        // absent from all of them, not just the latest.
        val all = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }
        assertTrue(uninstall !in all)

        // Launching with true is expected to give cache mode: no delete button, invisible check
        // boxes, and a row tap that opens the system's app details page for that package.
        UninstallActivity.launch(main, true)
        val screen = open(shadowOf(main).nextStartedActivity)
        assertEquals("缓存", text(screen.findViewById(R.id.title)))
        assertEquals(View.GONE, screen.binding.del.visibility)
        val alpha = rows(screen).getValue("app.alpha")
        assertEquals(View.INVISIBLE, alpha.findViewById<View>(R.id.select).visibility)
        alpha.performClick()
        val details = started(shadowOf(screen).nextStartedActivity)
        assertEquals("${Settings.ACTION_APPLICATION_DETAILS_SETTINGS} package:app.alpha", details)
    }
}
