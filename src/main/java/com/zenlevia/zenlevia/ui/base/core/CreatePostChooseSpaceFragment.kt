/*
 * Lets the user pick a space for a post being created: recommended spaces fetched for the post
 * text appear as inflated rows above a paged list of all spaces. Both lists come from the
 * activity-scoped SpaceViewModel. The paged flow feeds a SpaceItemAdapter wrapped with a
 * load-state footer, while recommendations arrive as an observed Resource. Tapping a recommended
 * row, or a paged row through the adapter's displayRules callback, opens the one shared
 * SpaceRulesBottomSheet. A switch button marks the post non-public in the shared
 * CreatePostViewModel and goes back.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.SpaceItemAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.RecommendedSpacesPayload
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentCreatePostChooseSpaceBinding
import com.zenlevia.zenlevia.databinding.ItemListSpaceBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.SpaceRulesBottomSheet
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CreatePostViewModel
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreatePostChooseSpaceFragment :
    Hilt_CreatePostChooseSpaceFragment<FragmentCreatePostChooseSpaceBinding>(FragmentCreatePostChooseSpaceBinding::inflate),
    SpaceItemAdapter.OnItemClickListener {

    /**
     * Scoped to the activity, so spaces loaded once survive leaving and re-entering this screen,
     * which is why getSpaces is guarded in onCreate.
     */
    private val viewModel: SpaceViewModel by activityViewModels()
    private val args: CreatePostChooseSpaceFragmentArgs by navArgs()

    /**
     * One sheet instance is reused for every tap; the isAdded checks keep it from being shown
     * twice.
     */
    private val spaceRulesBottomSheet = SpaceRulesBottomSheet()

    private val createPostViewModel: CreatePostViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recommendations depend on the current post text, so old ones are cleared and fetched
        // again each time the fragment is created, unlike the full list.
        viewModel.clearRecommendedSpaces()
        viewModel.getRecommendedSpaces(args.postText)
        if (!viewModel.isSpacesRetrieved()) viewModel.getSpaces()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = SpaceItemAdapter(this)

        // Removes rows left from an earlier view so recommendations are not duplicated when the
        // observer binds them again.
        binding.recommendedSpaceItemsContainer.removeAllViewsInLayout()

        binding.spacesRecyclerView.setHasFixedSize(false)
        binding.spacesRecyclerView.adapter = adapter

        binding.closeBtn.setOnClickListener {
            activity?.onBackPressed()
        }

        // Retries only the recommendations; the paged list has its own retry through retryLayout
        // and the footer.
        binding.loadingFailedBtn.setOnClickListener {
            viewModel.getRecommendedSpaces(args.postText)
            visible(binding.loadingFailedContainer, false)
            visible(binding.recommendedSpacesProgressBar, true)
        }

        binding.switchToFollowersBtn.setOnClickListener {
            // Sets the post non-public before going back, so the previous screen reads the new
            // value from the shared view model.
            createPostViewModel.setIsPublic(false)
            activity?.onBackPressed()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so submission stops when the view is
            // destroyed.
            viewModel.spacesResponse.collect { result ->
                adapter.submitData(result)
            }
        }

        // Inflated without a parent, so layout params are set by hand to fill the container's
        // width and wrap its height.
        val retryLayout =
            layoutInflater.inflate(R.layout.retry_load, null)
                .apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }
        binding.chooseSpaceContainer.addView(retryLayout)

        // The footer shows append load state after the last item, and its retry calls
        // adapter.retry for the failed page.
        val concatAdapter =
            adapter.withLoadStateFooter(
                footer = QuestionLoadStateAdapter { adapter.retry() }
            )

        // Replaces the plain adapter, so the list shows items followed by the footer.
        binding.spacesRecyclerView.adapter = concatAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.addLoadStateListener { loadState ->
                // Hidden only when loading finished with no items at all
                binding.spacesRecyclerView.isVisible = !(loadState.source.refresh is LoadState.NotLoading
                        && loadState.append.endOfPaginationReached
                        && adapter.itemCount < 1)
                // Shimmer shows only while the source is loading its first or refreshed page, not
                // during appends.
                binding.spacesLoading.spacesShimmerLoading.isVisible =
                    loadState.source.refresh is LoadState.Loading
                // The retry layout appears only when refresh fails; append errors are shown by the
                // footer instead.
                retryLayout.isVisible = loadState.refresh is LoadState.Error
            }
        }

        retryLayout.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            adapter.retry()
        }

        viewModel.recommendedSpacesResponse.observe(viewLifecycleOwner, { resourceResponse ->
            when (resourceResponse) {
                is Resource.Success -> {
                    // An empty result shows the no-recommendations view and stops the spinner
                    // here; otherwise bindRecommendedSpaces stops it after adding rows.
                    if (resourceResponse.value.isEmpty()) {
                        visible(binding.noRecommendationsContainer, true)
                        visible(binding.recommendedSpacesContainer, false)
                        visible(binding.recommendedSpacesProgressBar, false)
                    } else {
                        visible(binding.recommendedSpacesContainer, true)
                        visible(binding.noRecommendationsContainer, false)
                        bindRecommendedSpaces(resourceResponse.value)
                    }
                }
                is Resource.Failure -> {
                    // The failure container's button fetches again and brings the spinner back.
                    visible(binding.loadingFailedContainer, true)
                    visible(binding.recommendedSpacesProgressBar, false)
                }
                else -> {}
            }
        })
    }

    /**
     * Adds one row per recommended space in payload order; it never clears the container, relying
     * on the removal in onViewCreated.
     */
    private fun bindRecommendedSpaces(spaces: RecommendedSpacesPayload) {

        for (space in spaces) {

            // Not attached on inflation; the row is added with addView at the end of each pass.
            val spaceBinding = ItemListSpaceBinding.inflate(
                LayoutInflater.from(binding.recommendedSpaceItemsContainer.context),
                binding.recommendedSpaceItemsContainer,
                false
            )

            // The thumbnail is a path appended to the base host (zenlevia.api.url names another
            // server, e.g. the backend replacement on this machine). The same URL is passed to the
            // sheet.
            val host = System.getProperty("zenlevia.api.url")?.removeSuffix("/") ?: "https://spaces.example"
            // A host ending in a slash loses it first, so a thumbnail path that starts with a
            // slash joins with a single slash.
            Glide.with(this)
                .load(host + space.thumbnail)
                .circleCrop()
                .placeholder(R.drawable.circle_avatar_loading)
                .into(spaceBinding.spaceThumbnail)

            with(spaceBinding) {

                spaceTitle.text = space.title

                root.setOnClickListener {

                    // Data is handed to the sheet before showNow adds it synchronously, so a quick
                    // second tap sees isAdded true and does nothing.
                    if (!spaceRulesBottomSheet.isAdded) {
                        spaceRulesBottomSheet.showBottomSheetDialog(
                            space.id,
                            space.title,
                            host + space.thumbnail,
                            space.description
                        )
                        spaceRulesBottomSheet.showNow(
                            parentFragmentManager,
                            "SpacesRulesBottomSheet"
                        )
                    }
                }
            }
            binding.recommendedSpaceItemsContainer.addView(spaceBinding.root)
        }

        visible(binding.recommendedSpacesProgressBar, false)
    }

    /**
     * Called by SpaceItemAdapter for rows of the paged list; it follows the same guarded sequence
     * as recommended rows but receives the thumbnail exactly as the adapter passes it.
     */
    override fun displayRules(
        spaceId: Int,
        spaceTitle: String,
        spaceThumbnail: String,
        spaceDescription: String
    ) {
        if (!spaceRulesBottomSheet.isAdded) {
            spaceRulesBottomSheet.showBottomSheetDialog(
                spaceId, spaceTitle, spaceThumbnail, spaceDescription
            )
            spaceRulesBottomSheet.showNow(parentFragmentManager, "SpacesRulesBottomSheet")
        }
    }
}
