/*
 * Tests of the app's home page that run against a backend started for each test. Each test creates
 * users and posts through the shared base-class helpers, launches the activity, picks a home tab
 * by index and waits for its rows or views. Tab 0 is checked as the home feed, tab 1 as the
 * newest-first feed and tab 3 as the following feed; tabs 0 to 2 share the empty-feed message.
 * Some tests change server state between launches or during a test, to check the refresh, retry
 * and paging paths.
 */
package com.zenlevia.zenlevia.feeds

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenlevia.zenlevia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home page's four feeds, their rows and the buttons header. */
class FeedsTest : FeedAppTest() {

    @Test
    fun homeTabShowsTheServersQuestionsWithTheirChoices() {
        val ann = createUser("ann")
        add(ann, "Tea or coffee?", listOf("Tea", "Coffee"))
        // space = 1 places this question where the row text checked below is expected to include
        // 'Cats and Pets'.
        add(ann, "Cats or dogs?", listOf("Cats", "Dogs"), space = 1)
        val activity = launch()
        val tab = homeTab(activity, 0)
        // rows is given the number of rows to wait for. Titles are compared as a set because this
        // tab's order is not under test.
        assertEquals(setOf("Tea or coffee?", "Cats or dogs?"), rows(questionList(tab), 2).map(::titleOf).toSet())
        val texts = visibleTexts(tab.requireView())
        // Besides both questions' choices, each row must show the author's name, the 'Cats and
        // Pets' and 'Followers Only' labels and the age 'just now' for posts added moments before
        // launch.
        assertTrue(texts.toString(), texts.containsAll(listOf("Tea", "Coffee", "Cats", "Dogs", "ann", "Cats and Pets", "Followers Only", "just now")))
    }

    @Test
    fun newTabListsTheNewestFirst() {
        val ann = createUser("ann")
        add(ann, "First post")
        add(ann, "Second post")
        add(ann, "Third post")
        val activity = launch()
        // The posts were added First, Second, Third and must come back reversed, so a list is
        // asserted rather than a set.
        assertEquals(listOf("Third post", "Second post", "First post"), rows(questionList(homeTab(activity, 1)), 3).map(::titleOf))
    }

    @Test
    fun followingTabShowsOnlyFollowedAuthorsAndAsksSignedOutUsersToSignIn() {
        val ann = createUser("ann")
        val bob = createUser("bob")
        val cat = createUser("cat")
        add(bob, "From bob")
        add(cat, "From cat")
        // follows holds (follower id, followed id) pairs. ann follows only bob, so cat's post must
        // stay out of ann's following tab.
        server { follows.add(ann.id to bob.id) }

        val signedOut = launch()
        val outTab = homeTab(signedOut, 3)
        // Signed out, tab 3 shows noUsersContainer instead of posts.
        waitFor("sign-in view") { outTab.requireView().findViewById<View>(R.id.noUsersContainer).isShown }

        // A fresh launch after signing in builds the tab for ann; the signed-out activity is not
        // reused.
        signIn("ann")
        val tab = homeTab(launch(), 3)
        assertEquals(listOf("From bob"), rows(questionList(tab), 1).map(::titleOf))
        assertFalse(tab.requireView().findViewById<View>(R.id.noUsersContainer).isShown)
    }

    @Test
    fun anEmptyFeedShowsItsMessage() {
        val activity = launch()
        // Only tabs 0 to 2 show 'No posts yet'. Tab 3 shows noUsersContainer instead, as the next
        // test checks.
        for (index in 0..2) {
            val tab = homeTab(activity, index)
            waitFor("no posts on tab $index") { visibleTexts(tab.requireView()).contains("No posts yet") }
        }
    }

    @Test
    fun followingNobodyShowsTheFollowingTabsMessage() {
        createUser("ann")
        signIn("ann")
        val tab = homeTab(launch(), 3)
        // A signed-in user who follows nobody gets the same container as a signed-out user.
        waitFor("the following tab's message") { tab.requireView().findViewById<View>(R.id.noUsersContainer).isShown }
    }

    @Test
    fun headersQuizzesButtonOpensTheQuizGames() {
        add(createUser("ann"), "A question")
        val activity = launch()
        val tab = homeTab(activity, 0)
        // Waiting for the one row makes sure the header and its buttons are bound before btnLeft
        // is clicked.
        rows(questionList(tab), 1)
        tab.requireView().findViewById<View>(R.id.btnLeft).performClick()
        waitFor("quiz games") { navController(activity).currentDestination?.id == R.id.quizGamesFragment }
        // Popping back rebuilds the home fragment's view, so the tab is fetched again instead of
        // reusing tab.
        navController(activity).popBackStack()
        waitFor("home") { currentFragment(activity)?.view != null && navController(activity).currentDestination?.id == R.id.CoreHomePageFragment }
        val again = homeTab(activity, 0)
        rows(questionList(again), 1)
        // With nobody signed in, btnRight opens the sign-up sheet and the home page stays the
        // current destination.
        again.requireView().findViewById<View>(R.id.btnRight).performClick()
        sheet(activity, "SignupBottomSheet")
        assertEquals(R.id.CoreHomePageFragment, navController(activity).currentDestination?.id)
    }

    @Test
    fun pullToRefreshLoadsPostsAddedSince() {
        val ann = createUser("ann")
        add(ann, "Old post")
        val activity = launch()
        val tab = homeTab(activity, 0)
        rows(questionList(tab), 1)
        add(ann, "Fresh post")
        val swipe = tab.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshContainer)
        // The refresh listener is read by reflection from SwipeRefreshLayout's private mListener
        // field and called directly. This runs the app's refresh code without a touch gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Fresh post was added after the first load, so it can only appear through the refresh.
        assertEquals(setOf("Old post", "Fresh post"), rows(questionList(tab), 2).map(::titleOf).toSet())
    }

    @Test
    fun toolbarsMessageButtonOpensTheDirectMessages() {
        createUser("ann")
        signIn("ann")
        val activity = launch()
        val toolbar = currentFragment(activity)!!.requireView().findViewById<Toolbar>(R.id.toolbar)
        // performIdentifierAction runs the menu item's handler as a tap on it would.
        toolbar.menu.performIdentifierAction(R.id.directMessagesBtn, 0)
        waitFor("DM list") { navController(activity).currentDestination?.id == R.id.directMessageListFragment }
    }

    @Test
    fun failedFirstLoadShowsRetryWhichLoadsOnceTheServerAnswers() {
        // The port is kept so the backend started again below listens where the app already sends
        // its requests.
        val port = backend.port
        backend.stop()
        val activity = launch()
        val tab = homeTab(activity, 0)
        val retry = tab.requireView().findViewById<View>(R.id.retryLoadButton)
        waitFor("retry view") { retry.isShown }
        // The shared backend field is replaced so that add and createUser below reach the new
        // server.
        backend = com.zenlevia.backend.Backend.start(port)
        add(createUser("ann"), "Back again")
        retry.performClick()
        assertEquals(listOf("Back again"), rows(questionList(tab), 1).map(::titleOf))
        // The retry view must hide once the load succeeds.
        assertFalse(retry.isShown)
    }

    @Test
    fun retappingHomeScrollsTheListToTheTop() {
        val ann = createUser("ann")
        // Twelve posts give the list enough content to scroll.
        repeat(12) { add(ann, "Post $it") }
        val activity = launch()
        val list = questionList(homeTab(activity, 0))
        rows(list, 3)
        list.scrollToPosition(12)
        // layOut is run on every check. canScrollVertically(-1) is true only while there is
        // content above the visible top.
        waitFor("scrolled down") { layOut(list); list.canScrollVertically(-1) }
        // Setting the bottom bar to the home item it already shows is a reselect, which must
        // scroll the list back up.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_nav_home
        waitFor("back at the top") { layOut(list); !list.canScrollVertically(-1) }
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val ann = createUser("ann")
        // Tab 1 lists the newest first, so Post 0, the oldest of thirteen, falls on the second
        // page.
        repeat(13) { add(ann, "Post $it") }
        val list = questionList(homeTab(launch(), 1))
        rows(list, 3)
        waitFor("the oldest post, on page 2") {
            // Each check scrolls to the current last adapter position and lays out again. This
            // reaches the end, where the next page is requested, and keeps following the end as
            // new rows arrive.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            layOut(list)
            (0 until list.childCount).any { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.questionTitle)?.text?.toString() == "Post 0" }
        }
        // The header, 13 questions, and an ad after the 5th and 10th question of the first page.
        assertEquals(1 + 13 + 2, (list.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[0].itemCount)
    }
}
