/*
 * Holds the comment-thread state for one question. Top-level comments arrive as a paging flow, and
 * replies are held aside per parent in hiddenRepliesMap. Comments posted locally are kept in
 * addedComments and re-inserted as header items whenever paging data is published.
 * getQuestionComments filters the repository pages, marks the items and publishes them to
 * questionComments; loadReplies and insertPostedReply then grow the per-parent lists. Most request
 * results are Resource values in LiveData, paired with a method that sets them back to null once
 * consumed.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import androidx.paging.map
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.FollowAuthorResponse
import com.zenlevia.zenlevia.data.networking.responses.PostCommentResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentStatus
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsPayload
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse
import com.zenlevia.zenlevia.data.networking.responses.user_likes_payload.UserLikesResponse
import com.zenlevia.zenlevia.data.networking.responses.user_search_payload.UserSearchPayload
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CommentsViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    /**
     * Keyed by parent comment id, holding that parent's replies in display order. Each update
     * stores a new list (toMutableList copy or list plus) instead of changing the stored one in
     * place.
     */
    val hiddenRepliesMap: MutableMap<Int, List<CommentsResponse>> = mutableMapOf()

    private val _questionComments: MutableStateFlow<PagingData<CommentsResponse>> =
        MutableStateFlow(PagingData.empty())
    /**
     * This is the same MutableStateFlow object as _questionComments, not a read-only view.
     */
    val questionComments: MutableStateFlow<PagingData<CommentsResponse>> = _questionComments

    private val _postCommentResponse = MutableLiveData<Resource<PostCommentResponse>>()
    val postCommentResponse: LiveData<Resource<PostCommentResponse>>
        get() = _postCommentResponse
    private val _deleteCommentResponse = MutableLiveData<Resource<SuccessResponse>>()
    val deleteCommentResponse: MutableLiveData<Resource<SuccessResponse>>
        get() = _deleteCommentResponse
    private val _likeCommentResponse = MutableLiveData<Resource<SuccessResponse>>()
    val likeCommentResponse: MutableLiveData<Resource<SuccessResponse>>
        get() = _likeCommentResponse
    private val _searchUsersData = MutableLiveData<Resource<UserSearchPayload>>()
    val searchUsersData: MutableLiveData<Resource<UserSearchPayload>>
        get() = _searchUsersData
    private val _dislikeCommentResponse = MutableLiveData<Resource<SuccessResponse>>()
    val dislikeCommentResponse: MutableLiveData<Resource<SuccessResponse>>
        get() = _dislikeCommentResponse
    private var _followProfileResponse = MutableLiveData<Resource<FollowAuthorResponse>>()
    val followProfileResponse: MutableLiveData<Resource<FollowAuthorResponse>>
        get() = _followProfileResponse


    private val _commentLikesData: MutableStateFlow<PagingData<UserLikesResponse>> =
        MutableStateFlow(PagingData.empty())
    val commentLikesData: MutableStateFlow<PagingData<UserLikesResponse>> = _commentLikesData

    private var _repliesData = MutableLiveData<Resource<CommentsPayload>>()
    val repliesData: MutableLiveData<Resource<CommentsPayload>>
        get() = _repliesData
    private var deletedCommentPosition: Int? = null
    /**
     * Newest first, since prependComment adds at index 0. Every page emission re-inserts these as
     * headers, so they stay above server comments after a reload.
     */
    val addedComments = mutableListOf<CommentsResponse>()
    /**
     * Holds the running likes collection so the next getCommentLikes call can cancel it.
     */
    private var commentLikesJob: Job? = null


    /**
     * No Job is stored here; the returned Job is the only handle for stopping this collection.
     */
    fun getQuestionComments(questionId: Int, commentId: Int?) = viewModelScope.launch {
        repository
            .getComments(questionId, commentId)
            .map { pagingData ->
                pagingData
                    .filter { comment ->
                        // Replies are kept aside per parent instead of being listed at the top level
                        comment.parent?.let { parentId ->
                            hiddenRepliesMap[parentId] =
                                hiddenRepliesMap[parentId]
                                    ?.toMutableList()
                                    ?.apply {
                                        // The id check stops a reloaded page from adding a reply
                                        // twice. For example, with parent 7 holding [12], a page
                                        // carrying 12 and 15 leaves [12, 15].
                                        if (none { it.id == comment.id }) add(
                                            comment.copy(
                                                is_reply = true,
                                                status = CommentStatus.SUCCESS,
                                                is_preloaded = true
                                            )
                                        )
                                    }
                                    ?: mutableListOf(
                                        comment.copy(
                                            is_reply = true,
                                            status = CommentStatus.SUCCESS,
                                            is_preloaded = true
                                        )
                                    )
                            // Returning false removes the reply from the paged list. Comments
                            // without a parent fall through to the true branch and stay. These
                            // side effects run only as paging evaluates each page.
                            false
                        } ?: true
                    }
                    .map {
                        // Top-level items are marked preloaded only when a specific commentId was
                        // requested.
                        it.copy(
                            is_reply = false,
                            status = CommentStatus.SUCCESS,
                            is_preloaded = commentId != null
                        )
                    }
            }
            .map { pagingData ->
                var updated = pagingData
                // Insert in reverse to maintain order
                addedComments.reversed().forEach { added ->
                    updated = updated.insertHeaderItem(item = added)
                }
                // Each insertHeaderItem goes on top, so the list is walked oldest first. With
                // addedComments = [C, B, A], A is inserted first and C last, which yields C, B, A
                // above the server items.
                updated
            }
            .cachedIn(viewModelScope)
            .collectLatest {
                    // collectLatest drops work on an older emission when a newer one arrives, so
                    // only the latest PagingData is published.
                    _questionComments.value = it
            }
    }

    suspend fun getReplies(commentId: Int, cursor: String?, commentToExclude: Int?) {
        // Observers see Loading before the result. Setting LiveData.value requires the main
        // thread, so the calling coroutine must run there.
        _repliesData.value = Resource.Loading
        _repliesData.value =
            repository.getParentReplies(commentId, cursor, commentToExclude)
    }

    suspend fun searchUsers(query: String?, excludeIds: String?) {
        _searchUsersData.value = Resource.Loading
        _searchUsersData.value =
            repository.searchUsers(query, excludeIds)
    }

    /**
     * Arguments are forwarded in the repository's order, which puts tempId before grandparent.
     */
    suspend fun postComment(
        comment: String?,
        gifUrl: String?,
        questionId: Int,
        parent: Int?,
        grandparent: Int? = null,
        tempId: String?,
        mentionedUserIds: String?
    ) {
        _postCommentResponse.value = Resource.Loading
        _postCommentResponse.value =
            repository.postComment(
                comment,
                gifUrl,
                questionId,
                parent,
                tempId,
                grandparent,
                mentionedUserIds
            )
    }

    fun removePostCommentResponse() {
        // LiveData redelivers its last value to new observers, so a consumed result is cleared
        // with null.
        _postCommentResponse.value = null
    }

    suspend fun deleteComment(commentId: Int) {
        // Unlike getReplies and postComment, no Loading state is emitted first.
        _deleteCommentResponse.value = repository.deleteComment(commentId)
    }

    /**
     * Clears the delete result and the stored deleted position together.
     */
    fun deleteCommentResponse() {
        _deleteCommentResponse.value = null
        deletedCommentPosition = null
    }

    /**
     * Runs in viewModelScope, so the request is tied to the ViewModel rather than to the caller.
     */
    fun likeComment(commentId: Int) = viewModelScope.launch {
        _likeCommentResponse.value = repository.likeComment(commentId)
    }

    fun dislikeComment(commentId: Int) = viewModelScope.launch {
        _dislikeCommentResponse.value = repository.dislikeComment(commentId)
    }

    fun removeLikeCommentResponse() {
        _likeCommentResponse.value = null
    }

    fun removeDislikeCommentResponse() {
        _dislikeCommentResponse.value = null
    }

    fun followUser(userId: Int) {
        viewModelScope.launch {
            _followProfileResponse.value = repository.followAuthor(userId)
        }
    }

    fun removeFollowProfileResponse() {
        _followProfileResponse.value = null
    }

    fun getCommentLikes(commentId: Int): Job {
        // Cancelling first keeps likes from two different comments from both writing to
        // _commentLikesData.
        commentLikesJob?.cancel()
        return viewModelScope.launch {
            repository
                .getCommentLikes(commentId)
                .cachedIn(viewModelScope)
                .collect {
                    _commentLikesData.value = it
                }
        }.also { commentLikesJob = it }
    }

    fun removeRepliesData() {
        _repliesData.value = null
    }

    fun loadReplies(
        parentId: Int,
        replies: List<CommentsResponse>,
        parentComment: CommentsResponse,
        reverseDirection: Boolean,
        postedReplies: List<Int>
    ) {
        // Replies already inserted locally through insertPostedReply are dropped. The rest become
        // collapsed replies of parentId, and copy() keeps the caller's objects untouched.
        val cleanedReplies = replies
            .filterNot { it.id in postedReplies }
            .map {
                it.copy(
                    is_reply = true,
                    parent = parentId,
                    status = CommentStatus.SUCCESS,
                    is_expanded = false
                )
            }

        // Counts the raw replies, including filtered ones, so replies already posted still reduce
        // the remaining count.
        val loadedCount = replies.size

        // On a forward load for a parent that already has stored replies, the remaining count sits
        // on the last stored reply. For example, a count of 10 with 4 loaded leaves 6 on the
        // newest loaded reply and sets the old last reply to 0.
        if (hiddenRepliesMap.containsKey(parentId) && !reverseDirection) {
            val toUpdate = hiddenRepliesMap[parentId]!!
            // Requires a non-empty stored list; an empty one throws here.
            val lastItem = toUpdate.lastOrNull()!!
            // coerceAtLeast keeps the count at zero when more replies arrive than were expected.
            val unloadedCount = (lastItem.reply_count - loadedCount).coerceAtLeast(0)

            val lastLoaded = cleanedReplies.lastOrNull()
            lastLoaded?.let {
                // Changes the fresh copy from cleanedReplies. When nothing remains, the thread is
                // marked fully expanded at this reply.
                it.reply_count = unloadedCount
                if (unloadedCount == 0) it.is_expanded = true
            }

            // The remaining count moves to the newest loaded reply
            val updatedLastItem = lastItem.copy(reply_count = 0, is_expanded = lastLoaded == null)
            // The old last reply stays expanded only when this load brought nothing. The copy is
            // written over the last index of a new list.
            hiddenRepliesMap[parentId] =
                hiddenRepliesMap[parentId]!!.toMutableList().also {
                    it[it.lastIndex] = updatedLastItem
                }
        } else {
            // On a first load or a reverse load, the remaining count comes from parentComment, and
            // that object is changed in place.
            val unloadedCount = (parentComment.reply_count - loadedCount).coerceAtLeast(0)

            if (reverseDirection) {
                parentComment.reply_count = unloadedCount
                if (unloadedCount == 0) parentComment.is_expanded = true
            } else {
                // On a forward first load, the count moves to the newest loaded reply. Because of
                // the !!, at least one reply must survive filtering.
                cleanedReplies.lastOrNull()!!.run {
                    reply_count = unloadedCount
                    if (unloadedCount == 0) is_expanded = true
                }
                parentComment.reply_count = 0
            }
        }

        val mergedReplies =
            (hiddenRepliesMap[parentId] ?: emptyList()).let {
                // A reverse load merges and sorts by id, highest first: [20, 18] plus [17, 16]
                // gives [20, 18, 17, 16]. A forward load simply appends: [5, 6] plus [7, 8] gives
                // [5, 6, 7, 8].
                if (reverseDirection) (it + cleanedReplies).sortedByDescending { c -> c.id }
                else it + cleanedReplies
            }

        hiddenRepliesMap[parentId] = mergedReplies
    }

    fun insertPostedReply(comment: CommentsResponse) {
        // The comment must have a parent; it is appended after the replies already stored.
        val parentId = comment.parent!!
        val existing = hiddenRepliesMap[parentId].orEmpty()
        hiddenRepliesMap[parentId] = existing + comment
    }

    fun prependComment(newComment: CommentsResponse) {
        addedComments.add(0, newComment)
        // Apply to current state
        var updated = _questionComments.value
        // Inserts every entry of addedComments into the current value, not only the new one, with
        // the newest on top.
        addedComments.reversed().forEach { added ->
            updated = updated.insertHeaderItem(item = added)
        }
        _questionComments.value = updated
    }

    /**
     * Runs the same header insertion as prependComment without recording a new comment, using the
     * current value.
     */
    fun reapplyAddedComments() {
        var updated = _questionComments.value
        addedComments.reversed().forEach { added ->
            updated = updated.insertHeaderItem(item = added)
        }
        _questionComments.value = updated
    }
}
