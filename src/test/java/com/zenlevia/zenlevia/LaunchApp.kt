/*
 * Starts MainActivity under Robolectric with Firebase initialised through its content provider. It
 * then lets the main looper run for a set number of seconds and prints the text of every shown
 * TextView in the window, depth first. It asserts nothing.
 */
package com.zenlevia.zenlevia

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.zenlevia.zenlevia.testing.ShadowFirebaseMessaging
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Not a test (surefire's default names leave it out): the README's command that starts the app under
 * Robolectric against a running backend (-Dzenlevia.api.url) and prints the texts its first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class LaunchApp {
    @Test
    fun launch() {
        // Drops Firebase instances left from earlier runs, so the init provider registered next
        // can create the default app again.
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.zenlevia.zenlevia.firebaseinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The system property zenlevia.wait gives the wait in seconds. If it is missing or not an
        // integer, the wait is 3.
        val seconds = System.getProperty("zenlevia.wait")?.toIntOrNull() ?: 3
        // Each round advances the looper clock by 16 ms, then sleeps 4 ms of real time so
        // background threads can post their results. With 3 seconds that is 150 rounds: 2400 ms of
        // looper time and about 600 ms of real sleep.
        repeat(seconds * 50) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(4) }
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // A view that isn't shown skips its whole subtree. Text views with blank text are
            // skipped too.
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("ZenleVia shows: " + texts.joinToString(" | "))
    }
}
