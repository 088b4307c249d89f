/*
 * Shows a paged list of blocked users with empty, loading and retry states, and lets the user open
 * a profile or unblock someone. onViewCreated asks ProfileViewModel to load, then collects its
 * blockedUsersData flow into BlockedUsersAdapter. The adapter's load-state listener switches
 * between the list, the empty container, the progress bar and an inflated retry view. Row actions
 * come back through the adapter's listener interface: a tap navigates, and unblock sends a request
 * through the activity-scoped ProfileAttributesViewModel, whose blockResponse failures go to
 * handleApiError.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.BlockedUsersAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentBlockedUsersBinding
import com.zenlevia.zenlevia.ui.base.profile.ProfileAttributesViewModel
import com.zenlevia.zenlevia.ui.base.profile.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BlockedUsersFragment : Hilt_BlockedUsersFragment<FragmentBlockedUsersBinding>(FragmentBlockedUsersBinding::inflate),
    BlockedUsersAdapter.OnItemClickListener {
    private val viewModel by viewModels<ProfileViewModel>()
    /**
     * Scoped to the activity, so the same instance is shared with any other fragment of that
     * activity that requests it.
     */
    private val profileAttributesViewModel by activityViewModels<ProfileAttributesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected never receives the toolbar's home button.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {

            // The up arrow acts like a back press; returning true marks the event as consumed.
            activity?.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Called before the collector below starts reading blockedUsersData.
        viewModel.getBlockedUsers()

        val blockedUsersAdapter = BlockedUsersAdapter(this)
        // The load state listener keeps this view's binding, not whatever binding is current later
        val blockedUsersBinding = binding

        blockedUsersBinding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = blockedUsersAdapter
        }

        // Inflated with no parent, so its layout comes only from the CoordinatorLayout params
        // passed to addView; topMargin is in raw pixels.
        val retryLoadView = layoutInflater.inflate(R.layout.retry_load, null)
        blockedUsersBinding.blockedUsersContainer.addView(
            retryLoadView,
            CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 180
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // The empty state needs all three conditions. For example, a first load that returns
            // zero users and reports no further pages shows noBlockedUsersContainer. Any other
            // state, including a refresh still in progress, shows the list.
            blockedUsersAdapter.addLoadStateListener { loadState ->
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    blockedUsersAdapter.itemCount < 1
                ) {
                    blockedUsersBinding.recyclerView.isVisible = false
                    blockedUsersBinding.noBlockedUsersContainer.isVisible = true
                }
                else {
                    blockedUsersBinding.recyclerView.isVisible = true
                    blockedUsersBinding.noBlockedUsersContainer.isVisible = false
                }

                blockedUsersBinding.progressBar.visible(loadState.source.refresh is LoadState.Loading)
                // Only a refresh error shows the retry view; an append error leaves it hidden.
                retryLoadView.isVisible = loadState.refresh is LoadState.Error
            }
        }

        retryLoadView.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            // Re-runs the failed load; once refresh leaves Error, the listener hides this view
            // again.
            blockedUsersAdapter.retry()
        }

        profileAttributesViewModel.blockResponse.observe(viewLifecycleOwner) {
            // Only failures are acted on; success and loading states are ignored here.
            when (it) {
                is Resource.Failure -> handleApiError(it)
                else -> {
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs until the view lifecycle scope is cancelled when the view is destroyed.
            viewModel.blockedUsersData.collect {
                blockedUsersAdapter.submitData(it)
            }
        }

    }

    override fun navigateToUserProfile(userId: Int) {
        findNavController().navigate(
            BlockedUsersFragmentDirections.actionBlockedUsersFragmentToProfileFragment(userId)
        )
    }

    override fun unblockUser(userId: Int) {
        // The outcome arrives through blockResponse, observed above.
        profileAttributesViewModel.sendBlockRequest(userId)
    }

}
