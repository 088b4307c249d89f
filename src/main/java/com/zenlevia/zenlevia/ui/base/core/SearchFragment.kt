/*
 * Runs a search screen where one SearchView drives three tabbed result lists (topics, users,
 * questions) held in SearchViewModel. Typing is debounced: each change cancels the pending search
 * and posts a new one 350 ms later. That search queries only the selected tab and marks the other
 * two as stale in tabFlags. Selecting a tab reruns its search only when it is flagged stale, then
 * clears its flag. An empty query clears all three result streams and all flags.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.paging.PagingData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenlevia.zenlevia.data.adapters.SearchViewPagerAdapter
import com.zenlevia.zenlevia.databinding.FragmentSearchBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>(FragmentSearchBinding::inflate),
    SearchView.OnQueryTextListener {
    private lateinit var pager: ViewPager2
    private lateinit var tabLayout: TabLayout

    /**
     * Scoped to the host activity, so its result streams outlive this fragment's view and survive
     * returning to the screen.
     */
    private val viewModel: SearchViewModel by activityViewModels()
    /**
     * Kept so the next keystroke can cancel the search that is still waiting to run.
     */
    private var searchRunnable: Runnable? = null
    /**
     * Set false after the first onResume, so coming back to this screen does not reopen the
     * keyboard.
     */
    private var isFirstCreation = true
    /**
     * Main-looper handler, so debounced searches run on the UI thread, where tabLayout and the
     * view model values are read and set.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Tabs whose results are stale and must be searched again when the tab is selected
    private var tabFlags = hashMapOf(0 to false, 1 to false, 2 to false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstCreation) focusOnSearch()
        // Put focus on the SearchView
        isFirstCreation = false

        with(binding.searchView) {
            // An empty box on resume clears all results, so lists from an earlier query are not
            // shown under an empty search field.
            if (query.toString() == "") {
                viewModel.searchTopicsResponse.value = PagingData.empty()
                viewModel.searchUserResponse.value = PagingData.empty()
                viewModel.searchQuestionsResponse.value = PagingData.empty()
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        with(binding) {
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            pager = viewPager
            tabLayout = tabs

            // Pages are built with childFragmentManager and this fragment's lifecycle, so this
            // fragment owns them.
            pager.adapter =
                SearchViewPagerAdapter(
                    childFragmentManager,
                    lifecycle
                )

            // Positions 0, 1 and 2 must match the keys of tabFlags and the branches in
            // onQueryTextChange.
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                tab.text = when (position) {
                    0 -> "Topics"
                    1 -> "Users"
                    2 -> "Questions"
                    else -> ""
                }
            }.attach()

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val query = searchView.query.toString()

                    // Log Firebase Analytics Event for Tab Search
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, query)
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)

                    // Example: typing "cat" on Topics leaves flags {0:false, 1:true, 2:true}.
                    // Switching to Users then calls searchUser("cat"), and switching back to
                    // Topics runs nothing because flag 0 is false.
                    when {
                        (tab.position == 0 && tabFlags[tab.position] == true) -> viewModel.searchTopics(
                            query
                        )

                        (tab.position == 1 && tabFlags[tab.position] == true) -> viewModel.searchUser(
                            query
                        )

                        (tab.position == 2 && tabFlags[tab.position] == true) -> viewModel.searchQuestions(
                            query
                        )
                    }

                    // Cleared whether or not a search ran, so each tab refetches at most once per
                    // query change.
                    tabFlags[tab.position] = false
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

            })
        }


    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE)
                as SearchManager
        val searchView = binding.searchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        // The listener is attached only here, so query changes start no search until the options
        // menu has been created.
        searchView.setOnQueryTextListener(this)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        hideKeyboard()
        // Returning true marks the submit as handled, so the SearchView does not launch its own
        // search intent.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        if (searchRunnable != null) {
            handler.removeCallbacks(searchRunnable!!)
        }

        // The runnable captures this call's newText, so a cancelled runnable never searches with
        // an older query.
        searchRunnable = Runnable {
            when {
                !newText.isNullOrEmpty() -> {
                    // A whole new map replaces the flags, so staleness from earlier queries is
                    // dropped and only the latest query counts.
                    tabFlags = when (tabLayout.selectedTabPosition) {
                        0 -> {
                            viewModel.searchTopics(newText)
                            hashMapOf(0 to false, 1 to true, 2 to true)
                        }
                        1 -> {
                            viewModel.searchUser(newText)
                            hashMapOf(0 to true, 1 to false, 2 to true)
                        }
                        else -> {
                            viewModel.searchQuestions(newText)
                            hashMapOf(0 to true, 1 to true, 2 to false)
                        }
                    }
                }
                else -> {
                    viewModel.searchTopicsResponse.value = PagingData.empty()
                    viewModel.searchUserResponse.value = PagingData.empty()
                    viewModel.searchQuestionsResponse.value = PagingData.empty()
                    tabFlags = hashMapOf(0 to false, 1 to false, 2 to false)
                }
            }
        }
        // Example: typing "a" and then "ab" 100 ms apart removes the "a" runnable. Only "ab" is
        // searched, 350 ms after the last keystroke.
        handler.postDelayed(searchRunnable!!, 350)
        // Returning false leaves the SearchView's default handling of text changes in place.
        return false
    }

    private fun focusOnSearch() {
        binding.searchView.requestFocus()
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The 200 ms delay gives the SearchView time to take focus before the keyboard is asked to
        // show.
        Handler(Looper.getMainLooper()).postDelayed({
            imm.showSoftInput(binding.searchView, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

    private fun hideKeyboard() {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token is read when the delayed call runs, not when hideKeyboard is called.
        Handler(Looper.getMainLooper()).postDelayed({
            inputMethodManager.hideSoftInputFromWindow(
                view?.windowToken,
                0
            )
        }, 200)
    }
}
