/*
 * Tests that drive the explore page, its search screen and the topic page through MainActivity,
 * with data seeded straight into the backend's store. Each test writes to backend.store inside
 * synchronized(backend.store), then navigates, and polls with waitFor until the UI or the store
 * reaches the expected state, because loading is asynchronous. The private helpers build on each
 * other: openExplore reaches the explore destination, the placeholder button and search open the
 * search screen, tab switches between result tabs, and rowsShowing lays a list out and waits for a
 * row text. catScene seeds the users and questions that the search and topic tests share.
 */
package com.zenlevia.zenlevia.explore

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zenlevia.backend.Bookmark
import com.zenlevia.backend.Category
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsResponse
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.ExplorePageAdapter
import com.zenlevia.zenlevia.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ExploreTest : AppTest() {

    /**
     * Launches the app and switches the bottom navigation to explore, and returns only once the
     * nav controller is on the explore fragment, so callers can look up its views at once.
     */
    private fun openExplore(): MainActivity {
        val activity = launch()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_nav_explore
        waitFor("explore") { navController(activity).currentDestination?.id == R.id.explorePageFragment }
        return activity
    }

    /** The rows of [list] laid out, once one of them shows [text]. */
    private fun rowsShowing(list: () -> RecyclerView, text: String): RecyclerView {
        // The list is passed as a lambda and looked up again on each poll, so a RecyclerView that
        // navigation or a rebind replaced is still found. layOut runs first so that rows bound
        // since the last frame are counted, and a row matches if its text contains the given text
        // rather than equals it.
        waitFor("\"$text\" listed") { layOut(list()); visibleTexts(list()).any { it.contains(text) } }
        return list()
    }

    /** What a pull on [layout] does once the spinner is let go: it spins and its refresh listener runs. */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // Fails the test if refreshing is disabled, because a real pull would then do nothing.
        assertTrue(layout.isEnabled)
        layout.isRefreshing = true
        // Setting isRefreshing only shows the spinner and does not call the listener. So the
        // listener the screen registered is read from the private mListener field by reflection
        // and run directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Waits for the search destination first, because the SearchView exists only there. With
     * submit set to false, only the query-text change reaches the screen.
     */
    private fun search(activity: MainActivity, query: String) {
        waitFor("search") { navController(activity).currentDestination?.id == R.id.searchFragment }
        activity.findViewById<SearchView>(R.id.searchView).setQuery(query, false)
    }

    /**
     * Selects result tab [position], and the !! fails the test if no such tab exists. The search
     * tests use 1 for users and 2 for questions.
     */
    private fun tab(activity: MainActivity, position: Int) = activity.findViewById<TabLayout>(R.id.tabs).getTabAt(position)!!.select()

    /**
     * Seeds two users and two questions in one locked block. The block's value is the last
     * addQuestion result, so callers that keep it get the cutest-cat question. Only that title
     * contains "cat", which the search and topic tests rely on to check filtering.
     */
    private fun catScene() = synchronized(backend.store) {
        val bob = backend.store.createUser("bob", "bob@example.com", "secret1")
        backend.store.createUser("catlover", "cl@example.com", "secret1")
        backend.store.addQuestion(bob, "Tea or coffee?")
        backend.store.addQuestion(bob, "Is my cat the cutest?")
    }

    /**
     * Of three questions, only the two with a thumbnail become question rows beside the spaces row
     * and the leaderboard card. A fourth question with a thumbnail, added later, must appear after
     * a pull to refresh.
     */
    @Test
    fun exploreShowsSpacesAndThumbnailsOfQuestionsWithImages() {
        val bob = createUser("bob")
        synchronized(backend.store) {
            backend.store.addQuestion(bob, "Sunset or sunrise?").thumbnail = "/media/color/FF8800.png"
            backend.store.addQuestion(bob, "Which beach?").thumbnail = "/media/color/0088FF.png"
            backend.store.addQuestion(bob, "No picture here")
        }
        signIn("bob")
        val activity = openExplore()
        val list = rowsShowing({ activity.findViewById(R.id.explorePageRecyclerView) }, "Cats and Pets")
        val holders = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
        // Two, not three, because the question without a thumbnail is not listed.
        assertEquals(2, holders.count { it is ExplorePageAdapter.QuestionViewHolder })
        val card = holders.first { it is ExplorePageAdapter.LeaderboardViewHolder }.itemView
        assertTrue(visibleTexts(card).contains("0 Points"))
        // The countdown is filled in after binding, so the test polls for it rather than asserting
        // it at once.
        waitFor("countdown") { card.findViewById<TextView>(R.id.timeLeftTextView).text.isNotBlank() }

        // Added after the first load, so only the refresh can bring it in.
        synchronized(backend.store) { backend.store.addQuestion(bob, "Mountains?").thumbnail = "/media/color/00AA00.png" }
        pullToRefresh(activity.findViewById(R.id.swipeRefreshContainer))
        // The list is laid out again on each poll so that refreshed rows are counted: 2 question
        // rows before the refresh, 3 once the new question arrives.
        waitFor("new thumbnail") { layOut(list); (0 until list.childCount).count { list.getChildViewHolder(list.getChildAt(it)) is ExplorePageAdapter.QuestionViewHolder } == 3 }
    }

    /**
     * Signed out, with no question that has a thumbnail, the page still lists the spaces row.
     */
    @Test
    fun exploreOnAServerWithNoPicturePostsShowsTheSpacesRow() {
        synchronized(backend.store) { backend.store.addQuestion(createUser("bob"), "No picture here") }
        val activity = openExplore()
        rowsShowing({ activity.findViewById(R.id.explorePageRecyclerView) }, "Cats and Pets")
    }

    /**
     * Signed out, the leaderboard slot holds a log-in card, and its button leads to the sign-in
     * flow.
     */
    @Test
    fun signedOutExploreShowsTheLogInCard() {
        val bob = createUser("bob")
        synchronized(backend.store) { backend.store.addQuestion(bob, "Sunset or sunrise?").thumbnail = "/media/color/FF8800.png" }
        val activity = openExplore()
        rowsShowing({ activity.findViewById(R.id.explorePageRecyclerView) }, "Log in to join the weekly leaderboard")
        activity.findViewById<View>(R.id.loginSignUpBtn).performClick()
        waitFor("sign-in") { navController(activity).currentDestination?.id == R.id.authTabCoordinatorFragment }
    }

    /**
     * Each tap must open its destination, and popping back must restore the explore page before
     * the next tap.
     */
    @Test
    fun exploreTapsOpenTheSimilarQuestionsTheSpaceAndTheLeaderboard() {
        val bob = createUser("bob")
        synchronized(backend.store) { backend.store.addQuestion(bob, "Sunset or sunrise?").thumbnail = "/media/color/FF8800.png" }
        signIn("bob")
        val activity = openExplore()
        // A lambda so that each tap looks the list up afresh, because the earlier views are
        // replaced when the page comes back.
        val list = { rowsShowing({ activity.findViewById(R.id.explorePageRecyclerView) }, "Cats and Pets") }
        fun tapAndComeBack(destination: Int, row: (RecyclerView) -> View) {
            row(list()).performClick()
            waitFor("destination") { navController(activity).currentDestination?.id == destination }
            navController(activity).popBackStack()
            waitFor("explore again") { navController(activity).currentDestination?.id == R.id.explorePageFragment }
        }
        // Returns the first laid-out row whose holder is of [type], and throws if none is on
        // screen.
        fun holder(rv: RecyclerView, type: Class<*>) = (0 until rv.childCount).map { rv.getChildAt(it) }.first { type.isInstance(rv.getChildViewHolder(it)) }
        tapAndComeBack(R.id.similarQuestionsFragment) { holder(it, ExplorePageAdapter.QuestionViewHolder::class.java) }
        // The spaces row is found by its text. Its first inner child is the first space card, and
        // tapping that card opens the space.
        tapAndComeBack(R.id.spaceFragment) { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.first { visibleTexts(it).contains("Cats and Pets") }
            .let { row -> row.findViewById<ViewGroup>(R.id.innerLinearLayout).getChildAt(0) } }
        tapAndComeBack(R.id.leaderboardFragment) { holder(it, ExplorePageAdapter.LeaderboardViewHolder::class.java) }
    }

    /**
     * A search for "cat" fills the topics tab, and the other tabs list only the users and
     * questions that match.
     */
    @Test
    fun searchListsTopicUserAndQuestionEachOnItsTab() {
        catScene()
        val activity = openExplore()
        activity.findViewById<View>(R.id.placeholderSearchButton).performClick()
        search(activity, "cat")
        rowsShowing({ activity.findViewById(R.id.topicsRecyclerView) }, "Cats")
        // Only the visible tab searched; the users tab searches when selected, and finds a user who came since.
        createUser("catnapper")
        tab(activity, 1)
        val users = rowsShowing({ activity.findViewById<View>(R.id.searchUserContainer).findViewById(R.id.recyclerView) }, "catnapper")
        // catlover contains the query and bob does not, so the users tab filters by name.
        assertTrue(visibleTexts(users).contains("catlover"))
        assertTrue(visibleTexts(users).none { it == "bob" })
        tab(activity, 2)
        val questions = rowsShowing({ activity.findViewById<View>(R.id.searchQuestionContainer).findViewById(R.id.recyclerView) }, "Is my cat the cutest?")
        // Only the question whose title contains the query is listed.
        assertTrue(visibleTexts(questions).none { it.contains("Tea or coffee?") })
    }

    /**
     * Following a topic changes its button text, and the follow is stored on the server. Following
     * a user from the users tab is stored too, and tapping that row then opens the user's profile.
     */
    @Test
    fun followATopicAndAUserFromTheResults() {
        catScene()
        val me = createUser("alice")
        signIn("alice")
        val activity = openExplore()
        activity.findViewById<View>(R.id.placeholderSearchButton).performClick()
        search(activity, "cat")
        val topics = rowsShowing({ activity.findViewById(R.id.topicsRecyclerView) }, "Cats")
        val followTopic = topics.getChildAt(0).findViewById<TextView>(R.id.followTopicBtn)
        followTopic.performClick()
        // Asserted right after the click, before any wait, so the label must change without
        // waiting for the server.
        assertEquals("Following", followTopic.text.toString())
        // The store keeps topic follows as pairs of user id and topic id, and this test expects
        // the Cats topic under id 1.
        waitFor("topic followed on server") { synchronized(backend.store) { backend.store.topicFollows.contains(me.id to 1) } }
        tab(activity, 1)
        val users = rowsShowing({ activity.findViewById<View>(R.id.searchUserContainer).findViewById(R.id.recyclerView) }, "catlover")
        users.getChildAt(0).findViewById<View>(R.id.followBtn).performClick()
        val catlover = synchronized(backend.store) { backend.store.userByName("catlover")!!.id }
        waitFor("user followed on server") { synchronized(backend.store) { backend.store.follows(me.id, catlover) } }
        users.getChildAt(0).performClick()
        // Waits until the username view is shown and reads catlover, not just until the view
        // exists.
        waitFor("catlover's profile") { activity.findViewById<TextView>(R.id.profileUsername)?.let { it.isShown && it.text == "catlover" } == true }
    }

    /**
     * Tapping a topic opens its page, which lists only its own questions and follows the topic
     * from its header button.
     */
    @Test
    fun aTopicPageListsItsQuestionsAndFollowsTheTopic() {
        catScene()
        val me = createUser("alice")
        signIn("alice")
        val activity = openExplore()
        activity.findViewById<View>(R.id.placeholderSearchButton).performClick()
        search(activity, "cat")
        rowsShowing({ activity.findViewById(R.id.topicsRecyclerView) }, "Cats").getChildAt(0).performClick()
        waitFor("topic page") { navController(activity).currentDestination?.id == R.id.topicFragment }
        val questions = rowsShowing({ activity.findViewById(R.id.questionRecyclerView) }, "Is my cat the cutest?")
        assertTrue(visibleTexts(questions).none { it.contains("Tea or coffee?") })
        activity.findViewById<View>(R.id.topicFollowBtn).performClick()
        waitFor("topic followed on server") { synchronized(backend.store) { backend.store.topicFollows.contains(me.id to 1) } }
    }

    /**
     * The follow state survives leaving for a question and coming back. With the backend stopped,
     * an unfollow shows at once and is rolled back when the request fails.
     */
    @Test
    fun aFollowedTopicStaysFollowedAfterComingBackAndAFailedUnfollowIsUndone() {
        // catScene returns the cutest-cat question, which is used below to open its page.
        val question = catScene()
        createUser("alice")
        signIn("alice")
        val activity = launch()
        // Opens the topic page directly, passing a TopicsResponse under the key TopicResponse,
        // without going through search.
        navController(activity).navigate(R.id.topicFragment, bundleOf("TopicResponse" to TopicsResponse("Cats", "cats", 1, 0, 1, false)))
        rowsShowing({ activity.findViewById(R.id.questionRecyclerView) }, "Is my cat the cutest?")
        activity.findViewById<View>(R.id.topicFollowBtn).performClick()
        waitFor("topic followed on server") { synchronized(backend.store) { backend.store.topicFollows.isNotEmpty() } }
        navController(activity).navigate(R.id.questionFragment, bundleOf("questionId" to question.id, "commentId" to null))
        waitFor("question page") { navController(activity).currentDestination?.id == R.id.questionFragment }
        // Goes back through the dispatcher, as the system back key would, so the topic page is
        // rebuilt by the app rather than popped by the test.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("topic page again") { activity.findViewById<View>(R.id.topicFollowBtn)?.isShown == true }
        val button = activity.findViewById<TextView>(R.id.topicFollowBtn)
        assertEquals("Following", button.text.toString())
        // Stopping the backend makes the next request fail.
        backend.stop()
        button.performClick()
        // "Follow 0" is the unfollowed label shown at once; the test then waits for "Following" to
        // return after the request fails.
        assertEquals("Follow 0", button.text.toString())
        waitFor("the follow state restored") { button.text.toString() == "Following" }
    }

    /**
     * Liking a question in the question results stores a like of 1 from the user, and the bookmark
     * button opens the bookmarks sheet.
     */
    @Test
    fun likeAQuestionInTheSearchResults() {
        catScene()
        val me = createUser("alice")
        signIn("alice")
        val activity = openExplore()
        activity.findViewById<View>(R.id.placeholderSearchButton).performClick()
        search(activity, "cat")
        tab(activity, 2)
        val questions = rowsShowing({ activity.findViewById<View>(R.id.searchQuestionContainer).findViewById(R.id.recyclerView) }, "Is my cat the cutest?")
        (0 until questions.childCount).map { questions.getChildAt(it) }.first { visibleTexts(it).any { t -> t.contains("cutest") } }
            .findViewById<View>(R.id.questionLikeBtn).performClick()
        // catScene added the cutest-cat question last, so it is the last value in questions.
        waitFor("like on server") { synchronized(backend.store) { backend.store.questions.values.last().likes[me.id] == 1 } }
        questions.getChildAt(0).findViewById<View>(R.id.questionBookmarkBtn).performClick()
        // The sheet is a DialogFragment in the current fragment's child manager, under the tag
        // BookmarksBottomSheet. It counts only once its dialog is showing.
        waitFor("bookmark sheet") {
            (currentFragment(activity)!!.childFragmentManager.findFragmentByTag("BookmarksBottomSheet") as DialogFragment?)?.dialog?.isShowing == true
        }
    }

    @Test
    fun removeABookmarkFromTheTopicPage() {
        val question = catScene()
        val me = createUser("alice")
        // Seeds a category and a bookmark of the cutest-cat question for the user before sign-in,
        // so the first load shows the question as bookmarked.
        synchronized(backend.store) {
            val c = Category(backend.store.newId("category"), me.id, "Later")
            backend.store.categories[c.id] = c
            backend.store.bookmarks.add(Bookmark(me.id, c.id, question.id))
        }
        signIn("alice")
        val activity = launch()
        navController(activity).navigate(R.id.topicFragment, bundleOf("TopicResponse" to TopicsResponse("Cats", "cats", 1, 0, 1, false)))
        val rows = rowsShowing({ activity.findViewById(R.id.questionRecyclerView) }, "Is my cat the cutest?")
        rows.getChildAt(0).findViewById<View>(R.id.questionBookmarkBtn).performClick()
        // The button on an already bookmarked row removes the bookmark, leaving the store's
        // bookmarks empty.
        waitFor("bookmark removed on server") { synchronized(backend.store) { backend.store.bookmarks.isEmpty() } }
    }

    @Test
    fun clearingTheSearchEmptiesTheResults() {
        catScene()
        val activity = openExplore()
        activity.findViewById<View>(R.id.placeholderSearchButton).performClick()
        search(activity, "cat")
        rowsShowing({ activity.findViewById(R.id.topicsRecyclerView) }, "Cats")
        activity.findViewById<SearchView>(R.id.searchView).setQuery("", false)
        // Clearing the query must leave the topics adapter with no items.
        waitFor("results cleared") { activity.findViewById<RecyclerView>(R.id.topicsRecyclerView).adapter!!.itemCount == 0 }
    }

    /**
     * A query ending in a question mark must still find the title that contains "cutest?", which
     * shows the query reaches the server whole.
     */
    @Test
    fun aQueryWithAQuestionMarkReachesTheServerWhole() {
        catScene()
        val activity = openExplore()
        activity.findViewById<View>(R.id.placeholderSearchButton).performClick()
        waitFor("search") { navController(activity).currentDestination?.id == R.id.searchFragment }
        // The questions tab is chosen before typing, so the query runs there.
        tab(activity, 2)
        search(activity, "cutest?")
        rowsShowing({ activity.findViewById<View>(R.id.searchQuestionContainer).findViewById(R.id.recyclerView) }, "Is my cat the cutest?")
    }

    /**
     * On the topic page, a post's thumbnail opens the enlarged image, and a trivia row's quiz
     * button opens the quiz.
     */
    @Test
    fun topicPageRowsEnlargeAnImageAndStartAQuiz() {
        val bob = createUser("bob")
        synchronized(backend.store) {
            backend.store.addQuestion(bob, "Which cat breed is largest?", kind = "trivia", choices = listOf("Maine Coon", "Siamese"))
            backend.store.addQuestion(bob, "My cat at the window", kind = "post").thumbnail = "/media/color/FF8800.png"
        }
        createUser("alice")
        signIn("alice")
        val activity = launch()
        navController(activity).navigate(R.id.topicFragment, bundleOf("TopicResponse" to TopicsResponse("Cats", "cats", 1, 0, 2, false)))
        // Waits for the text, then returns the one row that shows it. The list is looked up fresh
        // on each call, so the views are current after navigating back.
        fun row(text: String) = rowsShowing({ activity.findViewById(R.id.questionRecyclerView) }, text)
            .let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.first { visibleTexts(it).any { t -> t.contains(text) } } }
        row("My cat at the window").findViewById<View>(R.id.postThumbnail).performClick()
        waitFor("image screen") { navController(activity).currentDestination?.id == R.id.imageExpandedFragment }
        // Returns to the topic page before the second row is looked up.
        navController(activity).popBackStack()
        row("Which cat breed is largest?").findViewById<View>(R.id.startQuizButton).performClick()
        waitFor("quiz screen") { navController(activity).currentDestination?.id == R.id.quizFragment }
    }
}
