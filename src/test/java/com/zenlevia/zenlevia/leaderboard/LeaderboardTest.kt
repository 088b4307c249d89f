/*
 * Tests of the leaderboard, the weekly-winner sheet and the achievements screen, run against the
 * backend's store. The store is only changed while holding its lock. openLeaderboard seeds four
 * users with points inside and before the current week plus a few votes, signs in ann and opens
 * the leaderboard from the home header. The ranking tests then wait for the podium names and for
 * the sticky row that shows the current user's rank. The winner-sheet tests give ann points dated
 * before this week's start and check the sheet's text, what claiming adds, and when the sheet must
 * not appear.
 */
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer

class LeaderboardTest : AppTest() {

    /** Frames only when the test advances the clock: the sheets' endless pulses would otherwise keep one idle running. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Searches the view tree depth-first from the decor view and returns the first view that has
     * id btnRight and is shown. Only the visible one is wanted, even if other views use that id.
     */
    private fun shownButton(activity: MainActivity): android.view.View? {
        fun find(v: android.view.View): android.view.View? = if (v.id == R.id.btnRight && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)
    }

    /**
     * Throws if the view is missing; this helper is only used once the screen is up.
     */
    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** ann (signed in) 5 points this week, bob 30, cat 10; dan 100 two weeks ago. This week cat voted twice, ann once. */
    private fun openLeaderboard(): MainActivity {
        val ann = createUser("ann"); val bob = createUser("bob"); val cat = createUser("cat"); val dan = createUser("dan")
        // Every change to the store is made under its lock, matching how the tests read it back.
        synchronized(backend.store) {
            val store = backend.store
            store.addPoints(ann.id, 5); store.addPoints(bob.id, 30); store.addPoints(cat.id, 10)
            // dan's 100 points are dated 14 days back, so they count toward all-time totals but
            // not this week's.
            store.addPoints(dan.id, 100, store.now().minus(14, ChronoUnit.DAYS))
            for ((i, voters) in listOf(listOf(cat, ann), listOf(cat)).withIndex()) {
                // Both questions are authored by dan, who casts no votes.
                val q = store.addQuestion(dan, "Question $i?")
                voters.forEach { q.votes[it.id] = com.zenlevia.backend.Vote(q.choices[0].id, store.now()) }
            }
        }
        signIn("ann")
        val activity = launch()
        // The home header's Leaderboard button.
        waitFor("the home header") { shownButton(activity) != null }
        // The button is looked up again, because the instance found during the wait may since have
        // been replaced.
        shownButton(activity)!!.performClick()
        return activity
    }

    @Test
    fun theWeeklyLeaderboardRanksByPointsAndShowsTheCurrentUsersRank() {
        val activity = openLeaderboard()
        // This week's points of 30, 10 and 5 put bob, cat and ann on the podium in that order.
        // dan's old points are left out.
        waitFor("the podium") { activity.findViewById<TextView>(R.id.firstUserName)?.text.toString() == "bob" }
        // ann is third, so the sticky row shows 3.
        waitFor("the current user's row") { text(activity, R.id.stickyRankNumber) == "3" }
        assertEquals(listOf("cat", "ann"), listOf(text(activity, R.id.secondUserName), text(activity, R.id.thirdUserName)))
        // The countdown must end in ' left' and must not be all zeros, so the end of the week
        // still lies ahead.
        waitFor("the week-end countdown") { text(activity, R.id.timeLeftTextView).let { it.endsWith(" left") && it != "0h 0m 0s left" } }
        activity.findViewById<android.view.View>(R.id.firstUserImage).performClick()
        // Tapping the winner's image must open profileFragment with bob's id passed as profileId.
        waitFor("bob's profile") { navController(activity).currentBackStackEntry?.let { it.destination.id == R.id.profileFragment && it.arguments?.getInt("profileId") == synchronized(backend.store) { backend.store.userByName("bob")!!.id } } == true }
    }

    @Test
    fun choosingQuestionsAnsweredRanksByVotesGiven() {
        val activity = openLeaderboard()
        waitFor("the weekly podium") { activity.findViewById<TextView>(R.id.firstUserName)?.text.toString() == "bob" }
        val chips = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.metricsRecyclerView)
        fun chip() = (0 until chips.childCount).map { chips.getChildAt(it) as TextView }.firstOrNull { it.text.toString() == "Questions Answered" }
        waitFor("the metric chips") { chip() != null }
        chip()!!.performClick()
        // By votes given, cat scores 2 and ann 1, while bob and dan gave none. ann therefore moves
        // up to second place.
        waitFor("the votes-given podium") { text(activity, R.id.firstUserName) == "cat" && text(activity, R.id.firstUserScore) == "2" }
        assertEquals("ann", text(activity, R.id.secondUserName))
        waitFor("the current user's rank") { text(activity, R.id.stickyRankNumber) == "2" }
    }

    @Test
    fun switchingToAllTimeRanksByAllTimePoints() {
        val activity = openLeaderboard()
        waitFor("the weekly podium") { activity.findViewById<TextView>(R.id.firstUserName)?.text.toString() == "bob" }
        activity.findViewById<android.view.View>(R.id.allTimeFilterBtn).performClick()
        // All-time totals are dan 100, bob 30, cat 10 and ann 5, so ann ranks 4.
        waitFor("the all-time podium") { text(activity, R.id.firstUserName) == "dan" }
        waitFor("the current user's all-time rank") { text(activity, R.id.stickyRankNumber) == "4" }
    }

    @Test
    fun aWeeklyWinnerSeesTheSheetOnceAndClaimingAddsThePoints() {
        val ann = createUser("ann")
        // 50 points dated three days before this week's start put them in the previous week, for
        // which ann has a winner sheet.
        synchronized(backend.store) { backend.store.addPoints(ann.id, 50, backend.store.weekStart().minus(3, ChronoUnit.DAYS)) }
        signIn("ann")
        val activity = launch()
        val tag = "LeaderboardWeeklyWinnerBottomSheet"
        waitFor("the weekly winner sheet") { activity.supportFragmentManager.findFragmentByTag(tag)?.view?.isShown == true }
        val sheet = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        waitForText({ sheet }, "Congrats!")
        sheet.findViewById<android.view.View>(R.id.claimRewardButton).performClick()
        // Claiming raises ann's points from 50 to 550, which is 500 added.
        waitFor("the claimed reward") { synchronized(backend.store) { backend.store.metric(ann.id, "points") == 550 } }
        // winnerScreenWeek is set to the current week's start once the sheet has been handled.
        synchronized(backend.store) { assertEquals(backend.store.weekStart(), ann.winnerScreenWeek) }
        // "Double" needs an ad, which the stand-in never loads: the no-ad path adds nothing.
        val double = sheet.findViewById<android.view.View>(R.id.playAdButton)
        waitFor("the double button") { double.isShown }
        double.performClick()
        // The tap only shows this toast.
        assertEquals("Ad not ready yet. Please wait.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The tap leaves ann's points at 550.
        synchronized(backend.store) { assertEquals(550, backend.store.metric(ann.id, "points")) }

        // The new launch waits until the notification count has loaded, which is what brings up
        // the sheet in these tests.
        val again = launch()
        val main = androidx.lifecycle.ViewModelProvider(again)[com.zenlevia.zenlevia.ui.base.core.viewmodels.MainViewModel::class.java]
        waitFor("the notification count") { main.notificationCountResponse.value is com.zenlevia.zenlevia.data.networking.Resource.Success }
        idle()
        // After the claim, the new activity must not add the sheet.
        assertEquals(null, again.supportFragmentManager.findFragmentByTag(tag))
    }

    @Test
    fun aWinnerWithNothingLeftToClaimIsToldSorryAndTheClosedSheetStopsItsCoins() {
        val ann = createUser("ann")
        synchronized(backend.store) {
            val store = backend.store
            store.addPoints(ann.id, 50, store.weekStart().minus(3, ChronoUnit.DAYS))
            // A claim of points already recorded for this week leaves nothing to claim, which
            // leads to the Sorry text and no claim button.
            store.claims.add(Triple(ann.id, "points", store.weekStart()))
        }
        signIn("ann")
        val activity = launch()
        waitFor("the weekly winner sheet") { activity.supportFragmentManager.findFragmentByTag("LeaderboardWeeklyWinnerBottomSheet")?.view?.isShown == true }
        val sheet = activity.supportFragmentManager.findFragmentByTag("LeaderboardWeeklyWinnerBottomSheet")!!.requireView()
        waitForText({ sheet }, "Sorry!")
        assertFalse(sheet.findViewById<android.view.View>(R.id.claimRewardButton).isShown)
        val coin = sheet.findViewById<android.view.View>(R.id.coin_1)
        (activity.supportFragmentManager.findFragmentByTag("LeaderboardWeeklyWinnerBottomSheet") as androidx.fragment.app.DialogFragment).dismiss()
        waitFor("the sheet closed") { activity.supportFragmentManager.findFragmentByTag("LeaderboardWeeklyWinnerBottomSheet") == null }
        // The coin's rotation is taken after the sheet closes and must not change over 100 idle
        // passes, so its animation has stopped.
        val rotation = coin.rotation
        repeat(100) { idle() }
        assertEquals(rotation, coin.rotation)
    }

    @Test
    fun theWeeklyWinnerSheetIsNotShownOnTheQuizScreen() {
        val ann = createUser("ann")
        signIn("ann")
        val activity = launch()
        // The points are added after launch, so the count fetched at start-up has nothing to
        // offer; only the fetch triggered by the broadcast does.
        val quiz = synchronized(backend.store) {
            backend.store.addPoints(ann.id, 50, backend.store.weekStart().minus(3, ChronoUnit.DAYS))
            backend.store.addQuestion(createUser("bob"), "Capital of France?", "trivia", listOf("Paris", "Rome")).id
        }
        navController(activity).navigate(R.id.action_CoreHomePageFragment_to_quizFragment, androidx.core.os.bundleOf("postId" to quiz))
        waitFor("the quiz screen") { navController(activity).currentDestination?.id == R.id.quizFragment }
        val main = androidx.lifecycle.ViewModelProvider(activity)[com.zenlevia.zenlevia.ui.base.core.viewmodels.MainViewModel::class.java]
        // The earlier value is kept so that the refreshed result can be told apart by identity.
        val before = main.notificationCountResponse.value
        // A push message makes MainActivity fetch the count again, which now offers the winner screen.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(android.content.Intent("FCM_MESSAGE_RECEIVED"))
        waitFor("the new count") { main.notificationCountResponse.value.let { it !== before && it is com.zenlevia.zenlevia.data.networking.Resource.Success } }
        idle()
        // Even with the winner screen now on offer, no sheet may be added while the quiz screen is
        // shown.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("LeaderboardWeeklyWinnerBottomSheet"))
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
        // With one vote, Decider stays on the locked page, showing progress 1 / 25.
        waitFor("the locked entry") { "Decider" in texts(LockedAchievementsFragment::class.java) }
        assertFalse("First Vote" in texts(LockedAchievementsFragment::class.java))
        assertTrue("1 / 25" in texts(LockedAchievementsFragment::class.java))
        // Tab 1 holds the unlocked page.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor("the unlocked entry") { "First Vote" in texts(UnlockedAchievementsFragment::class.java) }
        // The filter keeps only these three texts in screen order. The unlocked page must list
        // First Vote with 1 / 1 and no Decider.
        assertEquals(listOf("First Vote", "1 / 1"), texts(UnlockedAchievementsFragment::class.java).filter { it in listOf("First Vote", "Decider", "1 / 1") })
    }
}
