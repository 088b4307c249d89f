/*
 * Shows a bottom sheet with a paged list of profile cover images. The list comes from the
 * ProfileViewModel, which is shared with the host activity. onStart sizes the sheet and keeps the
 * user from hiding it. onViewCreated starts the load, wires a paging adapter with a retry footer
 * and a separate retry view, and switches which views are visible as the load state changes.
 * Picking a cover updates the view model, passes the image URL to the registered listener and
 * closes the sheet.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.ProfileCoverAdapter
import com.zenlevia.zenlevia.databinding.FragmentProfileCoverImageBottomSheetBinding
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.profile.ProfileCoverImageSelected
import com.zenlevia.zenlevia.ui.base.profile.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileCoverImageBottomSheet : Hilt_ProfileCoverImageBottomSheet(), ProfileCoverAdapter.OnItemClickListener {

    /**
     * activityViewModels gives this sheet the activity's own ProfileViewModel instance, so a cover
     * update made here reaches the activity's other observers of that view model.
     */
    private val viewModel by activityViewModels<ProfileViewModel>()

    /**
     * chooseCover calls this with a safe call, so if no listener was set, only the view model
     * update happens.
     */
    private var profileCoverImageSelectedListener: ProfileCoverImageSelected? = null
    fun setOnProfileCoverImageSelectedListener(listener: ProfileCoverImageSelected) {
        profileCoverImageSelectedListener = listener
    }

    private lateinit var binding: FragmentProfileCoverImageBottomSheetBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileCoverImageBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // If the dialog or its design_bottom_sheet view is null, none of the sizing below runs.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Screen height divided by 1.5, so a 2400 px screen gives 1600 px, about two thirds of
            // the display.
            val peekHeight = (resources.displayMetrics.heightPixels / 1.5).toInt()

            // Set the peek height
            behavior.peekHeight = peekHeight

            // Set the bottom sheet to be non-hideable
            behavior.isHideable = false

            // Set the bottom sheet to be collapsed
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED

            // Set the height of the bottom sheet
            bottomSheet.layoutParams.height = peekHeight
            bottomSheet.requestLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load is started here, and profileCoverImagesData is collected further down.
        viewModel.getProfileImageCovers()
        val adapter = ProfileCoverAdapter(this)

        val profileCoverImageRecyclerView = binding.profileCoverImageRecyclerView
        profileCoverImageRecyclerView.setHasFixedSize(true)
        // The footer shows the append load state, and its retry reruns failed page loads.
        profileCoverImageRecyclerView.adapter = adapter.withLoadStateFooter(
            footer = QuestionLoadStateAdapter { adapter.retry() }
        )

        // Inflate retry load view
        val retryLoadView = layoutInflater.inflate(R.layout.retry_load, null)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // LayoutParams margins are in pixels, so this gap is 200 px on every screen density.
        layoutParams.topMargin = 200
        retryLoadView.layoutParams = layoutParams
        binding.ProfileCoverImageBottomSheetContainer.addView(retryLoadView)

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on every load-state change. The list is hidden only for an empty result: the
            // refresh has finished, the end of paging is reached and the adapter holds no items.
            // The progress bar follows the source refresh, while the retry view follows the
            // combined refresh error.
            adapter.addLoadStateListener { loadState ->
                when {
                    loadState.source.refresh is LoadState.NotLoading &&
                            loadState.append.endOfPaginationReached && adapter.itemCount < 1 -> {
                        profileCoverImageRecyclerView.visibility = View.GONE
                    }
                    else -> {
                        profileCoverImageRecyclerView.visibility = View.VISIBLE
                    }
                }

                // Toggle progress bar visibility
                binding.progressBar.visibility = if (loadState.source.refresh is LoadState.Loading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                retryLoadView.visibility = if (loadState.refresh is LoadState.Error) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        retryLoadView.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            adapter.retry()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submitData that is still running when newer PagingData
            // arrives.
            viewModel.profileCoverImagesData.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }

    }

    companion object {
        const val TAG = "ProfileCoverImageBottomSheet"
    }

    /**
     * First the new cover id goes to the view model, then the URL goes to the listener, then the
     * sheet closes.
     */
    override fun chooseCover(id: Int, url: String) {
        viewModel.updateProfileImageCover(id)
        profileCoverImageSelectedListener?.onProfileCoverImageSelected(url)
        dismiss()
    }

}
