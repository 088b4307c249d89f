/*
 * Shows a paged list of direct-message conversations, with a load-state footer, an empty-state
 * placeholder, a loading shimmer and a retry layout shown when a refresh fails. onViewCreated
 * builds the adapter and asks the view model to load. It then collects two flows under the view
 * lifecycle: the adapter's load states drive what is visible, and the view model's paging data
 * feeds the adapter. Swipe-to-refresh clears the list before reloading. Item actions come back
 * through the adapter's listener interface and either open a chat or show the single
 * conversation-settings bottom sheet.
 */
package com.zenlevia.zenlevia.ui.base.dm

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.DirectMessageListAdapter
import com.zenlevia.zenlevia.databinding.FragmentDirectMessageListBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.ConversationBottomSheet
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.viewmodels.DirectMessageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DirectMessageListFragment :
    Hilt_DirectMessageListFragment<FragmentDirectMessageListBinding>(
        FragmentDirectMessageListBinding::inflate
    ), DirectMessageListAdapter.OnItemClickListener {

    lateinit var directMessageListAdapter: DirectMessageListAdapter
    /**
     * Scoped to the activity, so the view model and its data outlive this fragment's view.
     */
    private val viewModel: DirectMessageViewModel by activityViewModels()
    /**
     * One sheet instance is kept for the fragment's life, so the isAdded check before showing it
     * can detect a sheet that is already open.
     */
    private val modalBottomSheet = ConversationBottomSheet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the toolbar's home item never reaches onOptionsItemSelected.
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
        directMessageListAdapter = DirectMessageListAdapter(this)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.title = ""

        viewModel.getDirectMessages()
        binding.directMessageRecyclerView.setHasFixedSize(true)

        binding.directMessageRecyclerView.adapter = directMessageListAdapter

        // Wraps the list adapter with a footer for append loading and errors, and the footer's
        // retry goes to the same adapter.
        binding.directMessageRecyclerView.adapter =
            directMessageListAdapter.withLoadStateFooter(footer = QuestionLoadStateAdapter { directMessageListAdapter.retry() })

        // Stays hidden until a refresh fails, because the load-state collector below sets its
        // visibility.
        val retryLayout = layoutInflater.inflate(R.layout.retry_load, null)
        binding.recyclerViewContainer.addView(retryLayout)

        viewLifecycleOwner.lifecycleScope.launch {
            directMessageListAdapter.loadStateFlow.collectLatest {
                // The list counts as empty only when the source refresh has finished, append
                // reports the end and no rows exist. For example, NotLoading, end reached and
                // itemCount 0 shows the placeholder, while the same states with itemCount 3 keep
                // the list visible.
                val isListEmpty =
                    it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && directMessageListAdapter.itemCount < 1
                if (isListEmpty) {
                    binding.directMessageRecyclerView.isVisible = false
                    binding.noDirectMessagesContainer.noDirectMessagesContainer.isVisible = true
                } else {
                    binding.directMessageRecyclerView.isVisible = true
                    binding.noDirectMessagesContainer.noDirectMessagesContainer.isVisible = false
                }
                binding.notificationPostsLoading.notificationShimmerLoading.isVisible =
                    it.source.refresh is LoadState.Loading
                // Blocks a second swipe while a refresh is loading, and turns swiping back on once
                // the refresh leaves Loading.
                binding.swipeRefreshContainer.isEnabled = !(it.source.refresh is LoadState.Loading)
                retryLayout.isVisible = it.refresh is LoadState.Error
            }
        }
        retryLayout.findViewById<Button>(R.id.retryLoadButton)
            .setOnClickListener {
                directMessageListAdapter.retry()
            }

        binding.swipeRefreshContainer.setOnRefreshListener {
            // The spinner is stopped at once so the shimmer shows instead, and swiping stays
            // disabled until the load-state collector turns it back on.
            binding.swipeRefreshContainer.isEnabled = false
            binding.swipeRefreshContainer.isRefreshing = false
            // Clears the displayed rows first, so old conversations disappear before the new load
            // arrives.
            directMessageListAdapter.submitData(lifecycle, PagingData.empty())
            viewModel.getDirectMessages()
        }

        binding.placeholderSearchButton.setOnClickListener {
            navigateToDirectMessageUserSearch()
        }
        binding.toolbarComposeMessageBtn.setOnClickListener {
            navigateToDirectMessageUserSearch()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the previous submission when new PagingData is emitted, so only
            // the latest stream fills the adapter.
            viewModel.directMessageListData
                .collectLatest { data ->
                    directMessageListAdapter.submitData(data)
                }
        }
    }

    override fun navigateToDirectMessage(
        actorId: Int,
        conversationId: Int,
        targetAvatar: String?,
        targetUsername: String
    ) {
        // The conversation id is passed as a String argument to the chat destination.
        val action =
            DirectMessageListFragmentDirections.actionDirectMessageListFragmentToDirectMessageChatFragment(
                actorId,
                conversationId.toString(),
                targetAvatar,
                targetUsername,
                true
            )
        findNavController().navigate(action)
    }

    override fun showConversationSettings(conversationId: Int, isMuted: Boolean, positionId: Int) {
        // directMessageListAdapter is lateinit and only set in onViewCreated, so this guard stops
        // the sheet from getting an uninitialised adapter or being shown twice.
        if (!modalBottomSheet.isAdded && ::directMessageListAdapter.isInitialized) {
                modalBottomSheet.showBottomSheetDialog(
                    conversationId,
                    isMuted,
                    positionId,
                    directMessageListAdapter
                )
                // showNow commits synchronously, so isAdded is true straight away and a quick
                // second tap is ignored.
                modalBottomSheet.showNow(
                    parentFragmentManager, "ConversationBottomSheet"
                )
        }
    }

    private fun navigateToDirectMessageUserSearch() {
        // Used by both the placeholder search button and the toolbar compose button.
        val action =
            DirectMessageListFragmentDirections.actionDirectMessageListFragmentToDirectMessageUserSearchFragment()
        findNavController().navigate(action)
    }
}
