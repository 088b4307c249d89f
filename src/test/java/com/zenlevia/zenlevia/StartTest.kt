/*
 * Tests what happens at app start, using AppTest's helpers for the fake backend, sign-in and
 * launching. Each test seeds backend.store, usually under its lock because the server side runs on
 * other threads. It then launches MainActivity and checks the navigation destination, views,
 * badges or stored preferences. ShadowFirebaseMessaging.token stands for the device's push token,
 * and the preferences hold the app id and session the app saved.
 */
package com.zenlevia.zenlevia

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.temporal.ChronoUnit
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlevia.zenlevia.testing.AppTest
import com.zenlevia.zenlevia.testing.ShadowFirebaseMessaging
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    private fun bottomNav(activity: MainActivity) = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)

    @Test
    fun startsOnTheHomePageWithItsTabsAndBottomNavigation() {
        val activity = launch()
        // A plain launch lands on the home page, which shows four tab titles. The bottom bar has
        // five items.
        assertEquals(R.id.CoreHomePageFragment, navController(activity).currentDestination?.id)
        val texts = visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "New", "Trending", "Following")))
        assertEquals(5, bottomNav(activity).menu.size())
    }

    @Test
    fun registersTheDeviceAndStoresTheSessionTheServerReturned() {
        val alice = createUser("alice")
        signIn("alice")
        // Set before launch so that registration at start-up finds a push token.
        ShadowFirebaseMessaging.token = "device-token-1"
        launch()
        // Registration runs in the background, so the test polls until a session id has been
        // stored. Only then is the app id compared with the token.
        waitFor("the session") { runBlocking { preferences.getSessionId().first() } != null }
        assertEquals("device-token-1", runBlocking { preferences.getAppId().first() })
        // The server's store keys sessions by device token. The session id the app saved must be
        // the one stored under "device-token-1".
        synchronized(backend.store) {
            assertTrue(alice.appIds.contains("device-token-1"))
            assertEquals(backend.store.sessions["device-token-1"], runBlocking { preferences.getSessionId().first() })
        }
    }

    @Test
    fun withoutAPushTokenNothingIsRegistered() {
        createUser("alice")
        signIn("alice")
        launch()
        // No token is set in this test, and the app is expected to store no app id and create no
        // session on the server.
        assertNull(runBlocking { preferences.getAppId().first() })
        synchronized(backend.store) { assertTrue(backend.store.sessions.isEmpty()) }
    }

    @Test
    fun theUnreadCountShowsAsTheBadgeAndAPushRefreshesIt() {
        val alice = createUser("alice")
        val bob = createUser("bob")
        signIn("alice")
        // Clears any seeded notifications so the unread count starts at exactly one.
        synchronized(backend.store) { backend.store.notifications.clear(); backend.store.notify(alice.id, 1, bob.id) }
        val activity = launch()
        val nav = bottomNav(activity)
        waitFor("the badge") { nav.getBadge(R.id.bottom_nav_notifications)?.number == 1 }

        synchronized(backend.store) { backend.store.notify(alice.id, 2, bob.id) }
        // Adds a second notification on the server, then delivers an empty push to the messaging
        // service. The badge going from 1 to 2 shows that the push alone makes the app fetch the
        // count again.
        Robolectric.setupService(MainFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle()))
        waitFor("the refreshed badge") { nav.getBadge(R.id.bottom_nav_notifications)?.number == 2 }
    }

    @Test
    fun aNotificationTapOpensItsDestinationOnceEvenAfterARotation() {
        val alice = createUser("alice")
        signIn("alice")
        val question = synchronized(backend.store) { backend.store.addQuestion(alice, "Tea or coffee?") }
        // The id goes in as a string extra beside a click_action name, the way a notification tap
        // arrives.
        val toQuestion = Intent(context, MainActivity::class.java)
            .putExtra("click_action", "QUESTION_FRAGMENT").putExtra("question_id", question.id.toString())
        val onQuestion = launch(toQuestion)
        assertEquals(R.id.questionFragment, navController(onQuestion).currentDestination?.id)
        // recreate stands for a rotation. The question page must still be current with home
        // directly below it, which shows the intent was not handled again to push a second
        // question page.
        val rotated = navController(recreate(onQuestion))
        assertEquals(R.id.questionFragment, rotated.currentDestination?.id)
        assertEquals(R.id.CoreHomePageFragment, rotated.previousBackStackEntry?.destination?.id)

        val toProfile = Intent(context, MainActivity::class.java)
            .putExtra("click_action", "PROFILE_FRAGMENT").putExtra("profile_id", alice.id.toString())
        val nav = navController(launch(toProfile))
        assertEquals(R.id.profileFragment, nav.currentDestination?.id)
        // The extra was a string, but the destination receives profileId as an Int.
        assertEquals(alice.id, nav.currentBackStackEntry?.arguments?.getInt("profileId"))
    }

    @Test
    fun signedOutTabsAskToSignUpAndOpenNoCreatePanel() {
        val activity = launch()
        val nav = bottomNav(activity)
        // Signed out, the profile tab opens SignupBottomSheet instead of navigating, so home stays
        // current.
        nav.selectedItemId = R.id.bottom_nav_profile
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("SignupBottomSheet")?.isAdded == true)
        assertEquals(R.id.CoreHomePageFragment, navController(activity).currentDestination?.id)

        activity.supportFragmentManager.findFragmentByTag("SignupBottomSheet")
            .let { (it as com.google.android.material.bottomsheet.BottomSheetDialogFragment).dismissNow() }
        activity.findViewById<View>(R.id.bottom_nav_add_post).performClick()
        idle()
        // Signed out, the add-post button leaves the create panel hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fabContainer).visibility)
    }

    @Test
    fun signedInTheProfileTabOpensTheOwnProfile() {
        val alice = createUser("alice")
        signIn("alice")
        val activity = launch()
        bottomNav(activity).selectedItemId = R.id.bottom_nav_profile
        idle()
        val nav = navController(activity)
        assertEquals(R.id.profileFragment, nav.currentDestination?.id)
        assertEquals(alice.id, nav.currentBackStackEntry?.arguments?.getInt("profileId"))
        assertFalse(activity.supportFragmentManager.findFragmentByTag("SignupBottomSheet")?.isAdded == true)
    }

    @Test
    fun theCountsShowTheLevelUpBannerAndTheWeeklyWinnerSheet() {
        val alice = createUser("alice")
        signIn("alice")
        synchronized(backend.store) {
            backend.store.addPoints(alice.id, 150)
            // Seeds 150 points now and 40 points two days before the current week starts, in the
            // previous week. The app should then show a level-up to level 2 and the weekly winner
            // sheet.
            backend.store.addPoints(alice.id, 40, backend.store.weekStart().minus(2, ChronoUnit.DAYS))
        }
        // The winner sheet's coins rock for as long as they show; frames then come only as the test's clock moves.
        ShadowChoreographer.setPaused(true)
        val activity = launch()
        // The level-up banner is a toast with a custom view, so its text is read through that
        // view's userLevelText.
        waitFor("the level-up banner") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.userLevelText)?.text == "You are now level 2" }
        waitFor("the winner sheet") { activity.supportFragmentManager.findFragmentByTag("LeaderboardWeeklyWinnerBottomSheet") != null }
    }
}
