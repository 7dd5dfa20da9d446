package com.dalvora.wifi3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvora.wifi3.ui.wifi.WifiMainFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start: runs the app on Robolectric's phone (`mvn -B test -Dtest=AppRun`), prints the texts that the
 * home screen shows and saves a screenshot to target/app-start.png. Surefire does not run it with the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @Test
    fun start() {
        val activity = Phone.start().get()
        Phone.waitUntil("the SSID and the first ping") {
            // Polls until the view model holds a non-empty SSID and delay. The !! throws if the
            // LiveData has no value yet.
            activity.vm.wifiLiveData.value!!.run { ssid.isNotEmpty() && delay.isNotEmpty() }
        }
        shadowOf(Looper.getMainLooper()).idle() // delivers the value that the ping posted
        val home = Phone.shown(activity) as WifiMainFragment
        // Pending bindings mean the bound values have not reached the views yet.
        Phone.waitUntil("the screen to show them") { !home.binding.hasPendingBindings() }
        val root = activity.window.decorView
        // Collects visible, non-empty texts depth-first, with line breaks shown as " / ".
        fun texts(v: View): List<String> = when (v) {
            is TextView -> if (v.isShown && v.text.isNotEmpty()) listOf(v.text.toString().replace("\n", " / ")) else listOf()
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> listOf()
        }
        texts(root).forEach { println("screen: $it") }
        // Sized to the laid-out root. A zero width or height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/app-start.png")
    }
}
