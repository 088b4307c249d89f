/*
 * Shows a paged list of profiles for one profile, either from the followers query or the following
 * query depending on the isFollower argument. onCreate reads profileId and isFollower from the
 * arguments and starts the matching view model request. onViewCreated binds a FollowerAdapter,
 * feeds it the matching paging flow, and uses load states to switch between the list, an
 * empty-state container, a progress bar and an added retry view. Adapter clicks come back through
 * the listener to open a profile or follow a user.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.FollowerAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentProfileFollowBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFollowFragment :
    Hilt_ProfileFollowFragment<FragmentProfileFollowBinding>(FragmentProfileFollowBinding::inflate),
    FollowerAdapter.OnItemClickListener {

    private val viewModel: ProfileFollowViewModel by viewModels()
    /**
     * With no arguments these defaults apply, so profile 0's followers are requested.
     */
    private var profileId: Int = 0
    private var isFollower: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            profileId = it.getInt("profileId")
            isFollower = it.getBoolean("isFollower")
        }

        // Runs from onCreate, so recreating only the view, as when returning from the back stack,
        // does not repeat the request.
        if (isFollower) {
            viewModel.getProfileFollowers(profileId)
        } else {
            viewModel.getProfileFollowing(profileId)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button acts as back; other items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val followerAdapter = FollowerAdapter(this)
        binding.recyclerView.adapter = followerAdapter
        binding.recyclerView.setHasFixedSize(true)

        /** Setup the error button for when load fails
         */
        val errorCallback = layoutInflater.inflate(R.layout.retry_load, null)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Raw pixels, not dp, so the visible gap changes with screen density.
        layoutParams.topMargin = 200
        errorCallback.layoutParams = layoutParams
        binding.profileFollowContainer.addView(errorCallback)

        /** Monitor the state of load/reload
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // The empty state needs all three conditions: refresh finished, paging at its end and
            // zero items. A profile with no entries therefore shows noUsersContainer, while a list
            // still paging does not.
            followerAdapter.addLoadStateListener { loadState ->
                val list = loadState.source.refresh is LoadState.NotLoading
                        && loadState.append.endOfPaginationReached
                        && followerAdapter.itemCount < 1
                if (list) {
                    binding.recyclerView.visibility = View.GONE
                    binding.noUsersContainer.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.noUsersContainer.visibility = View.GONE
                }
                binding.progressBar.visible(loadState.source.refresh is LoadState.Loading)
                // The retry view follows the combined refresh state, whereas the progress bar
                // follows only the source refresh.
                errorCallback.visibility = if (loadState.refresh is LoadState.Error)
                    View.VISIBLE else View.GONE
            }
        }
        // retry re-runs the failed load through the adapter's paging source.
        errorCallback.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            followerAdapter.retry()
        }

        // Only failures of a follow request are acted on; other results are ignored here.
        viewModel.followProfileResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> handleApiError(it)
                else -> {
                }
            }
        }

        // Collects only the flow matching the query started in onCreate; collectLatest drops an
        // older PagingData when a new one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            if (isFollower) {
                viewModel.profileFollowerResponse.collectLatest {
                    followerAdapter.submitData(it)
                }
            } else {
                viewModel.profileFollowingResponse.collectLatest {
                    followerAdapter.submitData(it)
                }
            }
        }
    }

    override fun navigateToFollowerProfile(profileId: Int) {
        findNavController().navigate(
            FollowTabsFragmentDirections
                .actionFollowTabsFragmentToProfileFragment(profileId)
        )
    }

    override fun followUser(profileId: Int) {
        viewModel.followUser(profileId)
    }
}
