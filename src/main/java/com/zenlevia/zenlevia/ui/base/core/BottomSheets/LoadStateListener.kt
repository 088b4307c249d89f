/*
 * As paging load states change, it switches the comments sheet between its list and its
 * empty-comments view, and shows the progress bar while the source refresh is loading.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.zenlevia.zenlevia.databinding.FragmentCommentsBottomSheetBinding

internal class LoadStateListener(
    private val sheet: CommentsBottomSheet,
    private val binding: FragmentCommentsBottomSheetBinding
) : Function1<CombinedLoadStates, Unit> {
    override fun invoke(loadState: CombinedLoadStates) {
        // The empty view appears only when refresh has settled, append has reached its end and the
        // adapter has no rows. A refresh that ends in an error takes the list branch instead.
        if (
            loadState.source.refresh is LoadState.NotLoading &&
            loadState.append.endOfPaginationReached &&
            sheet.adapter.itemCount < 1
        ) {
            binding.recyclerView.isVisible = false
            binding.noCommentsContainer.noCommentsContainer.isVisible = true
            binding.progressBar.isVisible = loadState.source.refresh is LoadState.Loading
        } else {
            binding.recyclerView.isVisible = true
            binding.noCommentsContainer.noCommentsContainer.isVisible = false
            binding.progressBar.isVisible = loadState.source.refresh is LoadState.Loading
        }
    }
}
