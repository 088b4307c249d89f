package com.zenlevia.zenlevia.feeds

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenlevia.backend.Question
import com.zenlevia.backend.User
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.testing.AppTest
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.CoreHomePageFragment

/** What the feeds group's tests share: the home page's tabs, their question rows, and posts put on the server. */
abstract class FeedAppTest : AppTest() {

    /** The home page's tab [index] (0 Home, 1 New, 2 Trending, 3 Following), once its view is there. */
    fun homeTab(activity: MainActivity, index: Int = 0): Fragment {
        val home = currentFragment(activity) as CoreHomePageFragment
        home.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = index
        lateinit var tab: Fragment
        waitFor("tab $index") { home.childFragmentManager.findFragmentByTag("f$index")?.also { tab = it }?.view != null }
        return tab
    }

    fun questionList(screen: Fragment): RecyclerView = screen.requireView().findViewById(R.id.questionRecyclerView)

    /** The question rows [list] shows, laid out, once there are at least [count] of them. */
    fun rows(list: RecyclerView, count: Int = 1): List<View> {
        var seen = emptyList<View>()
        waitFor("$count rows") {
            layOut(list)
            seen = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.questionTitle) != null }
            seen.size >= count
        }
        return seen
    }

    fun titleOf(row: View) = row.findViewById<TextView>(R.id.questionTitle).text.toString()

    /** The row of [list] titled [title], laid out again so that it shows its latest bind. */
    fun row(list: RecyclerView, title: String): View {
        lateinit var found: View
        waitFor("row \"$title\"") {
            layOut(list)
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.questionTitle)?.text?.toString() == title }?.also { found = it } != null
        }
        return found
    }

    /** The dialog fragment shown under [tag] by any fragment of [activity], once its view is there. */
    fun sheet(activity: MainActivity, tag: String): DialogFragment {
        lateinit var found: DialogFragment
        waitFor("sheet $tag") { findSheet(activity, tag)?.takeIf { it.view != null }?.also { found = it } != null }
        return found
    }

    fun add(author: User, title: String, choices: List<String> = listOf("Yes", "No"), kind: String = "question", space: Int? = null): Question =
        synchronized(backend.store) { backend.store.addQuestion(author, title, kind, choices, space) }

    fun <T> server(read: com.zenlevia.backend.Store.() -> T): T = synchronized(backend.store) { backend.store.read() }
}
