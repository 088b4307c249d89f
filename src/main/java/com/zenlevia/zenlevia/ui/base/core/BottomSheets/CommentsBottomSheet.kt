/*
 * Shows the comments of one post in a full-height bottom sheet, with paged top-level comments,
 * cached reply threads, optimistic posting and @mention suggestions. onCreate reads the post id
 * and an optional comment id and starts the comment request, and onViewCreated wires the paging
 * adapter, the mention list and three LiveData observers. Each post first inserts a pending
 * comment carrying a random temp_id, and the observer of the post response finds that entry by
 * temp_id and fills in the server data. Reply threads are held in viewModel.hiddenRepliesMap,
 * keyed by top-level comment id, and commentClick must set currentParentComment before the replies
 * observer handles a page. A text watcher keeps usernameToId and mentionedUserIds matched to the
 * @names still in the input.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.UserPreferences
import com.zenlevia.zenlevia.data.adapters.CommentsAdapter
import com.zenlevia.zenlevia.data.adapters.MentionAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.Author
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentStatus
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.tagged_users
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.snackbar
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentCommentsBottomSheetBinding
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.interfaces.CommentListeners
import com.zenlevia.zenlevia.ui.base.core.interfaces.OnGifSelectedListener
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CommentsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class CommentsBottomSheet : Hilt_CommentsBottomSheet(), CommentsAdapter.OnItemClickListener, OnGifSelectedListener, CommentListeners {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentCommentsBottomSheetBinding
    private val viewModel: CommentsViewModel by viewModels()
    /**
     * Read from the "postId" argument in onCreate. Delegates.notNull throws IllegalStateException
     * if it is read before that.
     */
    private var postId by Delegates.notNull<Int>()
    /**
     * Id of the comment the sheet was opened for. An argument value of 0 is turned into null, and
     * a non-null value changes how reply threads are ordered and merged.
     */
    private var navigatedCommentId: Int? = null
    /**
     * Receives this fragment as its click listener, so every row action comes back through the
     * overrides below.
     */
    lateinit var adapter: CommentsAdapter
    /**
     * A single instance is reused. showCommentSettings checks isAdded, so a second tap while the
     * sheet is open does nothing.
     */
    private val modalBottomSheet = CommentBottomSheetSettingsFragment()
    /**
     * Reused like modalBottomSheet. openGifBottomSheet shows it only when it is not already added.
     */
    private val gifBottomSheetFragment = GifBottomSheetFragment()
    /**
     * Next-page cursor of the replies of each top-level comment, taken from getNextCursor. A
     * missing key gives null, which requests the first page.
     */
    private val replyPageMap = mutableMapOf<Int, String?>()
    /**
     * Top-level id whose replies were last requested. The repliesData observer uses it to find the
     * parent row, so commentClick must assign it before any replies arrive.
     */
    private var currentParentComment by Delegates.notNull<Int>()
    /**
     * Always a top-level comment id, or null when not replying. When the user replies to a reply,
     * it is set to that reply's parent.
     */
    private var replyToCommentId: Int? = null
    /**
     * Set only when the user replies to a reply: it holds that reply's own id, and the next field
     * holds its author. exitReply clears all three.
     */
    private var grandparentCommentId: Int? = null
    private var grandparentUsername: String? = null
    /**
     * Server ids of replies confirmed during this session, passed to viewModel.loadReplies with
     * each page.
     */
    private val postedReplies = mutableListOf<Int>()
    private val mentionedUserIds = mutableSetOf<Int>()
    /**
     * The pending debounced search. It is cancelled on every text change, so only a query left
     * untouched for 500 ms reaches the server.
     */
    private var mentionJob: Job? = null
    private var currentMentionQuery: String? = null
    private lateinit var mentionAdapter: MentionAdapter
    private lateinit var textWatcher: TextWatcher
    /**
     * Username to id for each picked mention. Confirmed comments build their tagged_users from
     * this map when the response arrives.
     */
    private val usernameToId = mutableMapOf<String, Int>()

    @Inject
    lateinit var userPreferences: UserPreferences

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Runs each time the fragment starts. It expands the sheet and makes it match the parent's
     * height, and because skipCollapsed is set, dragging down hides the sheet instead of leaving
     * it at a peek height.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet =
            (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = true

            // Set height to match parent
            val layoutParams = it.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.requestLayout()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommentsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * On each resume, for example after returning from a profile, the suggestion list is hidden
     * and the comment list is shown again.
     */
    override fun onResume() {
        super.onResume()
        binding.mentionSuggestionsRecyclerView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Comments are requested here, once per fragment instance, rather than in onViewCreated, so
     * recreating the view does not repeat the request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        postId = requireArguments().getInt("postId")
        // getInt returns 0 when the key is absent, so the next line maps 0 to "no target comment".
        navigatedCommentId = requireArguments().getInt("commentId")
        if (navigatedCommentId == 0) navigatedCommentId = null

        viewModel.getQuestionComments(postId, navigatedCommentId ?: null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = CommentsAdapter(this)

        // With ScrollingMovementMethod, a long comment scrolls inside the box. The touch listener
        // stops the parent views, including the sheet, from taking the drag, and returning false
        // still lets the EditText handle the touch.
        binding.commentInputEditText.movementMethod = ScrollingMovementMethod()
        binding.commentInputEditText.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        // replaceMention runs first, and its setText fires the watcher before usernameToId holds
        // this user. The watcher then finds the new name nothing to remove, and the entry is added
        // afterwards.
        mentionAdapter = MentionAdapter { user ->
            // Replace the @mention in the input with the selected username
            replaceMention(currentMentionQuery, user.username)

            // Once a name is picked, the suggestions give way to the comment list or, with no
            // items, to the empty state.
            if (adapter.itemCount > 0){
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.noCommentsContainer.noCommentsContainer.visibility = View.VISIBLE
            }

            binding.mentionSuggestionsRecyclerView.visibility = View.GONE

            mentionedUserIds.add(user.id)

            // Keep track of id by username
            usernameToId[user.username] = user.id
        }


        binding.mentionSuggestionsRecyclerView.apply {
            adapter = mentionAdapter
            setHasFixedSize(true)
        }

        setupMentionWatcher()

        // itemAnimator is null, so the many notifyItemChanged calls below rebind rows without
        // change animations. The footer shows the load state and retries the failed page through
        // adapter.retry().
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = this@CommentsBottomSheet.adapter
            itemAnimator = null
            this.adapter = this@CommentsBottomSheet.adapter.withLoadStateFooter(
                QuestionLoadStateAdapter { this@CommentsBottomSheet.adapter.retry() }
            )
        }

        // Example: refresh is NotLoading with 0 items, so the placeholder is shown and the list
        // hidden. While loading, or with items, the list stays visible.
        viewLifecycleOwner.lifecycleScope.launch {
            // Show the empty state once loading finishes without any comments
            adapter.addLoadStateListener { loadState ->
                val isEmpty = loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0
                binding.noCommentsContainer.noCommentsContainer.visible(isEmpty)
                binding.recyclerView.visible(!isEmpty)
            }
        }

        // The avatar URL is read from preferences before Glide starts. If loading fails, a default
        // circle is shown.
        Glide.with(this)
            .load(runBlocking { userPreferences.userAvatar.first() })
            .error(R.drawable.default_circle_crop)
            .placeholder(R.drawable.loading_avatar)
            .circleCrop()
            .into(binding.commentInputAvatar)

        binding.postCommentBtn.setOnClickListener {
            postComment()
        }

        binding.gifDirectMessageBtn.setOnClickListener {
            openGifBottomSheet()
        }

        // A focused box shows the comment_hint placeholder instead of the floating hint, and
        // losing focus restores the hint.
        binding.commentInput.editText!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.commentInput.hint = null
                binding.commentInput.placeholderText = resources.getText(R.string.comment_hint)
            } else {
                binding.commentInput.hint = "Add your opinion..."
                binding.commentInput.placeholderText = ""
            }
        }

        // A blank or whitespace-only input keeps the post button disabled.
        binding.commentInput.editText?.addTextChangedListener { text ->
            binding.postCommentBtn.isEnabled = !text.isNullOrBlank()
        }

        binding.replyingToExitBtn.setOnClickListener {
            exitReply()
        }

        viewModel.reapplyAddedComments()

        // With collectLatest, a newer PagingData cancels the submit of the previous one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questionComments.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }

        // Each page of replies is merged into the thread of currentParentComment, and that
        // parent's row is rebound.
        viewModel.repliesData.observe(viewLifecycleOwner) { repliesData ->
            when (repliesData) {
                is Resource.Success -> {
                    val results = repliesData.value.results


                    val inMemoryComments = adapter.snapshot().items.toMutableList()

                    // The parent is looked up by id in the adapter's current snapshot, not in the
                    // view model.
                    val parentPosition = inMemoryComments.indexOfFirst { it.id == currentParentComment }
                    val parentComment = inMemoryComments[parentPosition]

                    // An empty page means there are no more replies. The last cached reply that is
                    // not deleted gets reply_count 0 and is_expanded true, and the parent is
                    // rebound. Example: cached [A, B(deleted), C(deleted)] updates A. If every
                    // cached reply is deleted, nothing changes.
                    if (results.isEmpty()) {
                        val hiddenReplies = viewModel.hiddenRepliesMap[currentParentComment]!!.toMutableList()
                        val lastRealIndex = hiddenReplies
                            .withIndex()
                            .lastOrNull { !it.value.is_deleted }
                            ?.index

                        if (lastRealIndex != null) {
                            hiddenReplies[lastRealIndex] = hiddenReplies[lastRealIndex].copy(reply_count = 0, is_expanded = true)
                            viewModel.hiddenRepliesMap[currentParentComment] = hiddenReplies
                            adapter.notifyItemChanged(parentPosition)
                        }

                        viewModel.removeRepliesData()
                        return@observe
                    }

                    // Reverse order is chosen only when a thread is already cached and holds
                    // navigatedCommentId. Example: the sheet was opened for comment 42 and 42 is
                    // among the cached replies, so the result is true.
                    val shouldReverse = if (viewModel.hiddenRepliesMap.containsKey(currentParentComment)) {
                        val existingList = viewModel.hiddenRepliesMap[currentParentComment]!!
                        val startReplyId = navigatedCommentId

                        val startIndex = existingList.find { reply ->
                            startReplyId != null && reply.id == startReplyId
                        }

                        startIndex != null
                    } else {
                        false
                    }

                    if (shouldReverse) {
                        // Once set, reverse_direction stays true on this comment object. The next
                        // line passes it on to loadReplies.
                        parentComment.reverse_direction = true
                    }

                    viewModel.loadReplies(
                        parentId = currentParentComment,
                        replies = results,
                        parentComment = parentComment,
                        reverseDirection = shouldReverse,
                        postedReplies = postedReplies
                    )

                    adapter.notifyItemChanged(parentPosition)

                    // Stores the cursor so the next commentClick on this thread continues from
                    // here. A null cursor makes the next request start from the first page again.
                    replyPageMap[currentParentComment] = repliesData.value.getNextCursor()
                    viewModel.removeRepliesData()
                }
                is Resource.Failure -> {
                    // On failure, a snackbar is shown and the cached thread is left unchanged.
                    val errorMessage = handleApiError(repliesData)
                    requireView().snackbar(errorMessage)
                }
                else -> Unit
            }
        }

        val postCommentResponse = viewModel.postCommentResponse

        // A confirmed reply replaces its pending entry in the cached thread, and a confirmed
        // top-level comment is updated in place. In both cases, the entry is matched by the
        // temp_id that insertPostedComment returned.
        postCommentResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    val success = response.value
                    if (success.parent != null) {

                        // Remembered so that later pages handed to loadReplies know about this
                        // reply.
                        postedReplies.add(success.id)

                        // Access the adapter data
                        val adapterItems = adapter.snapshot().items.toMutableList()

                        // Find the parent comment in the adapter
                        val parentPosition = adapterItems.indexOfFirst { comment ->
                            comment.id == success.parent
                        }

                        // The pending reply sits in its parent's cached thread, placed there
                        // through insertPostedReply.
                        val inMemoryReplies = viewModel.hiddenRepliesMap[success.parent]!!.toMutableList()

                        val replyPosition = inMemoryReplies.indexOfFirst { reply ->
                            reply.temp_id == success.temp_id
                        }

                        val replyAtPosition = inMemoryReplies[replyPosition]

                        // The holder of the thread's load and expand state is the first
                        // non-deleted reply whose reply_count is not 0 or that is expanded. If
                        // there is none, the parent row in the adapter holds it.
                        val nextVisibleReplyPosition = inMemoryReplies.indexOfFirst { reply ->
                            (reply.reply_count != 0 || reply.is_expanded) && !reply.is_deleted
                        }

                        val nextVisibleReply = if (nextVisibleReplyPosition != -1) {
                            inMemoryReplies[nextVisibleReplyPosition]
                        } else {
                            adapterItems[parentPosition]
                        }

                        // True when the cached thread contains the comment the sheet was opened
                        // for. In that case, the confirmed reply takes no state, so reply_count is
                        // 0 and it is not expanded.
                        val parentCommentAlreadyShowing = viewModel.hiddenRepliesMap[success.parent]!!.find { reply ->
                            navigatedCommentId != null && reply.id == navigatedCommentId
                        } != null

                        // Otherwise, the confirmed reply takes over the holder's state. Example:
                        // the holder had reply_count 3 and was not expanded, so the new reply gets
                        // 3 and false, and the holder is reset below.
                        val defaultReplyCount = if (parentCommentAlreadyShowing) 0 else nextVisibleReply.reply_count

                        val defaultExpansionState = if (parentCommentAlreadyShowing) false else nextVisibleReply.is_expanded

                        // Built from the mentions held when the response arrives, not from those
                        // held when posting started.
                        val taggedUsers = usernameToId.map{ tagged_users(it.value, it.key) }

                        val updatedComment = replyAtPosition.copy(
                            author = Author(
                                id = runBlocking { userPreferences.userId.first() }!!.toInt(),
                                username = runBlocking { userPreferences.userUsername.first() }!!,
                                avatar = runBlocking { userPreferences.userAvatar.first() },
                                verified = success.is_verified
                            ),
                            formatted_time = success.created_at,
                            id = success.id,
                            reply_count = defaultReplyCount,
                            is_creator = success.is_creator,
                            status = CommentStatus.SUCCESS,
                            is_expanded = defaultExpansionState,
                            tagged_users = taggedUsers
                        )

                        // Update the list with the modified parent comment
                        if (nextVisibleReply.parent != null && !parentCommentAlreadyShowing) {
                            // A reply holder is replaced by a reset copy in the list. The parent
                            // holder has a null parent, so it takes the else branch and is reset
                            // in place. That branch also covers a nextVisibleReplyPosition of -1.
                            inMemoryReplies[nextVisibleReplyPosition] =
                                nextVisibleReply.copy(
                                    replies_hidden = false,
                                    reply_count = 0,
                                    is_expanded = false
                                )
                        } else if (!parentCommentAlreadyShowing) {
                            nextVisibleReply.reply_count = 0
                            nextVisibleReply.is_expanded = false
                            nextVisibleReply.replies_hidden = false
                        }

                        inMemoryReplies[replyPosition] = updatedComment

                        // Replies are kept ordered by id. The confirmed reply now carries its
                        // server id, so it takes its place in that order. Replies still pending
                        // hold a placeholder id, so they are kept last.
                        viewModel.hiddenRepliesMap[success.parent!!] = inMemoryReplies.sortedBy {
                            if (it.status == CommentStatus.PENDING) Int.MAX_VALUE else it.id
                        }

                        adapter.notifyItemChanged(parentPosition)

                    } else {

                        // The pending top-level comment is located by temp_id and, when found, its
                        // row is rebound below.
                        val inMemoryComments = adapter.snapshot().items.toMutableList()

                        val parentPosition = inMemoryComments.indexOfFirst { comment ->
                            comment.temp_id == success.temp_id
                        }

                        // The optimistic top-level comment is updated where the view model holds it,
                        // and its row rebound if the list shows it yet (else it is bound as updated).
                        val comment = viewModel.addedComments.first { it.temp_id == success.temp_id }

                        comment.status = CommentStatus.SUCCESS
                        comment.id = success.id
                        comment.formatted_time = success.created_at
                        comment.is_creator = success.is_creator
                        comment.author = Author(
                            id = runBlocking { userPreferences.userId.first() }!!.toInt(),
                            username = runBlocking { userPreferences.userUsername.first() }!!,
                            avatar = runBlocking { userPreferences.userAvatar.first() },
                            verified = success.is_verified
                        )
                        comment.tagged_users = usernameToId.map { tagged_users(it.value, it.key) }

                        if (parentPosition != -1) adapter.notifyItemChanged(parentPosition)
                    }

                    // Cleared after a success as well as after a failure.
                    viewModel.removePostCommentResponse()
                }

                is Resource.Failure -> {
                    // An empty error message gives no snackbar.
                    handleApiError(response).ifEmpty { null }?.let { requireView().snackbar(it) }
                    viewModel.removePostCommentResponse()
                }

                else -> Unit
            }
        }

        val deleteCommentResponse = viewModel.deleteCommentResponse
        // Only failures are handled here. onCommentDelete has already marked the comment deleted
        // before the request was sent.
        deleteCommentResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Failure -> {
                    handleApiError(response).ifEmpty { null }?.let { requireView().snackbar(it) }
                    viewModel.deleteCommentResponse()
                }

                else -> Unit
            }
        }

        val searchUsersData = viewModel.searchUsersData
        // Results replace the comment list with the suggestion list. An empty result restores the
        // comment list, and a search in flight shows the progress bar.
        searchUsersData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    if (response.value.results.isNotEmpty()) {
                        binding.progressBar.visible(false)
                        // Submitting null first clears the suggestion list, so the new results are
                        // diffed against an empty list.
                        mentionAdapter.submitList(null)
                        mentionAdapter.submitList(response.value.results)
                        binding.recyclerView.visibility = View.GONE
                        binding.mentionSuggestionsRecyclerView.visibility = View.VISIBLE
                    } else {
                            binding.progressBar.visible(false)
                            binding.mentionSuggestionsRecyclerView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                    }
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Failure -> {
                    handleApiError(response)
                    binding.progressBar.visible(false)
                }
            }
        }
    }

    /**
     * A thread that is cached and hidden is revealed locally, with no request. In every other
     * case, the next page of replies is fetched.
     */
    override fun commentClick(clickedComment: CommentsResponse) {

        if (viewModel.hiddenRepliesMap.containsKey(clickedComment.id) && clickedComment.replies_hidden == true) {

            // reply_count is set to 0 here, while hideReplies sets it to the number of cached
            // replies that are not deleted.
            clickedComment.replies_hidden = false
            clickedComment.reply_count = 0

            val inMemoryReplies = adapter.snapshot().items.toMutableList()

            val repliesPosition = inMemoryReplies.indexOfFirst { comment ->
                comment.id == clickedComment.id
            }
            adapter.notifyItemChanged(repliesPosition)

            return

        }

        // A click on a reply loads its parent's thread. Example: reply 77 under comment 10 sets
        // currentParentComment to 10.
        currentParentComment = clickedComment.parent ?: clickedComment.id
        val nextPage = replyPageMap[currentParentComment]

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getReplies(currentParentComment, nextPage, navigatedCommentId ?: null)
        }
    }

    /**
     * Shows the "Replying to" banner and opens the keyboard. Example: replying to reply 77 under
     * comment 10, written by ann, sets replyToCommentId to 10, grandparentCommentId to 77 and
     * grandparentUsername to ann.
     */
    override fun replyToComment(commentsResponse: CommentsResponse) {
        binding.replyingToContainer.visibility = View.VISIBLE
        binding.replyingTo.text =
            StringBuilder().append("Replying to ").append(commentsResponse.author.username)
        focusInputBox()
        replyToCommentId = commentsResponse.id

        if (commentsResponse.parent != null) {
            grandparentCommentId = commentsResponse.id
            replyToCommentId = commentsResponse.parent
            grandparentUsername = commentsResponse.author.username
        }
    }

    /**
     * The sheet found under the tag "CommentsBottomSheet" is hidden through its behavior, and then
     * the profile opens with slide animations.
     */
    override fun profileAvatarClick(authId: Int) {

        val options = Bundle().apply {
            putInt("profileId", authId)
        }

        val navBuilder = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()

        val commentsBottomSheet = parentFragmentManager.findFragmentByTag("CommentsBottomSheet") as? CommentsBottomSheet
        val bottomSheet = commentsBottomSheet?.dialog as? BottomSheetDialog
        val behavior = bottomSheet?.behavior

        behavior?.state = BottomSheetBehavior.STATE_HIDDEN

        findNavController().navigate(R.id.profileFragment, options, navBuilder)
    }

    override fun likeComment(commentId: Int) {
        viewModel.likeComment(commentId)
    }

    override fun dislikeComment(commentId: Int) {
        viewModel.dislikeComment(commentId)
    }

    override fun hideReplies(parentId: Int) {

        val inMemoryComments = adapter.snapshot().items.toMutableList()

        val commentPosition = inMemoryComments.indexOfFirst { comment ->
            comment.id == parentId
        }

        val comment = inMemoryComments[commentPosition]

        comment.replies_hidden = true
        // While hidden, the collapsed control shows how many cached replies are not deleted.
        comment.reply_count = viewModel.hiddenRepliesMap[parentId]!!.count { !it.is_deleted }

        adapter.notifyItemChanged(commentPosition)

        binding.recyclerView.scrollToPosition(commentPosition)

    }

    /**
     * When the sheet was opened for a specific comment, it is dismissed before the likes screen
     * opens.
     */
    override fun navigateToCommentLikes(commentId: Int, upvotes: Int) {
        val args = Bundle().apply {
            putInt("commentId", commentId)
            putInt("likeCount", upvotes)
        }

        if (navigatedCommentId != null) {
            dismiss()
        }

        findNavController().navigate(R.id.commentLikesFragment, args)
    }

    /**
     * Sets this fragment as the settings sheet's CommentListeners, so a delete chosen there
     * reaches onCommentDelete.
     */
    override fun showCommentSettings(commentId: Int, parentCommentId: Int?, currentUser: Boolean, comment: String) {
        if (!modalBottomSheet.isAdded) {
            modalBottomSheet.setCommentListeners(this)
            modalBottomSheet.showBottomSheetDialog(commentId, parentCommentId, currentUser, comment)
            modalBottomSheet.showNow(parentFragmentManager, "CommentBottomSheetSettings")
        }
    }

    /**
     * Gives row code access to the cached reply threads held by the view model.
     */
    override fun getHiddenRepliesMap(): Map<Int, List<CommentsResponse>> {
        return viewModel.hiddenRepliesMap
    }

    /**
     * The watcher is removed while the box is cleared, so clearing does not reach afterTextChanged
     * and leaves usernameToId and mentionedUserIds as they are.
     */
    private fun postComment() {

        binding.commentInputEditText.removeTextChangedListener(textWatcher)

        val comment = binding.commentInput.editText?.text.toString()

        removeFocusFromInputBox()

        binding.commentInput.editText?.setText("")

        // The pending comment is built while replyToCommentId and grandparentCommentId still hold
        // the reply target.
        val tempId = insertPostedComment(comment, null)

        val mentionedUserIdsString = mentionedUserIds.joinToString(",") // "123,456,789"

        binding.commentInputEditText.addTextChangedListener(textWatcher)

        // lifecycleScope runs on Dispatchers.Main.immediate, so this launch starts at once on the
        // main thread. The reply fields are read before exitReply clears them on the next line.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.postComment(comment, null, postId, replyToCommentId, grandparentCommentId, tempId, mentionedUserIdsString)
        }

        exitReply()
    }

    /**
     * Returns the temp_id that the post response echoes back. The entry's Int id is a placeholder
     * until the confirmed server id replaces it.
     */
    private fun insertPostedComment(comment: String?, gifUrl: String?): String {

        val replyAuthorId = runBlocking { userPreferences.userId.first() }!!.toInt()

        // A random int stands in as the id until the server id arrives. The UUID string below is
        // the key used to match the response.
        val ghostTempId = UUID.randomUUID().hashCode()
        val ghostCommentId = UUID.randomUUID().toString()

        val newCommentResponse =
            CommentsResponse(
                false,
                author = Author(
                    id = replyAuthorId,
                    username = runBlocking { userPreferences.userUsername.first() }!!,
                    avatar = runBlocking { userPreferences.userAvatar.first() },
                    verified = false
                ),
                comment,
                gifUrl,
                "now",
                formatted_time = "Posting...",
                grandparentCommentId,
                grandparentUsername,
                id = ghostTempId,
                parent = replyToCommentId,
                postId,
                reply_count = 0,
                0,
                0,
                runBlocking { userPreferences.userId.first() }!!.toInt(),
                true,
                is_creator = false,
                is_reply = replyToCommentId != null,
                null,
                status = CommentStatus.PENDING,
                temp_id = ghostCommentId,
                tagged_users = null
            )

        // is_reply is true exactly when replyToCommentId is not null, so replies always go into a
        // cached thread.
        if (newCommentResponse.is_reply) {

            viewModel.insertPostedReply(newCommentResponse)

            val inMemoryComments = adapter.snapshot().items.toMutableList()

            val parentPosition = inMemoryComments.indexOfFirst { comment ->
                comment.id == newCommentResponse.parent
            }

            val parentComment = inMemoryComments[parentPosition]

            // A hidden thread is opened so the pending reply can be seen.
            if (parentComment.replies_hidden) {
                parentComment.replies_hidden = false
                parentComment.reply_count = 0
            }

            adapter.notifyItemChanged(parentPosition)

            // The 200 ms delay lets the list rebind before scrolling. SNAP_TO_START lines the top
            // of the parent row up with the top of the list.
            lifecycleScope.launch {
                delay(200)
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                val context = binding.recyclerView.context

                val smoothScroller = object : LinearSmoothScroller(context) {
                    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                }
                smoothScroller.targetPosition = parentPosition

                layoutManager.startSmoothScroll(smoothScroller)
            }

        } else {
            // The view model prepends the comment; with no loaded items the list is shown in place of
            // the empty state.
            if (adapter.snapshot().items.isEmpty()) {
                viewModel.prependComment(newCommentResponse)

                binding.noCommentsContainer.noCommentsContainer.visible(false)
                binding.recyclerView.visible(true)
            } else {
                viewModel.prependComment(newCommentResponse)
                adapter.notifyItemChanged(0)
            }

            // A new top-level comment goes first, so the list scrolls to position 0 the same way.
            lifecycleScope.launch {
                delay(200)
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                val context = binding.recyclerView.context

                val smoothScroller = object : LinearSmoothScroller(context) {
                    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                }
                smoothScroller.targetPosition = 0

                layoutManager.startSmoothScroll(smoothScroller)
            }
        }

        return ghostCommentId
    }

    private fun openGifBottomSheet() {
        if (!gifBottomSheetFragment.isAdded) {
            gifBottomSheetFragment.setOnGifSelectedListener(this)
            gifBottomSheetFragment.showNow(parentFragmentManager, "GifBottomSheet")
        }
    }

    /**
     * Follows the same steps as postComment, with null text and no mention ids.
     */
    override fun onGifSelected(gifUrl: String) {
        removeFocusFromInputBox()

        val tempId = insertPostedComment(null, gifUrl)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.postComment(null, gifUrl, postId, replyToCommentId, grandparentCommentId, tempId, null)
        }

        exitReply()
    }

    private fun focusInputBox() {

        binding.commentInput.editText!!.requestFocus()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.commentInput.editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Clears focus and hides the keyboard using the input's window token.
     */
    private fun removeFocusFromInputBox() {

        val inputEditText = binding.commentInput.editText

        // Remove focus from the input box
        inputEditText?.clearFocus()

        // Hide the keyboard
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            inputEditText?.windowToken,
            0
        )
    }


    /**
     * Hides the banner and clears the reply target, so the next post is a top-level comment.
     */
    private fun exitReply() {
        binding.replyingToContainer.visibility = View.GONE
        replyToCommentId = null
        grandparentUsername = null
        grandparentCommentId = null
    }

    /**
     * The comment is marked deleted locally, its row is rebound, and then the delete request is
     * sent.
     */
    override fun onCommentDelete(commentId: Int, parentCommentId: Int?) {

        val inMemoryComments = adapter.snapshot().items.toMutableList()
        val indexToNotify = if (parentCommentId != null) {

            val commentPosition = inMemoryComments.indexOfFirst { comment ->
                parentCommentId != null && comment.id == parentCommentId
            }

            val inMemoryReplies = getHiddenRepliesMap()[parentCommentId]!!.toMutableList()
            val deletedReplyPosition = inMemoryReplies.indexOfFirst { reply ->
                reply.id == commentId
            }

            val deletedReplyObject = inMemoryReplies[deletedReplyPosition]

            val deletedReplyObjectChanged = deletedReplyObject.copy(
                is_deleted = true
            )

            // A deleted reply that held the thread's state passes it to the nearest earlier reply
            // that is not deleted. Example: reply_count 3 gives that reply 2 and keeps the expand
            // flag, while reply_count 1 gives it 0 and sets is_expanded to true. If there is no
            // such reply, the state is dropped.
            if (deletedReplyObjectChanged.reply_count != 0 || deletedReplyObjectChanged.is_expanded) {
                val predecessor = (deletedReplyPosition - 1 downTo 0).firstNotNullOfOrNull { i ->
                    if (inMemoryReplies[i].is_deleted) null else i
                }

                if (predecessor != null) {
                    val newParentCommentObject = inMemoryReplies[predecessor]
                    inMemoryReplies[predecessor] = newParentCommentObject.copy(
                        reply_count = (deletedReplyObjectChanged.reply_count - 1).coerceAtLeast(0),
                        is_expanded = if ((deletedReplyObjectChanged.reply_count - 1).coerceAtLeast(0) == 0) true else deletedReplyObjectChanged.is_expanded
                    )
                }
            }

            // The deleted reply stays in the list with is_deleted set, so later counts and
            // searches skip it.
            inMemoryReplies[deletedReplyPosition] = deletedReplyObjectChanged

            viewModel.hiddenRepliesMap[parentCommentId] = inMemoryReplies

            commentPosition

        } else {

            val position = inMemoryComments.indexOfFirst { comment ->
                comment.id == commentId
            }

            val comment = inMemoryComments[position]

            // A top-level comment is marked deleted on the snapshot object itself and stays in the
            // list.
            comment.is_deleted = true

            position

        }

        adapter.notifyItemChanged(indexToNotify)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deleteComment(commentId)
        }

    }

    private fun setupMentionWatcher() {
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // selectionStart can be -1 when there is no selection, so it is clamped to the
                // text bounds.
                val cursorPosition = binding.commentInputEditText.selectionStart.coerceIn(0, text.length)
                val textBeforeCursor = text.substring(0, cursorPosition)

                // Example: with "hi @jo" and the cursor at the end, the query is "jo". With "hi
                // @jo " the query is null.
                val query = extractMentionQuery(textBeforeCursor)
                currentMentionQuery = query

                mentionJob?.cancel()

                if (!query.isNullOrEmpty()) {
                    binding.progressBar.visible(false)
                    binding.mentionSuggestionsRecyclerView.visibility = View.VISIBLE
                    binding.noCommentsContainer.noCommentsContainer.visibility = View.GONE
                    mentionJob = viewLifecycleOwner.lifecycleScope.launch {
                        delay(500)
                        fetchMentionSuggestions(query)
                    }
                } else {
                    binding.progressBar.visible(false)
                    binding.mentionSuggestionsRecyclerView.visibility = View.GONE
                    if (adapter.itemCount > 0) {
                        binding.recyclerView.visibility = View.VISIBLE
                    } else{
                        binding.noCommentsContainer.noCommentsContainer.visibility = View.VISIBLE
                    }
                    mentionAdapter.submitList(emptyList())
                }

                s?.let {
                    // Extract all current @username mentions from the input
                    val currentMentions = Regex("@(\\w{1,15})").findAll(it.toString())
                        .map { match -> match.groupValues[1] }
                        .toSet()

                    // Find usernames that are no longer present in the text
                    val removedUsernames = usernameToId.keys.filter { it !in currentMentions }

                    // Remove them from usernameToId and drop their ids from mentionedUserIds
                    for (username in removedUsernames) {
                        usernameToId[username]?.let { id ->
                            mentionedUserIds.remove(id)
                        }
                        usernameToId.remove(username)
                    }
                }

            }
        }
        binding.commentInputEditText.addTextChangedListener(textWatcher)
    }

    private fun extractMentionQuery(text: String): String? {
        val regex = Regex("@(\\w{1,15})$")
        val match = regex.find(text)
        return match?.groupValues?.get(1)
    }

    private fun replaceMention(query: String?, username: String) {
        if (query == null) return
        val input = binding.commentInputEditText
        val text = input.text?.toString() ?: return
        val cursorPosition = input.selectionStart

        val textBeforeCursor = text.substring(0, cursorPosition)
        val textAfterCursor = text.substring(cursorPosition)

        // The query comes from a match of word characters only, so it adds no regex syntax to this
        // pattern.
        val regex = Regex("@$query$")
        val newTextBeforeCursor = regex.replace(textBeforeCursor, "@$username ")
        val newText = newTextBeforeCursor + textAfterCursor

        // setText fires the watcher again. The text before the cursor now ends with a space, so no
        // query is found.
        input.setText(newText)
        input.setSelection(newTextBeforeCursor.length)
    }

    /**
     * Sends the comma-joined ids of users already picked along with the query, and the result
     * arrives through searchUsersData.
     */
    fun fetchMentionSuggestions(query: String) {
        val mentionedUserIdsString = mentionedUserIds.joinToString(",") // "123,456,789"

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchUsers(query, mentionedUserIdsString)
        }
    }

    companion object {
        /**
         * Equals the tag that profileAvatarClick looks up to hide this sheet.
         */
        const val TAG = "CommentsBottomSheet"
    }
}
