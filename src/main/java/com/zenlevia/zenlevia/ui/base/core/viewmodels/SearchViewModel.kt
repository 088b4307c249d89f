/*
 * Holds the state of a search screen, with paged topic, user and question results kept as
 * StateFlows of PagingData and the one-shot results of vote, like, follow, bookmark and
 * not-interested actions kept as nullable LiveData of Resource. Each action method launches a
 * coroutine in viewModelScope, waits for the repository call and stores the Resource it returns.
 * Paired remove methods set that value back to null, and observers receive this as a normal
 * update. Each search kind keeps its latest collecting Job, so a new query stops collecting the
 * previous one.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.BookmarkAddResponse
import com.zenlevia.zenlevia.data.networking.responses.BookmarkCategoryCreateResponse
import com.zenlevia.zenlevia.data.networking.responses.FollowAuthorResponse
import com.zenlevia.zenlevia.data.networking.responses.MessageBooleanResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessTextResponse
import com.zenlevia.zenlevia.data.networking.responses.VoteResponse
import com.zenlevia.zenlevia.data.networking.responses.bookmark_categories_payload.BookmarkCategoriesResponse
import com.zenlevia.zenlevia.data.networking.responses.follower_payload.FollowerResponse
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies MainRepository, and the same instance is handed to BaseViewModel.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    /**
     * Starting from PagingData.empty() gives collectors an empty list before any search has run.
     */
    private val _searchTopicsResponse = MutableStateFlow<PagingData<TopicsResponse>>(PagingData.empty())
    val searchTopicsResponse : MutableStateFlow<PagingData<TopicsResponse>>
        get() = _searchTopicsResponse

    private val _searchUserResponse = MutableStateFlow<PagingData<FollowerResponse>>(PagingData.empty())
    val searchUserResponse: MutableStateFlow<PagingData<FollowerResponse>>
        get() = _searchUserResponse

    private val _searchQuestionsResponse = MutableStateFlow<PagingData<QuestionList>>(PagingData.empty())
    val searchQuestionsResponse: MutableStateFlow<PagingData<QuestionList>>
        get() = _searchQuestionsResponse

    /**
     * Unlike the other action results, this one is exposed only as read-only LiveData.
     */
    private val _voteResponse = MutableLiveData<Resource<VoteResponse>?>()
    val voteResponse: LiveData<Resource<VoteResponse>?>
        get() = _voteResponse

    private val _followProfileResponse = MutableLiveData<Resource<FollowAuthorResponse>?>()
    val followProfileResponse : MutableLiveData<Resource<FollowAuthorResponse>?>
        get() = _followProfileResponse

    private val _likeQuestionResponse = MutableLiveData<Resource<SuccessResponse>?>()
    val likeQuestionResponse: MutableLiveData<Resource<SuccessResponse>?>
        get() = _likeQuestionResponse

    private val _dislikeQuestionResponse = MutableLiveData<Resource<SuccessResponse>?>()
    val dislikeQuestionResponse: MutableLiveData<Resource<SuccessResponse>?>
        get() = _dislikeQuestionResponse

    private val _followTopicResponse = MutableLiveData<Resource<SuccessResponse>?>()
    val followTopicResponse : MutableLiveData<Resource<SuccessResponse>?>
        get() = _followTopicResponse

    private val _markPostNotInterestedResponse = MutableLiveData<Resource<MessageBooleanResponse>?>()
    val markPostNotInterestedResponse : MutableLiveData<Resource<MessageBooleanResponse>?>
        get() = _markPostNotInterestedResponse

    private val _addBookmarkResponse = MutableLiveData<Resource<BookmarkAddResponse>?>()
    val addBookmarkResponse : MutableLiveData<Resource<BookmarkAddResponse>?>
        get() = _addBookmarkResponse

    private val _createBookmarkCategoryResponse = MutableLiveData<Resource<BookmarkCategoryCreateResponse>?>()
    val createBookmarkCategoryResponse : MutableLiveData<Resource<BookmarkCategoryCreateResponse>?>
        get() = _createBookmarkCategoryResponse

    private val _deleteBookmarkCategoryResponse = MutableLiveData<Resource<SuccessTextResponse>?>()
    val deleteBookmarkCategoryResponse : MutableLiveData<Resource<SuccessTextResponse>?>
        get() = _deleteBookmarkCategoryResponse

    private val _bookmarkCategoriesResponse = MutableStateFlow<PagingData<BookmarkCategoriesResponse>>(PagingData.empty())
    val bookmarkCategoriesResponse : MutableStateFlow<PagingData<BookmarkCategoriesResponse>>
        get() = _bookmarkCategoriesResponse

    private val _removeBookmarkResponse = MutableLiveData<Resource<SuccessTextResponse>?>()
    val removeBookmarkResponse : MutableLiveData<Resource<SuccessTextResponse>?>
        get() = _removeBookmarkResponse

    /**
     * Holds the latest collecting coroutine for each search kind, and stays null until that search
     * first runs.
     */
    private var searchTopicsJob: Job? = null
    private var searchUserJob: Job? = null
    private var searchQuestionsJob: Job? = null

    /**
     * The result stays in _addBookmarkResponse until removeAddBookmarkResponse clears it.
     */
    fun addBookmark(categoryId : Int, postId : Int) = viewModelScope.launch {
        _addBookmarkResponse.value = repository.addBookmark(categoryId,postId)
    }

    fun createBookmarkCategory(bookmarkCategoryName : String) = viewModelScope.launch {
        _createBookmarkCategoryResponse.value = repository.createBookmarkCategory(bookmarkCategoryName)
    }

    /**
     * The launch runs on viewModelScope's main dispatcher, which keeps this LiveData write on the
     * main thread.
     */
    fun removeCreateBookmarkCategoryResponse() = viewModelScope.launch {
        _createBookmarkCategoryResponse.value = null
    }

    fun removeAddBookmarkResponse() = viewModelScope.launch {
        _addBookmarkResponse.value = null
    }

    fun removeBookmark(postId : Int) = viewModelScope.launch {
        _removeBookmarkResponse.value = repository.removeBookmark(postId)
    }

    fun deleteBookmarkCategory(categoryId : Int) = viewModelScope.launch {
        _deleteBookmarkCategoryResponse.value = repository.deleteBookmarkCategory(categoryId)
    }

    fun removeBookmarkResponse() = viewModelScope.launch {
        _removeBookmarkResponse.value = null
    }

    fun removeDeleteBookmarkCategoryResponse() = viewModelScope.launch {
        _deleteBookmarkCategoryResponse.value = null
    }

    /**
     * Only forwards to the repository; nothing in this class is updated by the call.
     */
    fun invalidateBookmarkCategoryPagingSource() = viewModelScope.launch {
        repository.invalidateBookmarkCategoriesPagingSource()
    }
    /**
     * launch returns the new Job, and also then cancels the previous search's Job and stores the
     * new one. collect does not return while the paging flow is live, so without the cancel every
     * earlier query would keep writing pages. For example, typing "ka" and then "kat" cancels the
     * "ka" job, and only "kat" pages reach _searchTopicsResponse. cachedIn(viewModelScope) keeps
     * loaded pages cached in the ViewModel's scope, so a new collector reuses them instead of
     * reloading.
     */
    fun searchTopics(query: String)= viewModelScope.launch {
        repository.searchTopics(query).cachedIn(viewModelScope).collect{
            _searchTopicsResponse.value = it
        }
    }.also { searchTopicsJob?.cancel(); searchTopicsJob = it }

    /**
     * Follows the same cancel-and-replace pattern as searchTopics, but uses its own Job, so it
     * does not affect a running topic or question search.
     */
    fun searchUser(query: String) = viewModelScope.launch {
        repository.searchUser(query).cachedIn(viewModelScope).collect{
            _searchUserResponse.value = it
        }
    }.also { searchUserJob?.cancel(); searchUserJob = it }

    /**
     * Follows the same pattern as searchTopics, with the results going into
     * _searchQuestionsResponse.
     */
    fun searchQuestions(query: String) = viewModelScope.launch {
        repository.searchQuestions(query).cachedIn(viewModelScope).collect{
            _searchQuestionsResponse.value = it
        }
    }.also { searchQuestionsJob?.cancel(); searchQuestionsJob = it }

    fun likeQuestion(questionId : Int) = viewModelScope.launch{
        _likeQuestionResponse.value = repository.likeQuestion(questionId)
    }

    fun dislikeQuestion(questionId : Int) = viewModelScope.launch{
        _dislikeQuestionResponse.value = repository.dislikeQuestion(questionId)
    }

    /**
     * Unlike the bookmark clear methods, this writes value directly without launch, so it must be
     * called on the main thread.
     */
    fun removeLikeQuestion(){
        _likeQuestionResponse.value = null
    }

    /**
     * Writes through the public getter, which returns the same MutableLiveData object as
     * _dislikeQuestionResponse.
     */
    fun removeDislikeQuestion(){
        dislikeQuestionResponse.value = null
    }

    fun removeNotInterestedResponse(){
        _markPostNotInterestedResponse.value = null
    }

    /**
     * A new vote replaces any earlier result in _voteResponse, and no method in this class clears
     * it.
     */
    fun vote(choiceId : Int, postId : Int) = viewModelScope.launch{
        _voteResponse.value = repository.vote(choiceId, postId)
    }

    /**
     * Returns Unit rather than the launched Job, so callers cannot join or cancel this request.
     */
    fun followUser(userId : Int) {
        viewModelScope.launch{
            _followProfileResponse.value = repository.followAuthor(userId)
        }
    }

    /**
     * The result stays until removeNotInterestedResponse sets it back to null.
     */
    fun togglePostNotInterested(postId : Int) = viewModelScope.launch{
        _markPostNotInterestedResponse.value = repository.togglePostNotInterested(postId)
    }

    fun followTopic(topicId : Int) = viewModelScope.launch{
        _followTopicResponse.value = repository.followTopic(topicId)
    }

    fun removeFollowUserResponse(){
        _followProfileResponse.value = null
    }

    fun removeFollowTopicResponse(){
        _followTopicResponse.value = null
    }
}
