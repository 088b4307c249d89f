/*
 * Shows a paged list of a space's moderators, with a toolbar, a moderator count and a retry view.
 * onCreate asks the view model to load moderators for args.spaceId. onViewCreated then collects
 * spaceMembersResponse into FollowerAdapter. The adapter's load states switch the list, progress
 * bar and retry view on and off. Row clicks come back through FollowerAdapter.OnItemClickListener,
 * either to open a profile or to follow a user; a failed follow is passed to handleApiError.
 */
package com.zenlevia.zenlevia.ui.space

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.FollowerAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentSpaceModeratorsBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceMembersViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SpaceModeratorsFragment :
    Hilt_SpaceModeratorsFragment<FragmentSpaceModeratorsBinding>(FragmentSpaceModeratorsBinding::inflate),
    FollowerAdapter.OnItemClickListener {

    private val viewModel: SpaceMembersViewModel by viewModels()

    private val args: SpaceModeratorsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected is not called for the toolbar's home button.
        setHasOptionsMenu(true)
        // Requested in onCreate, not onViewCreated, so recreating only the view (for example when
        // returning from the back stack) does not start the request again.
        viewModel.getSpaceModerators(args.spaceId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returning true marks the up-arrow click as consumed after handing it to the
                // activity's back handling.
                activity?.onBackPressed();true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        val adapter = FollowerAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)

        // Taken from the navigation argument, so the count shows before any page has loaded.
        binding.memberCount.text = args.moderatorsCount.toString()

        // Inflated without a parent, so its layout params are set here; the top margin of 200 is
        // in pixels.
        val networkStateAdapter = layoutInflater.inflate(R.layout.retry_load, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.topMargin = 200
            }
        }

        binding.spaceMembersContainer.addView(networkStateAdapter)

        viewLifecycleOwner.lifecycleScope.launch {
            // Hide the list when it is empty, show progress while loading and the retry view on error.
            adapter.addLoadStateListener { combineLoadStates ->
                binding.recyclerView.isVisible = !(combineLoadStates.source.refresh is LoadState.NotLoading
                        && combineLoadStates.append.endOfPaginationReached
                        && adapter.itemCount < 1)

                binding.progressBar.visible(combineLoadStates.source.refresh is LoadState.Loading)
                // Only a refresh error shows the retry view; an append error leaves it hidden.
                networkStateAdapter.isVisible = combineLoadStates.refresh is LoadState.Error
            }
        }

        val button = networkStateAdapter.findViewById<Button>(R.id.retryLoadButton)

        button.setOnClickListener {
            adapter.retry()
        }

        // Only failures are acted on; success and loading results leave the screen unchanged.
        viewModel.followProfileResponse.observe(viewLifecycleOwner) { res ->
            when (res) {
                is Resource.Failure -> handleApiError(res)
                else -> {}
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.spaceMembersResponse
                .collectLatest { pagingData -> adapter.submitData(pagingData) }
        }
    }

    override fun navigateToFollowerProfile(profileId: Int) {
        findNavController().navigate(
            SpaceModeratorsFragmentDirections.actionSpaceModeratorsFragmentToProfileFragment(
                profileId
            )
        )
    }

    override fun followUser(profileId: Int) {
        // The result arrives through followProfileResponse, observed in onViewCreated.
        viewModel.followUser(profileId)
    }

}
