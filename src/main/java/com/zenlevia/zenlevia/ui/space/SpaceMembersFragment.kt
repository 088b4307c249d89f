/*
 * Shows a paged list of a space's members, with follow and open-profile actions on each row.
 * onCreate asks the view model to load members for the space id from the navigation arguments.
 * onViewCreated then wires a FollowerAdapter to the view model's paging stream. It drives the
 * progress bar, the list's visibility and a retry view from the adapter's load states. Follow
 * requests go through the view model, and their failures go to handleApiError.
 */
package com.zenlevia.zenlevia.ui.space

import android.os.Bundle
import android.view.MenuItem
import android.view.View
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
import com.zenlevia.zenlevia.databinding.FragmentSpaceMembersBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceMembersViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SpaceMembersFragment: Hilt_SpaceMembersFragment<FragmentSpaceMembersBinding>(FragmentSpaceMembersBinding::inflate), FollowerAdapter.OnItemClickListener {

    private val viewModel by viewModels<SpaceMembersViewModel>()
    private val args by navArgs<SpaceMembersFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // This runs in onCreate, so it happens once per fragment instance and not again when the
        // view is recreated after a back-stack return.
        viewModel.getSpaceMembers(args.spaceId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            // The toolbar's up arrow acts the same as the back button.
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        val adapter = FollowerAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        binding.memberCount.text = args.memberCount.toString()
        // The retry view is inflated without a parent, so it gets explicit layout params, and its
        // 200 top margin is in pixels.
        val errorLayout = layoutInflater.inflate(R.layout.retry_load, null)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = 200
        errorLayout.layoutParams = layoutParams
        binding.spaceMembersContainer.addView(errorLayout)

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.addLoadStateListener { loadState ->
                // Hide the list once loading finished with no members
                binding.recyclerView.isVisible =
                    !(loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1)
                binding.progressBar.visible(loadState.source.refresh is LoadState.Loading)
                // This checks the combined refresh state, while the progress bar above checks only
                // the source refresh.
                errorLayout.isVisible = loadState.refresh is LoadState.Error
            }
        }

        errorLayout.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            // retry repeats the paging load that failed.
            adapter.retry()
        }

        viewModel.followProfileResponse.observe(viewLifecycleOwner) {
            // Only failures need handling, so Loading and Success do nothing.
            when(it) {
                is Resource.Failure -> handleApiError(it)
                Resource.Loading -> {}
                is Resource.Success -> {}
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an older PagingData submission when a newer one is emitted.
            viewModel.spaceMembersResponse.collectLatest {
                adapter.submitData(it)
            }
        }

    }

    /**
     * FollowerAdapter calls this when a row is tapped.
     */
    override fun navigateToFollowerProfile(profileId: Int) {
        val action = SpaceMembersFragmentDirections.actionSpaceMembersFragmentToProfileFragment(profileId)
        findNavController().navigate(action)
    }

    override fun followUser(profileId: Int) {
        viewModel.followUser(profileId)
    }

}
