package com.zenlevia.zenlevia.scratch

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.testing.AppTest
import org.junit.Test

class ScratchTest : AppTest() {
    fun dump(v: View, depth: Int = 0) {
        val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "?" } else "-"
        println("  ".repeat(depth) + v.javaClass.simpleName + " " + id + " vis=" + v.visibility + " a=" + v.alpha + " en=" + v.isEnabled + (if (v is TextView) " '" + v.text + "'" else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
    @Test
    fun game() {
        createUser("ann"); signIn("ann")
        val activity = launch()
        navController(activity).navigate(R.id.quizLevelGame, bundleOf("quizLevelId" to 1, "bestStars" to 0, "bestTime" to "0:00m", "level" to 1, "star1Reward" to 10, "star2Reward" to 20, "star3Reward" to 30))
        val t0 = android.os.SystemClock.uptimeMillis(); val r0 = System.currentTimeMillis()
        var prev = android.os.SystemClock.uptimeMillis()
        val main = Thread.currentThread()
        val sampler = Thread { try { while (true) { Thread.sleep(300); println("STACK " + android.os.SystemClock.uptimeMillis()); main.stackTrace.take(45).forEach { println("   " + it) } } } catch (e: InterruptedException) {} }
        sampler.start()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
        sampler.interrupt()
        repeat(3) { i ->
            val t = System.nanoTime()
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            val now = android.os.SystemClock.uptimeMillis()
            println("i $i +" + (now - prev) + " real " + (System.nanoTime() - t) / 1000000 + " frag " + currentFragment(activity)?.javaClass?.simpleName + " view " + (currentFragment(activity)?.view != null))
            prev = now
            Thread.sleep(10)
        }
        waitFor { println("w " + (android.os.SystemClock.uptimeMillis() - t0)); currentFragment(activity)?.view?.findViewById<View>(R.id.choice1) != null }
        val root = currentFragment(activity)!!.requireView()
        val b = root.findViewById<com.google.android.material.button.MaterialButton>(R.id.choice1)
        var last = ""
        val st = root.findViewById<TextView>(R.id.statusText); val intro = root.findViewById<View>(R.id.introOverlay); val tr = root.findViewById<TextView>(R.id.tv_time_remaining)
        try { waitFor(timeoutMs = 8000) {
            val now = "en=${b.isEnabled} a=${(b.alpha*10).toInt()} vis=${b.visibility} st=${st.text} intro=${intro.visibility} t=${tr.text} q=${root.findViewById<TextView>(R.id.questionText).text}"
            if (now != last) { println("" + (android.os.SystemClock.uptimeMillis() - t0) + " " + now); last = now }
            false } } catch (e: AssertionError) {}
        println("fake " + (android.os.SystemClock.uptimeMillis() - t0) + " real " + (System.currentTimeMillis() - r0) + " shown " + b.isShown + " text " + b.text.javaClass + " " + activity.findViewById<View>(R.id.choice1).javaClass)
        dump(root)
    }
}
