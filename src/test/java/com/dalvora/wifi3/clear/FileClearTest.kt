/*
 * Robolectric tests of the file-clearing screens reached from the Clear tab's grid. Each test
 * starts the app through Phone and places files on external storage with matching rows in the
 * media provider. It then opens a grid item to reach ClearActivity and checks the list order,
 * deletion from disk and provider, the permission requested first, and the type carried by the
 * viewer intent.
 */
package com.dalvora.wifi3.clear

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvora.wifi3.Phone
import com.dalvora.wifi3.R
import com.dalvora.wifi3.ui.clear.ClearFragment
import com.dalvora.wifi3.ui.clear.file.ClearActivity
import com.dalvora.wifi3.ui.clear.file.FileClearAdapter
import com.dalvora.wifi3.ui.main.MainActivity
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class FileClearTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A file on external storage and its row in the media provider. */
    private fun media(uri: Uri, name: String, size: Long = 3): String {
        // The file always holds 3 bytes, but the provider row carries size, so size-based listings
        // see, for example, 20L shl 20 = 20,971,520 bytes for a 3-byte file.
        val file = File(Environment.getExternalStorageDirectory(), "Download/$name")
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(3))
        app.contentResolver.insert(uri, ContentValues().apply { put("_data", file.path); put("_size", size) })
        return file.path
    }

    /** Taps grid item [i] of the Clear tab; the ClearActivity it starts, or null if it starts none first. */
    private fun openGridItem(main: MainActivity, i: Int): ClearActivity? {
        main.binding.bottomNavigationView.selectedItemId = R.id.clearFragment
        Phone.waitUntil("the Clear tab") { Phone.shown(main) is ClearFragment }
        val grid = (Phone.shown(main) as ClearFragment).binding.rv
        // All six grid items must be laid out before one can be clicked by its child index.
        Phone.waitUntil("the grid") { grid.childCount == 6 }
        grid.getChildAt(i).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // No started activity, or one that is not ClearActivity, yields null, which the permission
        // test relies on.
        if (intent?.component?.className != ClearActivity::class.java.name) return null
        return Robolectric.buildActivity(ClearActivity::class.java, intent).setup().get()
    }

    /**
     * Paths in the adapter's current snapshot order, whether or not their rows are laid out yet.
     */
    private fun shownPaths(rv: RecyclerView) = (rv.adapter as FileClearAdapter).snapshot().items.map { it.path }

    private fun title(activity: ClearActivity) = activity.findViewById<TextView>(R.id.title).text.toString()

    @Test
    fun imagesAreListedNewestFirstAndTheCheckedOneIsDeleted() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val main = Phone.start().get()
        val old = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "old.jpg")
        val new = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "new.jpg")
        val clear = openGridItem(main, 0)!!
        assertEquals("图片清理", title(clear))
        val rv = clear.binding.rv
        Phone.waitUntil("both images") { rv.childCount == 2 }
        // new.jpg was inserted after old.jpg, yet it is listed first.
        assertEquals(listOf(new, old), shownPaths(rv))

        // Position 1 holds old.jpg, so this checks only the older image for deletion.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.select).performClick()
        clear.binding.del.performClick()
        // Both the snapshot and the laid-out rows must drop to one before disk and provider are
        // inspected.
        Phone.waitUntil("the list without it") { shownPaths(rv) == listOf(new) && rv.childCount == 1 }
        app.contentResolver.query(MediaStore.Files.getContentUri("external"), arrayOf("_data"), null, null, null)!!.use {
            assertEquals(1, it.count); it.moveToFirst(); assertEquals(new, it.getString(0))
        }
        assertFalse(File(old).exists())
        assertTrue(File(new).exists())

        rv.getChildAt(0).performClick()
        assertEquals("image/jpeg", shadowOf(clear).nextStartedActivity.type)
    }

    @Test
    fun storageIsAskedForFirstAndInstallPackagesAndBigFilesHaveTheirOwnSelections() {
        val main = Phone.start().get()
        // Without the storage permission, tapping the grid item requests it and starts no
        // activity.
        assertNull(openGridItem(main, 0))
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        assertNull(shadowOf(main).nextStartedActivity)

        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val files = MediaStore.Files.getContentUri("external")
        val photo = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "photo.jpg", 20L shl 20)
        val apk = media(files, "app.apk")
        // Replaces the 3-byte placeholder with a real package so the list can load an icon from
        // it, which is asserted below.
        File("target/resources.ap_").copyTo(File(apk), overwrite = true) // the app's own package: a real APK
        val big = media(files, "big.zzz", 20L shl 20)

        val apks = openGridItem(main, 3)!!
        assertEquals("安装包清理", title(apks))
        Phone.waitUntil("the install packages") { apks.binding.rv.childCount == 1 }
        // Only the .apk row is listed, even though the photo and big.zzz rows live in the same
        // provider.
        assertEquals(listOf(apk), shownPaths(apks.binding.rv))
        assertNotNull((apks.binding.rv.adapter as FileClearAdapter).snapshot()[0]!!.iconDrawable)

        val bigs = openGridItem(main, 4)!!
        Phone.waitUntil("the big files") { bigs.binding.rv.childCount == 2 }
        // Only the two 20 MiB rows qualify, since app.apk's row keeps the default size 3; big.zzz,
        // inserted later, comes first.
        assertEquals(listOf(big, photo), shownPaths(bigs.binding.rv))
        bigs.binding.rv.getChildAt(0).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3) // open as: 图片
        assertEquals("image/*", shadowOf(bigs).nextStartedActivity.type)
    }
}
