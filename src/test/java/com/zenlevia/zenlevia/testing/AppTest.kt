package com.zenlevia.zenlevia.testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.zenlevia.backend.Backend
import com.zenlevia.backend.User
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.UserPreferences
import com.zenlevia.zenlevia.data.dataStore
import com.zenlevia.zenlevia.data.networking.AuthApi
import com.zenlevia.zenlevia.data.networking.RemoteDataSource
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Base of the app's tests: a fresh backend replacement per test that the app is pointed at, empty
 * preferences, and helpers to sign in, launch MainActivity and wait for the network.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
abstract class AppTest {
    lateinit var backend: Backend
    private val controllers = mutableListOf<ActivityController<*>>()
    private val mainThreadErrors = mutableListOf<Throwable>()

    val context: Context get() = RuntimeEnvironment.getApplication()
    val preferences: UserPreferences get() = UserPreferences(context)

    @Before
    fun startBackend() {
        // On a phone an exception that reaches the main thread's handler (e.g. from a coroutine on Dispatchers.Main) closes
        // the app; Robolectric only prints it, so it is kept here and fails the test.
        Thread.currentThread().uncaughtExceptionHandler =
            Thread.UncaughtExceptionHandler { _, e -> synchronized(mainThreadErrors) { mainThreadErrors += e } }
        ShadowFirebaseMessaging.token = null
        backend = Backend.start()
        System.setProperty("zenlevia.api.url", backend.url)
        System.setProperty("zenlevia.chat.url", backend.chatUrl)
        // The preferences file outlives a test in this process, so each test starts signed out.
        offMain("signed out") { preferences.clearAuthStorage() }
        // Android starts the manifest's content providers before the app runs; Robolectric doesn't.
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.zenlevia.zenlevia.firebaseinitprovider")
    }

    @After
    fun stopBackend() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        settlePreferences()
        backend.stop()
        Thread.currentThread().uncaughtExceptionHandler = null
        assertAppDidNotThrow()
    }

    /** Fails with the first exception the app threw on its main thread since the last check. */
    private fun assertAppDidNotThrow(): Unit = synchronized(mainThreadErrors) {
        val first = mainThreadErrors.firstOrNull() ?: return
        mainThreadErrors.clear()
        throw AssertionError("The app threw on its main thread", first)
    }

    /**
     * Runs [block] off the main thread while idling the main looper until it is done. DataStore runs an edit's block in
     * its caller's context, often the app's main thread, and queues later edits behind it; blocking the main thread
     * meanwhile, or leaving it at the end of a test (Robolectric then drops its queue), would hold them up for good.
     */
    private fun <T> offMain(what: String, block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor(what) { job.isCompleted }
        return runBlocking { job.await() }
    }

    /** Lets the app's pending preference writes finish: an empty edit queued behind them completes once they have. */
    private fun settlePreferences() = offMain("the app's preference writes") { context.dataStore.edit { } }

    /** A new account on the backend, named [username], with password "secret1". */
    fun createUser(username: String): User = synchronized(backend.store) {
        backend.store.createUser(username, "$username@example.com", "secret1")
    }

    /** Signs [username] in through the app's own login call and stores the session as the app does. */
    fun signIn(username: String, password: String = "secret1"): Int {
        val api = RemoteDataSource().buildApi(AuthApi::class.java, context)
        val response = runBlocking { api.login(username, password) }
        offMain("the session stored") {
            preferences.saveUserId(response.user.id.toString())
            preferences.saveAuthToken(response.key)
            preferences.setUserData(response.user)
        }
        return response.user.id
    }

    /** Starts MainActivity (optionally with an intent, e.g. a notification tap) and lets it settle. */
    fun launch(intent: Intent? = null): MainActivity {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        controllers += controller
        val activity = controller.setup().get()
        idle()
        return activity
    }

    /** Recreates [activity] as a rotation does, and gives the new instance once it has settled. */
    fun recreate(activity: MainActivity): MainActivity =
        (controllers.first { it.get() === activity }.recreate().get() as MainActivity).also { idle() }

    /** Runs what is due on the main looper, including a frame's layout. */
    fun idle() {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        assertAppDidNotThrow()
    }

    /**
     * Idles the main looper until [condition] holds, while OkHttp and the IO dispatcher work. The clock stands still while
     * a call to the server is under way, so that the app's timers and animations see the same answer times on any machine.
     */
    fun waitFor(what: String = "condition", timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            if (callUnderWay()) ShadowLooper.idleMainLooper() else idle()
            assertAppDidNotThrow()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Whether OkHttp runs a call now: it names the thread after the call's URL, and a web socket's reader keeps that name. */
    private fun callUnderWay(): Boolean = callsUnderWay() > 0

    /** How many calls to the server are under way. */
    fun callsUnderWay(): Int = Thread.getAllStackTraces().count { (thread, stack) ->
        thread.name.startsWith("OkHttp http") && stack.none { it.className.endsWith("RealWebSocket") }
    }

    fun navController(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navigation) as NavHostFragment).navController

    /** The dialog fragment that any fragment of [activity] holds under [tag], if one does. */
    fun findSheet(activity: FragmentActivity, tag: String): DialogFragment? {
        fun find(fm: FragmentManager): DialogFragment? =
            fm.findFragmentByTag(tag) as? DialogFragment ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        return find(activity.supportFragmentManager)
    }

    /** Waits until no fragment of [activity] holds a sheet under [tag]. */
    fun sheetClosed(activity: FragmentActivity, tag: String) = waitFor("sheet $tag closed") { findSheet(activity, tag) == null }

    /** The fragment the nav host shows now. */
    fun currentFragment(activity: FragmentActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.navigation) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The texts of the visible TextViews (buttons included) under [root], in tree order. */
    fun visibleTexts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    /** Waits until a visible view under [root] shows [text]. */
    fun waitForText(root: () -> View, text: String) =
        waitFor("\"$text\" on screen") { visibleTexts(root()).any { it.contains(text) } }

    /** Lays out [recyclerView] at a phone's size so that its rows are bound. */
    fun layOut(recyclerView: RecyclerView) {
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 1080, 2200)
    }

    private fun pagingAdapter(list: RecyclerView) = ((list.adapter as? ConcatAdapter)?.adapters?.first() ?: list.adapter) as PagingDataAdapter<*, *>

    /** Runs [action], then gives the items of [list]'s paged adapter once its loads have ended at both ends, or once it holds one twice. */
    fun itemsAfter(list: RecyclerView, action: () -> Unit): List<Any?> {
        val adapter = pagingAdapter(list)
        var states: CombinedLoadStates? = null
        val listener = { it: CombinedLoadStates -> states = it }
        adapter.addLoadStateListener(listener)
        action()
        waitFor("the list loaded") {
            adapter.snapshot().items.let { it.toSet().size < it.size } ||
                states?.run { refresh is LoadState.NotLoading && prepend.endOfPaginationReached && append.endOfPaginationReached } == true
        }
        adapter.removeLoadStateListener(listener)
        return adapter.snapshot().items
    }

    /** Scrolls through [list] until its paged adapter holds at least [count] items, and gives its items then. */
    fun itemsLoaded(list: RecyclerView, count: Int): List<Any?> {
        val adapter = pagingAdapter(list)
        waitFor("$count items") { layOut(list); list.scrollToPosition(adapter.itemCount - 1); adapter.itemCount >= count }
        return adapter.snapshot().items
    }

}
