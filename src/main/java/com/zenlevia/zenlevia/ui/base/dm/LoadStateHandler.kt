/*
 * Maps the chat adapter's combined Paging load states onto the visibility of the list, progress
 * bar, retry container and empty-conversation view. The first branch picks list or spinner and,
 * after a send, schedules a scroll to position 0. The three assignments after it then overwrite
 * visibility from the refresh state, so they take precedence.
 */
package com.zenlevia.zenlevia.ui.base.dm

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.zenlevia.zenlevia.databinding.FragmentDirectMessageChatBinding

internal class LoadStateHandler(
    private val fragment: DirectMessageChatFragment,
    private val binding: FragmentDirectMessageChatBinding,
    private val retryContainer: View
) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadState: CombinedLoadStates) {
        loadState.run {
            // Finished empty list: the refresh is idle, there are no further pages and there are
            // no items.
            if (source.refresh is LoadState.NotLoading && append.endOfPaginationReached && fragment.directMessageChatAdapter.itemCount < 1) {
                binding.conversationRecyclerView.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.conversationRecyclerView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.noConversationContainer.noConversationContainer.visibility = View.GONE

                when (fragment.sentMessage) {
                    true -> {
                        // Scroll to the newest message after the list has been updated
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            binding.conversationRecyclerView.scrollToPosition(0)
                        }, 325L)
                        // Cleared here so that later load-state updates do not scroll again.
                        fragment.sentMessage = false
                    }
                    else -> {}
                }
            }

            // In the empty case the refresh is NotLoading, so this hides the bar that was shown
            // above.
            binding.progressBar.isVisible = source.refresh is LoadState.Loading
            retryContainer.isVisible = refresh is LoadState.Error && fragment.args.conversationId != null
            // Shown only when neither the arguments nor a retrieval supplied a conversation id.
            binding.noConversationContainer.noConversationContainer.isVisible = refresh is LoadState.Error && fragment.args.conversationId == null && fragment.retrievedConversationId == null
        }
    }
}
