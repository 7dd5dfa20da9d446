/*
 * Walks the wx and qq cleaning screens from the Clear tab. Files of known sizes are written under
 * the scan paths the view model exposes. The activity a Clear-tab button starts is built from its
 * intent, and each step waits for the view model's executor before reading the screen. The
 * category rows, the cleanable total, the cache delete and the delete of a checked picture are
 * each checked against the files on disk and the MediaStore. Native graphics lets the padded PNG
 * decode as a real image.
 */
package com.dalvora.wifi3.clear

import android.Manifest
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvora.wifi3.Phone
import com.dalvora.wifi3.R
import com.dalvora.wifi3.databinding.ItemListImgVideoBinding
import com.dalvora.wifi3.ui.clear.ClearFragment
import com.dalvora.wifi3.ui.clear.wxqq.SDImgViewHolder
import com.dalvora.wifi3.ui.clear.wxqq.SDListsFragment
import com.dalvora.wifi3.ui.clear.wxqq.ScanSDViewModel
import com.dalvora.wifi3.ui.clear.wxqq.WxQqClearActivity
import com.dalvora.wifi3.ui.clear.wxqq.WxQqClearFragment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import java.time.Duration
import java.util.concurrent.ThreadPoolExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // tall enough to show all six categories
@GraphicsMode(GraphicsMode.Mode.NATIVE) // images are told by their content, as on the phone
class WxQqClearTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Creates missing parent folders and writes exactly size zero bytes, so each file's size is
     * known, e.g. 1024 bytes showing as 1 KB.
     */
    private fun file(path: String, size: Int) = File(path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    /** Waits for the view model's executor to run every scan, then lets the main looper show it. */
    private fun scanned(activity: WxQqClearActivity) {
        // The executor must be a ThreadPoolExecutor or the cast throws. Before any task is
        // submitted both counts are 0 and the wait ends at once, so a scan must already be queued
        // when this is called.
        val pool = activity.vm.executorService as ThreadPoolExecutor
        Phone.waitUntil("the scan") { pool.completedTaskCount == pool.taskCount }
        // 300 ms of main-looper time lets work posted to the main thread after the scan run before
        // the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * button is a view id inside the Clear tab. The activity it starts is popped from the
     * application's started-activity queue, built with that intent, and scanned before its
     * fragment is returned.
     */
    private fun open(clear: ClearFragment, button: Int): WxQqClearFragment {
        clear.requireView().findViewById<View>(button).performClick()
        val activity = Robolectric.buildActivity(WxQqClearActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        scanned(activity)
        return Phone.shown(activity) as WxQqClearFragment
    }

    private fun View.title() = findViewById<TextView>(R.id.title).text.toString()
    private fun View.back() = findViewById<View>(R.id.back).performClick()
    /**
     * The mipmap id the logo drawable was created from, compared with R.mipmap ids.
     */
    private fun WxQqClearFragment.logo() = shadowOf(binding.logo.drawable).createdFromResId
    /**
     * Joins the shown text of each row's first two children, so a row reads like "缓存垃圾 1 KB". Only
     * rows laid out in the RecyclerView count, which the tall qualifier makes all six.
     */
    private fun WxQqClearFragment.rows() = (0 until binding.rv.childCount).map { i ->
        val row = binding.rv.getChildAt(i) as ViewGroup
        (0..1).filter { row.getChildAt(it).isShown }.joinToString(" ") { (row.getChildAt(it) as TextView).text }
    }

    @Test
    fun weChatScansDeletesCacheAndCheckedPicture() {
        val cache = file(ScanSDViewModel.wx_android_data_cache + "/c.tmp", 1024)
        // The voice file sits below a 32-character folder under the data path, where it is counted
        // as 聊天语音.
        val voice = file(ScanSDViewModel.wx_android_data_path + "a".repeat(32) + "/voice2/v.amr", 2048)
        // A 1x1 PNG is padded with zeros to 3072 bytes, so its header still decodes while its size
        // reads 3 KB.
        val picture = file(ScanSDViewModel.wx_pictures_wx + "/p.png", 3072).apply { // a real image, padded
            val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", it) }
            writeBytes(png.toByteArray().copyOf(3072))
        }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = Phone.start().get()
        val files = MediaStore.Files.getContentUri("external")
        // Registers the picture in the MediaStore so that its row there can be checked after the
        // delete.
        app.contentResolver.insert(files, ContentValues().apply { put("_data", picture.path) })
        main.binding.bottomNavigationView.selectedItemId = R.id.clearFragment
        Phone.waitUntil("the Clear tab") { Phone.shown(main) is ClearFragment }
        val clear = Phone.shown(main) as ClearFragment

        val home = open(clear, R.id.wx)
        val wx = home.requireActivity() as WxQqClearActivity
        assertEquals("微信清理", home.requireView().title())
        assertEquals(R.mipmap.wx_logo, home.logo())
        // 图片文件 also walks all of Android/data/com.tencent.mm, where only images count: not the cache or voice
        assertEquals(listOf("缓存垃圾 1 KB", "聊天语音 2 KB", "图片文件 3 KB", "视频文件 0", "表情文件 0", "下载文件 0"), home.rows())
        // Only the cache's 1 KB makes up the cleanable total, not the 2 KB of voice or the 3 KB
        // picture.
        assertEquals("1 KB 可清理", home.binding.size.text.toString())

        // The header delete is followed by scanned, so the cache file and the total are read only
        // after the executor has finished.
        home.binding.del.performClick()
        scanned(wx)
        assertFalse(cache.exists())
        assertEquals("0 可清理", home.binding.size.text.toString())

        // Position 2 is 图片文件. Tapping it swaps in the list fragment, whose first item must be the
        // picture file.
        home.binding.rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        Phone.waitUntil("the picture list") { Phone.shown(wx) is SDListsFragment }
        val list = Phone.shown(wx) as SDListsFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("图片文件", list.requireView().title())
        assertEquals(picture.path, list.sdAdapter.list[0].path)
        val cell = list.binding.rv.findViewHolderForAdapterPosition(0) as SDImgViewHolder // a grid cell
        (cell.binding as ItemListImgVideoBinding).select.performClick()
        // Deletes the file of the checked grid cell; after the scan, both the file and its
        // MediaStore row must be gone.
        list.binding.del.performClick()
        scanned(wx)
        assertFalse(picture.exists())
        // The query over all external files must be empty, since the picture's row was the only
        // one inserted.
        assertEquals(0, app.contentResolver.query(files, null, null, null, null)!!.count)
        // scanned again in WeChat's folders: no image is left, and the voice file stays
        assertEquals(emptyList<String>(), list.sdAdapter.list.map { it.path })
        assertTrue(voice.exists())

        // Back from the list returns to the categories, and back there finishes the whole
        // activity.
        list.requireView().back()
        Phone.waitUntil("the categories") { Phone.shown(wx) is WxQqClearFragment }
        Phone.shown(wx)!!.requireView().back()
        assertTrue(wx.isFinishing)

        // The same Clear fragment opens the qq variant through its own button, which scans again
        // before the title is read.
        val qq = open(clear, R.id.qq) // QQ takes the other title and logo
        assertEquals("QQ清理", qq.requireView().title())
        assertEquals(R.mipmap.qq_logo, qq.logo())
    }
}
