/*
 * Keeps the state of a post-creation flow in one view model so several screens can read and write
 * the same draft. The draft covers status text, two-sided question fields, images and drawables,
 * space choice, visibility and trivia settings. Each network call runs in viewModelScope and
 * publishes Resource.Loading, then the repository's result, to LiveData that screens observe. Most
 * draft values are plain properties backed by MutableLiveData, so reads return the current value
 * without observing. resetCreatePost restores the starting values of every field except the Pexels
 * search result.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenlevia.zenlevia.data.data.TriviaPostRequest
import com.zenlevia.zenlevia.data.models.CreatePostSpaceItem
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.IDResponse
import com.zenlevia.zenlevia.data.networking.responses.QuestionCreationResponse
import com.zenlevia.zenlevia.data.networking.responses.QuestionPostData
import com.zenlevia.zenlevia.data.networking.responses.pexels_payload.PexelsImageResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies the repository, which is also handed to BaseViewModel.
 */
@HiltViewModel
class CreatePostViewModel @Inject constructor(private val repository: MainRepository) :
    BaseViewModel(repository) {
    private val _questionCreationResponse = MutableLiveData<Resource<QuestionCreationResponse>>()
    /**
     * Shared by submitPost and submitTrivia, so an observer cannot tell which of the two produced
     * a given result.
     */
    private val _postCreationResponse = MutableLiveData<Resource<IDResponse>>()
    /**
     * Starts false and is only changed by toggleIsSingleMedia or the reset, so the non-null
     * assertion in getIsSingleMedia holds.
     */
    private val _isSingleMedia = MutableLiveData(false)
    private val _imageUrl = MutableLiveData<String>()
    /**
     * Both search flags start false so their getters can assert non-null.
     */
    private val _imageLeftSearchFlag = MutableLiveData(false)
    private val _imageRightSearchFlag = MutableLiveData(false)
    /**
     * Built with an explicit null value rather than no value, so an observer added before any
     * drawable is set is called once with null.
     */
    private val _coverLeftColor = MutableLiveData<Drawable>(null)
    private val _coverRightColor = MutableLiveData<Drawable>(null)
    private val _leftImgBackground = MutableLiveData<Drawable>(null)
    private val _rightImgBackground = MutableLiveData<Drawable>(null)
    private val _postThumbnail = MutableLiveData<Drawable>(null)
    private val _postThumbnailSource = MutableLiveData<String>(null)
    private val _questionTitle = MutableLiveData<String>(null)
    private val _questionChoiceA = MutableLiveData<String>(null)
    private val _questionChoiceB = MutableLiveData<String>(null)
    /**
     * Posts default to public, and resetCreatePost restores true.
     */
    private val _isPublic = MutableLiveData(true)
    private val _postStatus = MutableLiveData<String>(null)
    private val _navigateToSpaceSelectionFlag = MutableLiveData(false)
    private val _createPostSpaceResponse = MutableLiveData<CreatePostSpaceItem>(null)
    private val _searchPexelsImageResponse = MutableLiveData<Resource<PexelsImageResponse>>()

    // for Trivia
    private val _quizCorrectChoice = MutableLiveData(1)
    /**
     * Null until set; the setter names its argument as a number of seconds.
     */
    private val _timerValue = MutableLiveData<Int>(null)
    private val _quizChoices = MutableLiveData<List<String>>()

    /**
     * The public getters return the MutableLiveData itself, so callers can also set these values
     * directly.
     */
    val questionCreationResponse: MutableLiveData<Resource<QuestionCreationResponse>>
        get() = _questionCreationResponse

    val postCreationResponse: MutableLiveData<Resource<IDResponse>>
        get() = _postCreationResponse

    val imageUrl: MutableLiveData<String>
        get() = _imageUrl

    val imageLeftSearchFlag: MutableLiveData<Boolean>
        get() = _imageLeftSearchFlag

    val isPublic: MutableLiveData<Boolean>
        get() = _isPublic

    val createPostSpaceResponse: MutableLiveData<CreatePostSpaceItem>
        get() = _createPostSpaceResponse

    val searchPexelsImageResponse: MutableLiveData<Resource<PexelsImageResponse>>
        get() = _searchPexelsImageResponse

    /**
     * Loading is set first, so observers can show progress before the repository result replaces
     * it. The returned Job lets a caller cancel the submission.
     */
    fun submitQuestion(question: QuestionPostData) = viewModelScope.launch {
        _questionCreationResponse.value = Resource.Loading
        _questionCreationResponse.value = repository.submitQuestion(question)
    }

    /**
     * Each call launches its own coroutine and does not cancel earlier searches.
     */
    fun searchPexelsImage(query: String) = viewModelScope.launch {
        _searchPexelsImageResponse.value = Resource.Loading
        _searchPexelsImageResponse.value = repository.searchPexelsImage(query)
    }

    /**
     * The nullable thumbnail, space and gifThumbnail are passed to the repository as they are.
     */
    fun submitPost(
        status: RequestBody,
        thumbnail: MultipartBody.Part?,
        space: Int?,
        isPublic: Boolean,
        gifThumbnail: RequestBody?
    ) = viewModelScope.launch {
        _postCreationResponse.value = Resource.Loading
        _postCreationResponse.value =
            repository.submitPost(status, thumbnail, space, isPublic, gifThumbnail)
    }

    /**
     * Writes the same LiveData as submitPost, so both kinds of post report through
     * postCreationResponse.
     */
    fun submitTrivia(triviaPost: TriviaPostRequest) = viewModelScope.launch {
        _postCreationResponse.value = Resource.Loading
        _postCreationResponse.value = repository.submitTrivia(triviaPost)
    }

    var imageURL: String?
        get() = _imageUrl.value
        set(url) {
            _imageUrl.value = url
        }

    /**
     * The assertion holds because the flag starts false, the setter only accepts a non-null
     * Boolean and the reset writes false.
     */
    var imageLeftFlag: Boolean
        get() = _imageLeftSearchFlag.value!!
        set(flag) {
            _imageLeftSearchFlag.value = flag
        }

    var imageRightFlag: Boolean
        get() = _imageRightSearchFlag.value!!
        set(flag) {
            _imageRightSearchFlag.value = flag
        }

    var coverLeftColor: Drawable?
        get() = _coverLeftColor.value
        set(background) {
            _coverLeftColor.value = background
        }

    var coverRightColor: Drawable?
        get() = _coverRightColor.value
        set(background) {
            _coverRightColor.value = background
        }

    var questionTitle: String?
        get() = _questionTitle.value
        set(question) {
            _questionTitle.value = question
        }

    var questionChoiceA: String?
        get() = _questionChoiceA.value
        set(choice) {
            _questionChoiceA.value = choice
        }

    var questionChoiceB: String?
        get() = _questionChoiceB.value
        set(choice) {
            _questionChoiceB.value = choice
        }

    fun setIsPublic(isPublic: Boolean) {
        _isPublic.value = isPublic
    }

    /**
     * Non-null because the value starts true and is only set from a Boolean.
     */
    fun getIsPublic(): Boolean = _isPublic.value!!

    var leftImgBackground: Drawable?
        get() = _leftImgBackground.value
        set(img) {
            _leftImgBackground.value = img
        }

    var rightImgBackground: Drawable?
        get() = _rightImgBackground.value
        set(img) {
            _rightImgBackground.value = img
        }

    var postStatus: String?
        get() = _postStatus.value
        set(status) {
            _postStatus.value = status
        }

    var postThumbnail: Drawable?
        get() = _postThumbnail.value
        set(thumbnail) {
            _postThumbnail.value = thumbnail
        }

    var postThumbnailSource: String?
        get() = _postThumbnailSource.value
        set(source) {
            _postThumbnailSource.value = source
        }

    /**
     * Reads and writes the same LiveData that is exposed as createPostSpaceResponse, so setting it
     * here notifies its observers.
     */
    var createPostSpace: CreatePostSpaceItem?
        get() = _createPostSpaceResponse.value
        set(space) {
            _createPostSpaceResponse.value = space
        }

    var navigateToSpaceSelectionFlag: Boolean
        get() = _navigateToSpaceSelectionFlag.value!!
        set(flag) {
            _navigateToSpaceSelectionFlag.value = flag
        }

    /**
     * Starts at 1 and resetCreatePost sets it back to 1, so the assertion holds.
     */
    var correctChoice: Int
        get() = _quizCorrectChoice.value!!
        set(choiceId) {
            _quizCorrectChoice.value = choiceId
        }

    var timerValue: Int?
        get() = _timerValue.value
        set(numberOfSeconds) {
            _timerValue.value = numberOfSeconds
        }

    /**
     * Flips the current value, so false becomes true and a second call makes it false again.
     */
    fun toggleIsSingleMedia() {
        _isSingleMedia.value = !_isSingleMedia.value!!
    }

    fun getIsSingleMedia(): Boolean = _isSingleMedia.value!!

    /**
     * Stores the list reference as given.
     */
    fun setChoices(choices: List<String>) {
        _quizChoices.value = choices
    }

    val quizChoices: List<String>?
        get() = _quizChoices.value

    /**
     * Also sets both response LiveData values to null, so observers of those responses receive
     * null after a reset and must handle it.
     */
    fun resetCreatePost() {
        _questionCreationResponse.value = null
        _rightImgBackground.value = null
        _leftImgBackground.value = null
        _coverLeftColor.value = null
        _coverRightColor.value = null
        _isPublic.value = true
        _createPostSpaceResponse.value = null
        _questionTitle.value = null
        _questionChoiceA.value = null
        _questionChoiceB.value = null
        _imageUrl.value = null
        _imageLeftSearchFlag.value = false
        _imageRightSearchFlag.value = false
        _isSingleMedia.value = false
        _postThumbnail.value = null
        _postThumbnailSource.value = null
        _postStatus.value = null
        _navigateToSpaceSelectionFlag.value = false
        _postCreationResponse.value = null
        _quizCorrectChoice.value = 1
        _timerValue.value = null
        _quizChoices.value = null
    }
}
