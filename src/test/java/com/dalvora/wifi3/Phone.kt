package com.dalvora.wifi3

import android.os.Looper
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.dalvora.wifi3.clear.MediaProvider
import com.dalvora.wifi3.ui.main.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The phone's part around the app in tests and in AppRun: what it starts first, and its main looper's clock. */
object Phone {
    /**
     * As the phone does: a fresh process (androidx.startup's initializer and FileProvider's roots are kept
     * once per JVM), the phone's media provider, the startup provider (AppInitializer) before any activity, then
     * the launcher activity.
     */
    fun start(): ActivityController<MainActivity> {
        // Clearing the static AppInitializer instance makes the next startup provider run its
        // initializers again, as in a new process. Otherwise a second start in this JVM would find
        // them already run.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The media provider is registered under "media" before the app starts, so queries and
        // inserts made during startup find it.
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        // The startup provider must be created before the activity is built, as the system does on
        // the phone.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dalvora.wifi3.androidx-startup")
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** The fragment that the activity's navigation host shows now. */
    fun shown(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment

    /** Lets the main looper's clock run (100 ms a step) while background work goes on, until [done] holds. */
    fun waitUntil(what: String, seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            // The deadline uses wall time, not the looper's clock, because background threads run
            // in real time.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A short real sleep gives background threads time to post their results before the
            // next step.
            Thread.sleep(10)
        }
    }
}
