package com.zenlevia.zenlevia.feeds

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenlevia.backend.User
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.testing.AppTest
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.CoreHomePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 3: the home page's four feeds, their rows and the buttons header. */
class FeedsTest : AppTest() {

    private fun homeTab(activity: MainActivity, index: Int): Fragment {
        val home = currentFragment(activity) as CoreHomePageFragment
        home.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = index
        idle()
        lateinit var tab: Fragment
        waitFor("tab $index") { home.childFragmentManager.findFragmentByTag("f$index")?.also { tab = it }?.view != null }
        return tab
    }

    /** The titles of the question rows a tab lists, once it lists [count] of them. */
    private fun titles(tab: Fragment, count: Int): List<String> {
        val list = tab.requireView().findViewById<RecyclerView>(R.id.questionRecyclerView)
        var seen = emptyList<String>()
        waitFor("$count rows") {
            layOut(list)
            seen = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.questionTitle)?.text?.toString() }
            seen.size >= count
        }
        return seen
    }

    private fun add(author: User, title: String, choices: List<String> = listOf("Yes", "No")) =
        synchronized(backend.store) { backend.store.addQuestion(author, title, choices = choices) }

    @Test
    fun homeTabShowsTheServersQuestionsWithTheirChoices() {
        val ann = createUser("ann")
        add(ann, "Tea or coffee?", listOf("Tea", "Coffee"))
        add(ann, "Cats or dogs?", listOf("Cats", "Dogs"))
        val activity = launch()
        val tab = homeTab(activity, 0)
        assertEquals(setOf("Tea or coffee?", "Cats or dogs?"), titles(tab, 2).toSet())
        val texts = visibleTexts(tab.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Tea", "Coffee", "Cats", "Dogs", "ann")))
    }

    @Test
    fun newTabListsTheNewestFirst() {
        val ann = createUser("ann")
        add(ann, "First post")
        add(ann, "Second post")
        add(ann, "Third post")
        val activity = launch()
        assertEquals(listOf("Third post", "Second post", "First post"), titles(homeTab(activity, 1), 3))
    }

    @Test
    fun followingTabShowsOnlyFollowedAuthorsAndAsksSignedOutUsersToSignIn() {
        val ann = createUser("ann")
        val bob = createUser("bob")
        val cat = createUser("cat")
        add(bob, "From bob")
        add(cat, "From cat")
        synchronized(backend.store) { backend.store.follows.add(ann.id to bob.id) }

        val signedOut = launch()
        val outTab = homeTab(signedOut, 3)
        waitFor("sign-in view") { outTab.requireView().findViewById<View>(R.id.noUsersContainer).isShown }

        signIn("ann")
        val tab = homeTab(launch(), 3)
        assertEquals(listOf("From bob"), titles(tab, 1))
        assertFalse(tab.requireView().findViewById<View>(R.id.noUsersContainer).isShown)
    }

    @Test
    fun headersQuizzesButtonOpensTheQuizGames() {
        add(createUser("ann"), "A question")
        val activity = launch()
        val tab = homeTab(activity, 0)
        titles(tab, 1)
        tab.requireView().findViewById<View>(R.id.btnLeft).performClick()
        waitFor("quiz games") { navController(activity).currentDestination?.id == R.id.quizGamesFragment }
    }
}
