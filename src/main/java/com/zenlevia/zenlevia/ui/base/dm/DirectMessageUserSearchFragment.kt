/*
 * Shows a searchable, paged list of followers from which the user picks someone to open a direct
 * message chat with. Typing in the search view is debounced on a main-thread handler before the
 * view model is asked to search. The view model's searchFollowersResponse flow is fed into the
 * paging adapter. Load-state changes switch the list, a progress bar and an inflated retry view on
 * and off. Tapping a row navigates to the chat screen with that user's id, avatar and name.
 */
package com.zenlevia.zenlevia.ui.base.dm

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.DirectMessageUserSearchAdapter
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentDirectMessageUserSearchBinding
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.viewmodels.DirectMessageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DirectMessageUserSearchFragment :
    Hilt_DirectMessageUserSearchFragment<FragmentDirectMessageUserSearchBinding>(
        FragmentDirectMessageUserSearchBinding::inflate
    ),
    DirectMessageUserSearchAdapter.OnItemClickListener {

    private val viewModel: DirectMessageViewModel by viewModels()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the pending debounced search so that a later keystroke can cancel it before it runs.
     */
    private var searchRunnable: Runnable? = null

    /**
     * Cleared after the first onResume, so the keyboard is raised only on the first resume of this
     * fragment instance.
     */
    private var isFirstCreation: Boolean = true

    override fun onResume() {
        super.onResume()

        // FOCUS AND SHOW ON SEARCH KEYBOARD
        if (isFirstCreation) {
            focusOnSearch()
        }
        isFirstCreation = false
        // While the query is empty, getAllFollowers("") is requested again on every resume,
        // including when the user comes back from the chat screen.
        if (binding.searchView.query.toString() == "") {
            viewModel.getAllFollowers("")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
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
        val adapter = DirectMessageUserSearchAdapter(this)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.title = ""

        binding.directMessageUserSearchRecyclerView.apply {
            setHasFixedSize(true)
            this.adapter = adapter
        }

        // Replaces the adapter assigned just above with a wrapper that adds a load-state footer.
        // The footer's callback retries the failed page.
        binding.directMessageUserSearchRecyclerView.adapter = adapter.withLoadStateFooter(
            QuestionLoadStateAdapter {
                adapter.retry()
            }
        )

        // RETRY CONTENT
        val customView: View = layoutInflater.inflate(R.layout.retry_load, null)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Layout margins are in pixels, so this offset is 400 px on every screen density.
        layoutParams.topMargin = 400
        customView.layoutParams = layoutParams
        binding.directMessageUserSearchContainer.addView(customView)

        viewLifecycleOwner.lifecycleScope.launch {
            // The list is hidden only when the refresh has finished, paging has reached its end
            // and the adapter has no items, as in a search with zero matches. The retry view shows
            // only while the refresh is in error.
            adapter.addLoadStateListener { loadState ->
                // SHOW EMPTY
                binding.directMessageUserSearchRecyclerView.isVisible =
                    !(loadState.source.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached &&
                        adapter.itemCount < 1)

                binding.progressBar.isVisible = loadState.source.refresh is LoadState.Loading

                customView.isVisible = loadState.refresh is LoadState.Error
            }
        }

        //  RETRY LOAD
        customView.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            adapter.retry()
        }

        // Starts hidden. The load-state listener shows it after a failed refresh.
        visible(customView, false)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the previous PagingData once a new one arrives, so only the
            // latest search fills the adapter.
            viewModel.searchFollowersResponse.collectLatest { followersResponse ->
                adapter.submitData(followersResponse)
            }
        }

        // SEARCH KEYBOARD ACTION
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                hideKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each change cancels the pending runnable. Typing "ann" quickly therefore runs
                // one search for "ann", 350 ms after the last key.
                searchRunnable?.let { handler.removeCallbacks(it) }
                searchRunnable = Runnable {
                    if (newText.isEmpty()) {
                        // An empty query clears the list by pushing empty PagingData, rather than
                        // reloading all followers.
                        viewModel.searchFollowersResponse.value = PagingData.empty()
                    } else {
                        viewModel.searchFollowers(newText)
                    }
                }
                handler.postDelayed(searchRunnable!!, 350)
                // Returning false leaves the search view's default handling of the change in
                // place.
                return false
            }
        })
    }

    override fun navigateToDirectMessage(userId: Int, avatar: String?, username: String) {
        // The id, avatar and username come from the tapped row. The second argument is passed as
        // null and the last as true.
        val action = DirectMessageUserSearchFragmentDirections.actionDirectMessageUserSearchFragmentToDirectMessageChatFragment(userId, null, avatar, username, true)

        findNavController().navigate(action)
    }

    private fun focusOnSearch() {
        binding.searchView.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is requested 200 ms after focus is requested, not at the same moment.
        Handler(Looper.getMainLooper()).postDelayed({
            imm.showSoftInput(binding.searchView, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        Handler(Looper.getMainLooper()).postDelayed({
            // This runs 200 ms after the call, so view may already be null. In that case a null
            // window token is passed.
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }, 200)
    }
}
