package com.zenlevia.zenlevia.leaderboard

import android.widget.TextView
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.testing.AppTest
import com.zenlevia.zenlevia.ui.base.core.LockedAchievementsFragment
import com.zenlevia.zenlevia.ui.base.core.UnlockedAchievementsFragment
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer

class LeaderboardTest : AppTest() {

    /** Frames only when the test advances the clock: the sheets' endless pulses would otherwise keep one idle running. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** ann (signed in) 5 points this week, bob 30, cat 10; dan 100 two weeks ago. */
    private fun openLeaderboard(): MainActivity {
        val ann = createUser("ann"); val bob = createUser("bob"); val cat = createUser("cat"); val dan = createUser("dan")
        synchronized(backend.store) {
            val store = backend.store
            store.addPoints(ann.id, 5); store.addPoints(bob.id, 30); store.addPoints(cat.id, 10)
            store.addPoints(dan.id, 100, store.now().minus(14, ChronoUnit.DAYS))
        }
        signIn("ann")
        val activity = launch()
        navController(activity).navigate(R.id.action_CoreHomePageFragment_to_leaderboardFragment)
        return activity
    }

    @Test
    fun theWeeklyLeaderboardRanksByPointsAndShowsTheCurrentUsersRank() {
        val activity = openLeaderboard()
        waitFor("the podium") { activity.findViewById<TextView>(R.id.firstUserName)?.text.toString() == "bob" }
        waitFor("the current user's row") { text(activity, R.id.stickyRankNumber) == "3" }
        assertEquals(listOf("cat", "ann"), listOf(text(activity, R.id.secondUserName), text(activity, R.id.thirdUserName)))
    }

    @Test
    fun switchingToAllTimeRanksByAllTimePoints() {
        val activity = openLeaderboard()
        waitFor("the weekly podium") { activity.findViewById<TextView>(R.id.firstUserName)?.text.toString() == "bob" }
        activity.findViewById<android.view.View>(R.id.allTimeFilterBtn).performClick()
        waitFor("the all-time podium") { text(activity, R.id.firstUserName) == "dan" }
        waitFor("the current user's all-time rank") { text(activity, R.id.stickyRankNumber) == "4" }
    }

    @Test
    fun aWeeklyWinnerSeesTheSheetOnceAndClaimingAddsThePoints() {
        val ann = createUser("ann")
        synchronized(backend.store) { backend.store.addPoints(ann.id, 50, backend.store.weekStart().minus(3, ChronoUnit.DAYS)) }
        signIn("ann")
        val activity = launch()
        val tag = "LeaderboardWeeklyWinnerBottomSheet"
        waitFor("the weekly winner sheet") { activity.supportFragmentManager.findFragmentByTag(tag)?.view?.isShown == true }
        val sheet = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        waitForText({ sheet }, "Congrats!")
        sheet.findViewById<android.view.View>(R.id.claimRewardButton).performClick()
        waitFor("the claimed reward") { synchronized(backend.store) { backend.store.metric(ann.id, "points") == 550 } }
        synchronized(backend.store) { assertEquals(backend.store.weekStart(), ann.winnerScreenWeek) }

        val again = launch()
        val main = androidx.lifecycle.ViewModelProvider(again)[com.zenlevia.zenlevia.ui.base.core.viewmodels.MainViewModel::class.java]
        waitFor("the notification count") { main.notificationCountResponse.value is com.zenlevia.zenlevia.data.networking.Resource.Success }
        idle()
        assertEquals(null, again.supportFragmentManager.findFragmentByTag(tag))
    }

    @Test
    fun achievementsShowLockedAndUnlockedEntriesFromTheUsersCounters() {
        val ann = createUser("ann")
        synchronized(backend.store) {
            val q = backend.store.addQuestion(createUser("bob"), "Tea or coffee?")
            q.votes[ann.id] = com.zenlevia.backend.Vote(q.choices[0].id, backend.store.now())
        }
        signIn("ann")
        val activity = launch()
        navController(activity).navigate(R.id.achievementsFragment, androidx.core.os.bundleOf("profileId" to ann.id))
        fun page(type: Class<*>) = currentFragment(activity)!!.childFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view
        fun texts(type: Class<*>) = page(type)?.let { visibleTexts(it) }.orEmpty()
        waitFor("the locked entry") { "Decider" in texts(LockedAchievementsFragment::class.java) }
        assertFalse("First Vote" in texts(LockedAchievementsFragment::class.java))
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor("the unlocked entry") { "First Vote" in texts(UnlockedAchievementsFragment::class.java) }
        assertEquals(listOf("First Vote"), texts(UnlockedAchievementsFragment::class.java).filter { it in listOf("First Vote", "Decider") })
    }
}
