/*
 * Robolectric tests of a space's screen. Each test seeds the backend store, opens space 1 as a
 * newly created and signed-in "ann", then works the pager's tabs, rows and buttons. It checks both
 * what the screen shows and what the store records. Seeding comes before openSpace, so the space's
 * first load already includes it. Every direct read or write of backend.store holds the store's
 * lock, because the same store also serves the app's calls.
 */
package com.zenlevia.zenlevia.space

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenlevia.zenlevia.ui.space.SpaceTopQuestionsFragment
import com.zenlevia.zenlevia.ui.space.SpaceNewQuestionsFragment
import com.zenlevia.zenlevia.data.adapters.QuestionAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class SpaceTest : AppTest() {

    /**
     * Set by openSpace, so touching screen or the pager before it throws.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter, so each waitForText lambda reads the current activity's decor view.
     */
    private val screen get() = activity.window.decorView

    /** Opens space 1 ("Cats and Pets") as a signed-in "ann" and waits for its header. */
    private fun openSpace() {
        // createUser gives "ann" the password "secret1", which signIn uses by default. The session
        // is stored before launch, so MainActivity starts signed in.
        createUser("ann")
        signIn("ann")
        activity = launch()
        navController(activity).navigate(R.id.spaceFragment, bundleOf("spaceId" to 1))
        // Waiting for the title keeps tests from clicking header buttons before the space has
        // loaded.
        waitForText({ screen }, "Cats and Pets")
    }

    /**
     * The tests use position 1 for the New tab and 2 for the About tab. Without a call the pager
     * stays on the Top tab.
     */
    private fun showTab(position: Int) {
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = position
        // Runs one frame so the new page's fragment is attached before it is looked up.
        idle()
    }

    @Test
    fun opensASpaceWithItsTitleMemberCountAndAvatars() {
        // Adds three members to space 1 before the space opens. Ann never joins, so the header
        // should read "3 Members". members[1]!! requires the store to already hold a list for
        // space 1.
        synchronized(backend.store) { backend.store.members[1]!!.addAll(listOf("bob", "cy", "dee").map { createUser(it).id }) }
        openSpace()
        waitForText({ screen }, "3 Members")
        // With three members, each of the three sample avatar slots must be shown.
        val avatars = listOf(R.id.sampleSpaceMemberAvatar1, R.id.sampleSpaceMemberAvatar2, R.id.sampleSpaceMemberAvatar3).map { activity.findViewById<ImageView>(it) }
        assertTrue(avatars.all { it.isShown })
    }

    @Test
    fun joiningRaisesTheCountAndLeavingLowersItOnTheServerToo() {
        openSpace()
        activity.findViewById<View>(R.id.joinSpaceBtn).performClick()
        // The label keeps the plural even for one member.
        waitForText({ screen }, "1 Members")
        val ann = synchronized(backend.store) { backend.store.users.values.first { it.username == "ann" } }
        // The store must hold exactly [ann.id], which proves the join reached the server and
        // didn't only change the screen.
        waitFor("membership") { synchronized(backend.store) { backend.store.members[1] == listOf(ann.id) } }
        // Once joined, the header shows joinedSpaceBtn in place of the join button, and clicking
        // it leaves the space.
        activity.findViewById<View>(R.id.joinedSpaceBtn).performClick()
        waitForText({ screen }, "0 Members")
        waitFor("leaving") { synchronized(backend.store) { backend.store.members[1]!!.isEmpty() } }
    }

    @Test
    fun aQuestionPostedIntoTheSpaceListsOnItsNewTab() {
        val bob = createUser("bob")
        synchronized(backend.store) { backend.store.addQuestion(bob, "Do cats dream?", space = 1) }
        openSpace()
        // Index 1 is the New tab.
        showTab(1)
        waitForText({ screen }, "Do cats dream?")
    }

    @Test
    fun theNewTabPutsAnAdRowAfterEveryFifthQuestion() {
        val bob = createUser("bob")
        // Six questions: rows 0–4 hold the first five, row 5 the ad and row 6 the sixth question,
        // 7 rows in all.
        synchronized(backend.store) { (1..6).forEach { backend.store.addQuestion(bob, "Question $it", space = 1) } }
        openSpace()
        showTab(1)
        val newTab = currentFragment(activity)!!.childFragmentManager.fragments.first { it is SpaceNewQuestionsFragment }
        val list = newTab.requireView().findViewById<RecyclerView>(R.id.questionRecyclerView)
        // The question rows come from the ConcatAdapter's first adapter.
        val questions = (list.adapter as ConcatAdapter).adapters.first() as QuestionAdapter
        // Lays the list out on each pass so rows keep being bound while loading completes.
        waitFor("seven rows") { layOut(list); questions.itemCount == 7 }
        // Only position 5 has a view type that differs from row 0's, so the single ad sits right
        // after the fifth question.
        assertEquals(listOf(5), (0 until 7).filter { questions.getItemViewType(it) != questions.getItemViewType(0) })
        // The ad row binds (an ad never loads here).
        list.scrollToPosition(5)
        // Binding the ad row must not throw, since AppTest fails the test on any main-thread
        // exception.
        waitFor("ad row") { layOut(list); list.findViewHolderForAdapterPosition(5) != null }
    }

    @Test
    fun theTopTabListsTheMostLikedFirstAndItsRowsLike() {
        val bob = createUser("bob")
        synchronized(backend.store) {
            // Added first, so it is the older question. The single like from bob should put it at
            // the top.
            backend.store.addQuestion(bob, "Older but liked", space = 1).likes[bob.id] = 1
            backend.store.addQuestion(bob, "Newer", space = 1)
        }
        openSpace()
        // The Top tab is the pager's starting page, so no showTab is needed.
        val top = currentFragment(activity)!!.childFragmentManager.fragments.first { it is SpaceTopQuestionsFragment }
        val list = top.requireView().findViewById<RecyclerView>(R.id.questionRecyclerView)
        // Reads each laid-out child's title in screen order. Children without a questionTitle view
        // are skipped.
        fun titles() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.questionTitle)?.text?.toString() }
        waitFor("top rows") { layOut(list); titles().size == 2 }
        // Liked-but-older comes first, so the order follows likes rather than age.
        assertEquals(listOf("Older but liked", "Newer"), titles())
        // Likes the second row, "Newer".
        list.getChildAt(1).findViewById<View>(R.id.questionLikeBtn).performClick()
        val ann = synchronized(backend.store) { backend.store.users.values.first { it.username == "ann" } }
        // Ann's like must be stored as 1 under her id.
        waitFor("like") { synchronized(backend.store) { backend.store.questions.values.first { it.status == "Newer" }.likes[ann.id] == 1 } }
    }

    @Test
    fun aQuizInTheSpaceStartsFromItsRow() {
        val bob = createUser("bob")
        // A "trivia" question with choices is expected to get a startQuizButton in its row.
        synchronized(backend.store) { backend.store.addQuestion(bob, "Fastest land animal?", kind = "trivia", choices = listOf("Cheetah", "Horse"), space = 1) }
        openSpace()
        val top = currentFragment(activity)!!.childFragmentManager.fragments.first { it is SpaceTopQuestionsFragment }
        val list = top.requireView().findViewById<RecyclerView>(R.id.questionRecyclerView)
        // Waits until the first row is bound with its start button before clicking it.
        waitFor("quiz row") { layOut(list); list.getChildAt(0)?.findViewById<View>(R.id.startQuizButton) != null }
        list.getChildAt(0).findViewById<View>(R.id.startQuizButton).performClick()
        waitFor("quiz page") { navController(activity).currentDestination?.id == R.id.quizFragment }
    }

    @Test
    fun theMembersListShowsTheNewMember() {
        openSpace()
        activity.findViewById<View>(R.id.joinSpaceBtn).performClick()
        // The membership must reach the store before the members page loads, or ann would be
        // missing from it.
        waitFor("membership") { synchronized(backend.store) { backend.store.members[1]!!.isNotEmpty() } }
        // Tapping the member count opens the members list.
        activity.findViewById<View>(R.id.spaceNumberOfMembers).performClick()
        waitFor("members page") { navController(activity).currentDestination?.id == R.id.spaceMembersFragment }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("member row") { layOut(list); visibleTexts(list).any { it.contains("ann") } }
        // Ann is the only member, so her row is at position 0. Tapping it should open her profile.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("member's profile") { navController(activity).currentDestination?.id == R.id.profileFragment }
    }

    /** Opens the space's About tab and from it the moderators page. */
    private fun openModerators() {
        openSpace()
        showTab(2)
        // "Be kind" is one of the space's rules. Seeing it means the About tab has loaded before
        // its moderator count is clicked.
        waitForText({ screen }, "Be kind")
        activity.findViewById<View>(R.id.moderatorCountContainer).performClick()
        waitFor("moderators page") { navController(activity).currentDestination?.id == R.id.spaceModeratorsFragment }
    }

    @Test
    fun theModeratorRowListsTheModeratorsToFollow() {
        openModerators()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The store's staff user is the moderator expected in the list.
        val staff = synchronized(backend.store) { backend.store.staff.username }
        waitFor("moderator row") { layOut(list); visibleTexts(list).any { it.contains(staff) } }
        // Follows from the first row, which assumes the staff member is listed first.
        list.getChildAt(0).findViewById<View>(R.id.followBtn).performClick()
        // follows holds (follower id, followed id) pairs, so this looks for a pair from ann to the
        // staff user.
        waitFor("follow") { synchronized(backend.store) { backend.store.follows.any { backend.store.users[it.first]!!.username == "ann" && it.second == backend.store.staff.id } } }
    }

    @Test
    fun backFromTheModeratorsAndBackAgainAtOnceReturnsHome() {
        openModerators()
        // The first back leaves the moderators page for the space.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Left again before the space's loading overlay hides, 250 ms after its content is bound.
        activity.onBackPressedDispatcher.onBackPressed()
        // A full second lets the overlay's 250 ms delay, and whatever it posts, run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        idle()
        // Landing on home shows the second back press took effect even though it came while the
        // overlay was still up.
        assertEquals(R.id.CoreHomePageFragment, navController(activity).currentDestination?.id)
    }

    @Test
    fun aboutListsTheRules() {
        openSpace()
        showTab(2)
        waitForText({ screen }, "Be kind")
        // Both rules must appear, not only the first.
        waitForText({ screen }, "Pets only")
    }
}
