/*
 * Loads paged question feeds and other paged lists from MainRepository into StateFlows, and runs
 * one-shot actions whose results go into LiveData. Each paged loader launches in viewModelScope,
 * caches the repository flow with cachedIn and copies every PagingData it emits into its
 * StateFlow. Each action awaits one repository call and publishes the returned Resource, and the
 * matching remove method sets that LiveData back to null. deletePost links the two: after a
 * successful delete it filters the post out of several feed StateFlows, so the screens collecting
 * them lose the item without a reload.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.BookmarkAddResponse
import com.zenlevia.zenlevia.data.networking.responses.BookmarkCategoryCreateResponse
import com.zenlevia.zenlevia.data.networking.responses.ConversationIDsResponse
import com.zenlevia.zenlevia.data.networking.responses.MessageBooleanResponse
import com.zenlevia.zenlevia.data.networking.responses.PostCommentResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessTextResponse
import com.zenlevia.zenlevia.data.networking.responses.VoteResponse
import com.zenlevia.zenlevia.data.networking.responses.bookmark_categories_payload.BookmarkCategoriesResponse
import com.zenlevia.zenlevia.data.networking.responses.search_followers_payload.SearchFollowersResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this ViewModel with the injected MainRepository and passes the same repository to
 * BaseViewModel, so both work against one repository instance.
 */
@HiltViewModel
class QuestionViewModel
@Inject
constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    private var deletedPostPosition: Int? = null

    // Pull questions into view
    internal val _questionResponse = MutableStateFlow<PagingData<QuestionList>>(
        PagingData.empty()
    )
    // The getter hands out the MutableStateFlow itself, so any collector sees every value assigned
    // here and could also assign one.
    val questionResponse get() = _questionResponse

    // Filled by getHomePageData and filtered by deletePost; it starts empty, so a screen
    // collecting before the first load shows no items.
    internal val _homepageData = MutableStateFlow<PagingData<QuestionList>>(
        PagingData.empty()
    )
    val homepageData: MutableStateFlow<PagingData<QuestionList>>
        get() = _homepageData

    internal val _trendingPageData = MutableStateFlow<PagingData<QuestionList>>(
        PagingData.empty()
    )
    val trendingPageData: MutableStateFlow<PagingData<QuestionList>>
        get() = _trendingPageData

    internal val _featuredPageData = MutableStateFlow<PagingData<QuestionList>>(
        PagingData.empty()
    )
    val featuredPageData: MutableStateFlow<PagingData<QuestionList>>
        get() = _featuredPageData

    internal val _followingPageData = MutableStateFlow<PagingData<QuestionList>>(
        PagingData.empty()
    )
    val followingPageData: MutableStateFlow<PagingData<QuestionList>>
        get() = _followingPageData

    internal val _newPageData = MutableStateFlow<PagingData<QuestionList>>(
        PagingData.empty()
    )
    val newPageData: MutableStateFlow<PagingData<QuestionList>>
        get() = _newPageData

    internal val _similarQuestionsData = MutableStateFlow<PagingData<QuestionList>>(
        PagingData.empty()
    )
    val similarQuestionsData: MutableStateFlow<PagingData<QuestionList>>
        get() = _similarQuestionsData

    // deletePost filters this flow like the feed flows, but it is private and is exposed only as
    // profileLikes.
    private val _profileLikes = MutableStateFlow<PagingData<QuestionList>>(
        PagingData.empty()
    )
    val profileLikes get() = _profileLikes

    internal val _bookmarkedPostsResponse = MutableStateFlow<PagingData<QuestionList>>(
        PagingData.empty()
    )
    val bookmarkedPostsResponse: MutableStateFlow<PagingData<QuestionList>>
        get() = _bookmarkedPostsResponse

    // Set by likeQuestion and reset by removeLikeResponse. LiveData re-delivers its last value to
    // a newly attached observer, so resetting to null keeps that observer from getting an already
    // handled result again.
    private val _likeQuestionResponse = MutableLiveData<Resource<SuccessResponse>>()
    val likeQuestionResponse: MutableLiveData<Resource<SuccessResponse>>
        get() = _likeQuestionResponse

    private val _dislikeQuestionResponse = MutableLiveData<Resource<SuccessResponse>>()
    val dislikeQuestionResponse: MutableLiveData<Resource<SuccessResponse>>
        get() = _dislikeQuestionResponse

    private val _voteResponse = MutableLiveData<Resource<VoteResponse>>()
    val voteResponse: LiveData<Resource<VoteResponse>>
        get() = _voteResponse

    private val _postCommentResponse = MutableLiveData<Resource<PostCommentResponse>>()
    val postCommentResponse: LiveData<Resource<PostCommentResponse>>
        get() = _postCommentResponse

    private val _deleteCommentResponse = MutableLiveData<Resource<SuccessResponse>>()
    val deleteCommentResponse: MutableLiveData<Resource<SuccessResponse>>
            get() = _deleteCommentResponse

    private val _deletePostResponse = MutableLiveData<Resource<SuccessResponse>>()
    val deletePostResponse get() = _deletePostResponse

    private val _markPostNotInterestedResponse = MutableLiveData<Resource<MessageBooleanResponse>>()
    val markPostNotInterestedResponse get() = _markPostNotInterestedResponse

    private val _removeBookmarkResponse = MutableLiveData<Resource<SuccessTextResponse>>()
    val removeBookmarkResponse get() = _removeBookmarkResponse

    internal val _spaceTopQuestionsResponse = MutableStateFlow<PagingData<QuestionList>>(
        PagingData.empty()
    )
    val spaceTopQuestionsResponse: MutableStateFlow<PagingData<QuestionList>>
        get() = _spaceTopQuestionsResponse

    internal val _spaceNewQuestionsResponse = MutableStateFlow<PagingData<QuestionList>>(
        PagingData.empty()
    )
    val spaceNewQuestionsResponse: MutableStateFlow<PagingData<QuestionList>>
        get() = _spaceNewQuestionsResponse

    internal val _searchFollowersResponse = MutableStateFlow<PagingData<SearchFollowersResponse>>(
        PagingData.empty()
    )
    val searchFollowersResponse: MutableStateFlow<PagingData<SearchFollowersResponse>>
        get() = _searchFollowersResponse
    internal val _bookmarkCategoriesResponse = MutableStateFlow<PagingData<BookmarkCategoriesResponse>>(
        PagingData.empty()
    )
    val bookmarkCategoriesResponse: MutableStateFlow<PagingData<BookmarkCategoriesResponse>>
        get() = _bookmarkCategoriesResponse
    // sharePost and shareProfile both write here, so an observer cannot tell from the value alone
    // which call produced it.
    private val _conversationIdsResponse = MutableLiveData<Resource<ConversationIDsResponse>>()
    val conversationIdsResponse: MutableLiveData<Resource<ConversationIDsResponse>>
        get() = _conversationIdsResponse

    private val _addBookmarkResponse = MutableLiveData<Resource<BookmarkAddResponse>>()
    val addBookmarkResponse: MutableLiveData<Resource<BookmarkAddResponse>>
        get() = _addBookmarkResponse

    private val _createBookmarkCategoryResponse = MutableLiveData<Resource<BookmarkCategoryCreateResponse>>()
    val createBookmarkCategoryResponse: MutableLiveData<Resource<BookmarkCategoryCreateResponse>>
        get() = _createBookmarkCategoryResponse

    private val _deleteBookmarkCategoryResponse = MutableLiveData<Resource<SuccessTextResponse>>()
    val deleteBookmarkCategoryResponse: MutableLiveData<Resource<SuccessTextResponse>>
        get() = _deleteBookmarkCategoryResponse

    /********************************
     Home Page data
     ********************************/

    fun getHomePageData() = viewModelScope.launch {
        // cachedIn keeps the loaded pages in viewModelScope so a recollecting screen does not
        // refetch them. The collect never completes, so each call starts another collector that
        // runs until the ViewModel is cleared and writes into the same StateFlow.
        // Every feed snapshot gets the Quizzes/Leaderboard buttons header prepended.
        HomePageDataFlow(repository.getHomePageFeedQuestions()).cachedIn(viewModelScope)
            .collect { homepageData.value = it }
    }

    /********************************
     Trending Page data
     ********************************/

    private var trendingJob: Job? = null

    // The new job is launched first, then the previous one is cancelled and replaced. For two
    // calls in a row, job A is stored, B starts, A is cancelled and B is stored, so only one
    // collector writes _trendingPageData. cachedIn(this) ties the page cache to that job, so
    // cancelling it also drops its cached pages, unlike the loaders that cache in viewModelScope.
    fun getTrendingQuestions() = viewModelScope.launch {
        TrendingQuestionsFlow(repository.getTrendingQuestions()).cachedIn(this)
            .collect { _trendingPageData.value = it }
    }.also { trendingJob?.cancel(); trendingJob = it }


    /********************************
     Featured Page data
     ********************************/

    // Separate JVM name so it does not clash with the featuredPageData getter
    @JvmName("getFeaturedPageData_2")
    fun getFeaturedPageData() = viewModelScope.launch {
        // The repository flow is cached and collected as it is, with no header wrapper around it.
        repository.getFeaturedPageData().cachedIn(viewModelScope)
            .collect { _featuredPageData.value = it }
    }


    /********************************
     Following Page data
     ********************************/

    @JvmName("getFollowingPageData_2")
    fun getFollowingPageData() = viewModelScope.launch {
        // Wrapped in FollowingHeaderFlow before caching, in the same way as the trending and new
        // feeds.
        FollowingHeaderFlow(repository.getFollowingQuestions()).cachedIn(viewModelScope)
            .collect { _followingPageData.value = it }
    }

    /********************************
     New questions Page data
     ********************************/

    fun getNewQuestions() = viewModelScope.launch {
        NewQuestionsFlow(repository.getNewQuestions()).cachedIn(viewModelScope)
            .collect { _newPageData.value = it }
    }

    /********************************
     Similar questions data
     ********************************/

    fun getSimilarQuestions(questionId: Int) = viewModelScope.launch {
        // As with getHomePageData, earlier collectors keep running after another call, so the
        // StateFlow holds whatever PagingData any of them emitted last, even one for a different
        // questionId.
        repository.getSimilarQuestions(questionId).cachedIn(viewModelScope)
            .collect { _similarQuestionsData.value = it }
    }

    /********************************
     Space special pages
     ********************************/

    fun getSpaceNewQuestions(spaceId: Int) = viewModelScope.launch {
        // Same pattern as the other loaders, keyed by spaceId.
        repository.getSpaceNewQuestions(spaceId).cachedIn(viewModelScope)
            .collect { _spaceNewQuestionsResponse.value = it }
    }

    fun getSpaceTopQuestions(spaceId: Int) = viewModelScope.launch {
        repository.getSpaceTopQuestions(spaceId).cachedIn(viewModelScope)
            .collect { _spaceTopQuestionsResponse.value = it }
    }



    // Each search term starts its own collector, and all of them write into one StateFlow.
    fun searchFollowers(searchTerm: String) = viewModelScope.launch {
        repository.searchFollowers(searchTerm).cachedIn(viewModelScope)
            .collect { _searchFollowersResponse.value = it }
    }


    /********************************
     Profile Pages Data
     ********************************/
    fun getBookmarks(profileId: Int? = null) = viewModelScope.launch {
        // profileId defaults to null and is passed on unchanged; the repository decides what a
        // null id loads.
        repository.getBookmarks(profileId).cachedIn(viewModelScope)
            .collect { _bookmarkCategoriesResponse.value = it }
    }

    // Filled by category and user. deletePost does not filter this flow.
    fun getBookmarkedPosts(categoryId: Int, userId: Int) = viewModelScope.launch {
        repository.getBookmarkedPosts(categoryId, userId).cachedIn(viewModelScope)
            .collect { _bookmarkedPostsResponse.value = it }
    }

    // userIds goes to the repository as a single String, so its format is set there. A null
    // message is passed on as null.
    fun sharePost(postId: Int, userIds: String, message: String?) = viewModelScope.launch {
        _conversationIdsResponse.value = repository.sharePost(postId, userIds, message)
    }

    fun shareProfile(profileId: Int, userIds: String, message: String?) = viewModelScope.launch {
        _conversationIdsResponse.value = repository.shareProfile(profileId, userIds, message)
    }

    /********************************
     Actions from questions like, dislike, set, etc.
     ********************************/

    fun likeQuestion(questionId: Int) = viewModelScope.launch {
        // Only the final Resource from the repository is stored here, with no Loading state first,
        // unlike deletePost. viewModelScope runs on the main dispatcher, which lets these blocks
        // set LiveData values directly.
        _likeQuestionResponse.value = repository.likeQuestion(questionId)
    }

    fun dislikeQuestion(questionId: Int) = viewModelScope.launch {
        _dislikeQuestionResponse.value = repository.dislikeQuestion(questionId)
    }

    fun vote(choiceId: Int, postId: Int) = viewModelScope.launch {
        // The latest vote result replaces the previous one, whichever choice or post it was for.
        _voteResponse.value = repository.vote(choiceId, postId)
    }

    // Runs synchronously, so it has to be called on the main thread because LiveData's value
    // setter requires it.
    fun removeLikeResponse() {
        _likeQuestionResponse.value = null
    }

    fun removeConversationIdsResponse() {
        _conversationIdsResponse.value = null
    }

    fun removeDislikeResponse() {
        _dislikeQuestionResponse.value = null
    }

    fun removeNotInterestedResponse() {
        _markPostNotInterestedResponse.value = null
    }

    fun getQuestionPage(questionId: Int) = viewModelScope.launch {
        repository.getQuestionPage(questionId).cachedIn(viewModelScope)
            .collect { _questionResponse.value = it }
    }

    /********************************
     Bookmarking
     ********************************/

    fun togglePostNotInterested(postId: Int) = viewModelScope.launch {
        // The repository call toggles the state, so two calls for the same post undo each other.
        // Observers read the outcome from markPostNotInterestedResponse.
        _markPostNotInterestedResponse.value = repository.togglePostNotInterested(postId)
    }

    fun addBookmark(categoryId: Int, postId: Int) = viewModelScope.launch {
        _addBookmarkResponse.value = repository.addBookmark(categoryId, postId)
    }

    fun createBookmarkCategory(bookmarkCategoryName: String) = viewModelScope.launch {
        _createBookmarkCategoryResponse.value = repository.createBookmarkCategory(bookmarkCategoryName)
    }

    // Unlike removeLikeResponse, this reset is launched in viewModelScope and returns the Job. The
    // value is cleared inside that coroutine rather than directly on the call.
    fun removeCreateBookmarkCategoryResponse() = viewModelScope.launch {
        _createBookmarkCategoryResponse.value = null
    }

    fun removeAddBookmarkResponse() = viewModelScope.launch {
        _addBookmarkResponse.value = null
    }

    fun removeBookmark(postId: Int) = viewModelScope.launch {
        _removeBookmarkResponse.value = repository.removeBookmark(postId)
    }

    fun deleteBookmarkCategory(categoryId: Int) = viewModelScope.launch {
        _deleteBookmarkCategoryResponse.value = repository.deleteBookmarkCategory(categoryId)
    }

    fun removeBookmarkResponse() = viewModelScope.launch {
        _removeBookmarkResponse.value = null
    }

    fun removeDeleteBookmarkCategoryResponse() = viewModelScope.launch {
        _deleteBookmarkCategoryResponse.value = null
    }

    // Paging answers an invalidated source by loading a fresh one, so a Pager built on this source
    // emits new PagingData to its collector, such as the one started by getBookmarks.
    fun invalidateBookmarkCategoryPagingSource() = viewModelScope.launch {
        repository.invalidateBookmarkCategoriesPagingSource()
    }

    /********************************
     Deleting
     ********************************/

    suspend fun deletePost(
        postId: Int,
        questionPosition: Int
    ) {
        // deletePost is a suspend function, so the caller provides the coroutine. Because it sets
        // LiveData values directly, it must run on the main thread. Loading is published before
        // the request so observers can show progress.
        _deletePostResponse.value = Resource.Loading
        // The feed filtering below runs only when this call returns a success, so the post stays
        // in these feeds when the delete did not go through.
        val result = repository.deletePost(postId)
        // Failures are published here as well, before the success check below ends the method.
        _deletePostResponse.value = result
        if (result !is Resource.Success) return
        // drop the deleted post from every cached feed
        _homepageData.value =_homepageData.value.filter(deletePostFilter(postId))
        // Each filter wraps the current PagingData in a new one that skips the deleted post. A
        // later emission from that feed's collector replaces the filtered value with whatever its
        // source loads.
        _followingPageData.value =_followingPageData.value.filter(deletePostFilter(postId))
        _trendingPageData.value =_trendingPageData.value.filter(deletePostFilter(postId))
        _newPageData.value =_newPageData.value.filter(deletePostFilter(postId))
        _featuredPageData.value =_featuredPageData.value.filter(deletePostFilter(postId))
        // Only these six flows are filtered. The space, similar, bookmarked-post and question-page
        // flows keep the post until they load again.
        _profileLikes.value =_profileLikes.value.filter(deletePostFilter(postId))
    }
}
