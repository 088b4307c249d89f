/*
 * Lets the user share a question or profile in three ways: copy its link, hand the link to another
 * app through the system chooser, or send it as a direct message to selected followers. The
 * followers list is paged data from the activity-scoped QuestionViewModel. onCreate starts an
 * empty-query search, onViewCreated binds the results to DirectMessageUserSendAdapter, and each
 * search-view change clears the list and searches again. Selection changes come back through
 * switchToDirectMessageSend, which swaps the copy/share buttons for the message input and send
 * button. showBottomSheetDialog must set the ids and slug before showing, and they are saved and
 * restored when the sheet is recreated.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SearchView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.DirectMessageUserSendAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentQuestionShareBottomSheetBinding
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Implements the adapter's click listener so that selecting or deselecting followers switches
 * which bottom controls are shown.
 */
@AndroidEntryPoint
class QuestionShareBottomSheet: Hilt_QuestionShareBottomSheet(), DirectMessageUserSendAdapter.OnItemClickListener {

    /**
     * activityViewModels scopes this view model to the host activity, so it outlives each instance
     * of this sheet.
     */
    private val viewModel: QuestionViewModel by activityViewModels()

    private lateinit var binding: FragmentQuestionShareBottomSheetBinding

    /**
     * When postId is null, the send button shares the profile instead, which then requires
     * profileId to be set.
     */
    private var postId:Int? = null
    private var slug:String? = null
    private var profileId:Int? = null

    companion object {
        const val TAG = "QuestionShareBottomSheet"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionShareBottomSheetBinding.inflate(inflater, container, false)
        binding.questionSettingsCopyBtn.setOnClickListener { copyQuestionURL() }
        binding.questionSettingsShareBtn.setOnClickListener { shareQuestion() }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The containsKey check is needed because getInt returns 0 for a missing key, and that
            // would look like a real id; null keeps the unset case distinct.
            postId = if (it.containsKey("postId")) it.getInt("postId") else null
            slug = it.getString("slug")
            profileId = if (it.containsKey("profileId")) it.getInt("profileId") else null
        }

        // Requests the first follower results with an empty query before the view exists;
        // onViewCreated collects them later.
        viewModel.searchFollowers("")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only non-null ids are written, which pairs with the containsKey checks in onCreate.
        postId?.let { outState.putInt("postId", it) }
        outState.putString("slug", slug)
        profileId?.let { outState.putInt("profileId", it) }
    }

    override fun onStart() {
        super.onStart()

        val bottomSheetDialog = dialog
        val bottomSheetView: View? =
            bottomSheetDialog?.findViewById(R.id.design_bottom_sheet)

        // Clears the query and the draft message each time the sheet starts, so a reopened sheet
        // does not show the previous text.
        binding.searchView.setQuery("", false)

        binding.messageInput.setText("")

        if (bottomSheetView != null) {
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheetView)

            // Uses the whole display's height. For example, 2400 px gives 1920 px, and because
            // peekHeight equals the layout height the sheet opens at that full size.
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val desiredHeight = (screenHeight * 0.8).toInt()
            behavior.peekHeight = desiredHeight
            bottomSheetView.layoutParams.height = desiredHeight
            bottomSheetView.requestLayout()
        }
    }

    override fun onViewCreated(view:View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter holds the current follower selection, which the send button reads through
        // getSelectedUsers.
        val adapter = DirectMessageUserSendAdapter(this)

        binding.shareBottomSheetRecyclerView.setHasFixedSize(true)
        // The footer shows the load state of appended pages, and its retry action calls
        // adapter.retry.
        binding.shareBottomSheetRecyclerView.adapter = adapter.withLoadStateFooter(
            footer = QuestionLoadStateAdapter { adapter.retry() }
        )

        // The retry view is built in code, starts hidden, and is centred horizontally at the top
        // of bottomSheet with a 200 px margin (raw pixels, not dp).
        val retryView = layoutInflater.inflate(R.layout.retry_load, null)
        retryView.visible(false)

        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topMargin = 200
        binding.bottomSheet.addView(retryView, layoutParams)

        // The coroutine only registers the listener; the listener itself then runs on every
        // load-state change.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.addLoadStateListener { loadState ->
                val noResultsReceived = loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1

                // Empty means the source finished refreshing, no pages remain to append, and the
                // adapter holds no items, as when a search matches nobody. INVISIBLE keeps the
                // list's layout space.
                if (noResultsReceived) {
                    binding.shareBottomSheetRecyclerView.visibility = View.INVISIBLE
                    binding.noFollowersMessage.visibility = View.VISIBLE
                } else {
                    binding.shareBottomSheetRecyclerView.visibility = View.VISIBLE
                    binding.noFollowersMessage.visibility = View.GONE

                    // Let the list fill the sheet above the bottom container
                    view.post {
                        // Posted so the heights are read after layout. For example, a 1920 px
                        // sheet with a 300 px bottom container gives the list 1620 px. This runs
                        // on every non-empty state change.
                        val bottomSheetHeight = binding.bottomSheet.height
                        val containerHeight = binding.bottomContainer.height
                        val targetHeight = bottomSheetHeight - containerHeight


                        val recyclerLayoutParam = binding.shareBottomSheetRecyclerView.layoutParams
                        recyclerLayoutParam.height = targetHeight
                        binding.shareBottomSheetRecyclerView.requestLayout()
                    }
                }

                // Each kind of error is handled separately, so a state with several errors calls
                // handleError more than once.
                val refreshError = loadState.refresh as? LoadState.Error
                val appendError = loadState.append as? LoadState.Error
                val prependError = loadState.prepend as? LoadState.Error

                refreshError?.let {
                    handleError(binding, retryView, loadState, it.error)
                }
                appendError?.let {
                    handleError(binding, retryView, loadState, it.error)
                }
                prependError?.let {
                    handleError(binding, retryView, loadState, it.error)
                }

                // The spinner follows only the source refresh; progress for appended pages is
                // shown by the footer.
                binding.progressBar.visibility = if (loadState.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE
            }
        }

        val retryButton = retryView.findViewById<Button>(R.id.retryLoadButton)
        retryButton.setOnClickListener { adapter.retry() }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Both submit and every text change clear the list with empty PagingData first, so
                // results from the old query are not shown while the new search runs.
                if(query != null) {
                    adapter.submitData(
                        lifecycle,
                        PagingData.empty()
                    )
                    viewModel.searchFollowers(query)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText != null) {
                    adapter.submitData(
                        lifecycle,
                        PagingData.empty()
                    )
                    viewModel.searchFollowers(newText)
                }

                return true
            }
        })

        binding.messageSendBtn.setOnClickListener{
            //convert selected ids to a comma separated string
            val ids = adapter.getSelectedUsers().joinToString(",")

            var message: String? = binding.messageInput.text.toString()

            // An empty input is sent as null; text made only of whitespace is still sent.
            if(message.isNullOrEmpty()) {
               message = null
            }

            // postId takes priority when both ids are set. Only the profile branch shows a toast.
            if (postId != null) {
                viewModel.sharePost(postId!!, ids, message)
            } else {
                viewModel.shareProfile(profileId!!, ids, message)
                Toast.makeText(requireContext(), "Profile Shared!", Toast.LENGTH_SHORT).show()
            }

            dismiss()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of the previous PagingData as soon as a new one
            // arrives from a later search.
            viewModel.searchFollowersResponse
                .collectLatest { pagingData ->
                    adapter.submitData(lifecycle, pagingData)
                }
        }

        // Both success and failure only call removeConversationIdsResponse, and any other state is
        // ignored.
        viewModel.conversationIdsResponse.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Success -> {
                    viewModel.removeConversationIdsResponse()
                }
                is Resource.Failure -> {
                    viewModel.removeConversationIdsResponse()
                }
                else -> {}
            }
        }
    }

    /**
     * Must be called before the sheet is shown. Copy and share use slug, and send uses postId or
     * profileId. They are kept in the saved state, so a recreated sheet reads them from there.
     */
    fun showBottomSheetDialog(postId: Int? = null, slug: String? = null, profileId: Int?  = null) {
        this.postId = postId
        this.slug = slug
        this.profileId = profileId
    }

    /**
     * An HTTP 500 shows the no-followers message and leaves the retry view as it was. Any other
     * error shows the retry view only if refresh itself failed; for example, an append error after
     * a good refresh hides it and leaves retrying to the footer.
     */
    private fun handleError(binding: FragmentQuestionShareBottomSheetBinding, noDataView: View, nextQuestionState: CombinedLoadStates, error: Throwable) {
        if (error is HttpException) {
            if (error.code() == 500) {
                binding.noFollowersMessage.visibility = View.VISIBLE
            } else {
                noDataView.visibility = if (nextQuestionState.refresh is LoadState.Error) View.VISIBLE else View.GONE
            }
        } else {
            noDataView.visibility = if (nextQuestionState.refresh is LoadState.Error) View.VISIBLE else View.GONE
        }
    }

    private fun copyQuestionURL() {
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link is the base_question_url string with slug appended directly.
        val clip = ClipData.newPlainText("questionURI", getString(R.string.base_question_url)+slug)

        clipboard.setPrimaryClip(clip)
        dismiss()

        // The snackbar is attached to this sheet's root view and lasts 1500 ms.
        Snackbar.make(binding.root,"Question Link Copied", 1500).show()
    }

    private fun shareQuestion() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, getString(R.string.base_question_url) + slug)
            type = "text/plain"
        }

        // The chooser asks for a target app every time. If context is null, nothing is started but
        // the sheet is still dismissed.
        val shareIntent = Intent.createChooser(sendIntent, "Share To:")
        context?.startActivity(shareIntent)
        dismiss()
    }

    /**
     * An empty selection restores the copy/share buttons; any selection shows the message input
     * and send button instead.
     */
    override fun switchToDirectMessageSend(selectedUsers: List<Int>) {
        if(selectedUsers.isEmpty()) {
            binding.bottomContainerMetaButtons.visible(true)
            binding.messageSendBtn.visible(false)
            binding.messageInput.visible(false)
        } else {
            binding.bottomContainerMetaButtons.visible(false)
            binding.messageSendBtn.visible(true)
            binding.messageInput.visible(true)
        }
    }
}
