/*
 * Footer for paged lists built on Paging's LoadStateAdapter: each load state the adapter reports
 * is bound to one view holder, which shows a spinner while loading or an error message with a
 * retry button on failure. The retry lambda given to the adapter is passed to every holder it
 * creates and wired to the button once, in init.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.QuestionLoadStateFooterBinding

/**
 * The footer of every paged list: a spinner while the next page loads, and the error with a retry
 * button when it fails.
 */
class QuestionLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<QuestionLoadStateAdapter.LoadStateViewHolder>() {

    class LoadStateViewHolder(
        private val binding: QuestionLoadStateFooterBinding,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.retryButton.setOnClickListener { retry() }
        }

        /**
         * For NotLoading both views are hidden; the error text keeps whatever was last written,
         * since it is only set for Error.
         */
        fun bind(loadState: LoadState) {
            if (loadState is LoadState.Error) {
                binding.errorMessage.text = loadState.error.localizedMessage
            }
            binding.progressBar.visible(loadState is LoadState.Loading)
            binding.errorContainer.visible(loadState is LoadState.Error)
        }
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = QuestionLoadStateFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding, retry)
    }
}
