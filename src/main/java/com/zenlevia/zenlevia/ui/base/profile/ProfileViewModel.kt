/*
 * Turns MainRepository calls into observable state for profile screens. Paged lists such as
 * questions, posts, quizzes, followed topics, blocked users, cover images and AMA entries are
 * collected from repository flows, cached in viewModelScope and pushed into MutableStateFlow
 * fields. One-shot actions such as following, voting, uploading an avatar and the AMA operations
 * each write a Resource into their own MutableLiveData. Three maps keyed by profile id hold the
 * loaded question pages and the list scroll state, so a screen can restore a profile it showed
 * before. Every coroutine here runs in viewModelScope, so all of them end when the ViewModel is
 * cleared.
 */
package com.zenlevia.zenlevia.ui.base.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.FollowAuthorResponse
import com.zenlevia.zenlevia.data.networking.responses.ProfileCoverImageResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessTextResponse
import com.zenlevia.zenlevia.data.networking.responses.UploadAvatarResponse
import com.zenlevia.zenlevia.data.networking.responses.VoteResponse
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse
import com.zenlevia.zenlevia.data.networking.responses.blocked_payload.BlockedUsersResponse
import com.zenlevia.zenlevia.data.networking.responses.follower_payload.FollowerResponse
import com.zenlevia.zenlevia.data.networking.responses.profile_cover_payload.ProfileCoverResponse
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsResponse
import com.zenlevia.zenlevia.data.networking.responses.user_payload.UserResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    /**
     * Holds the last PagingData of questions emitted for each profile id. getProfileQuestions
     * writes it and checkProfileDataCache reads it. Only questions are kept per profile; the
     * posts, quiz and AMA flows hold just the most recently loaded profile.
     */
    private val cachedProfileData = mutableMapOf<Int, PagingData<QuestionResponse>>()
    /**
     * Position and offset are stored in separate maps under the same profile id, and both read
     * back as 0 when nothing was saved.
     */
    private val scrollPositions = mutableMapOf<Int, Int>()
    private val scrollOffsets = mutableMapOf<Int, Int>()

    /**
     * Each paged stream starts as PagingData.empty(), so collectors see an empty list until the
     * matching get function emits its first page.
     */
    private val _followedTopics = MutableStateFlow<PagingData<TopicsResponse>>(PagingData.empty())
    val followedTopics: MutableStateFlow<PagingData<TopicsResponse>> = _followedTopics
    private val _profileQuestionsData =
        MutableStateFlow<PagingData<QuestionResponse>>(PagingData.empty())
    val profileQuestionsData: MutableStateFlow<PagingData<QuestionResponse>> =
        _profileQuestionsData
    private val _profilePostsData =
        MutableStateFlow<PagingData<QuestionResponse>>(PagingData.empty())
    val profilePostsData: MutableStateFlow<PagingData<QuestionResponse>> = _profilePostsData
    private val _profileQuizResponse =
        MutableStateFlow<PagingData<QuestionResponse>>(PagingData.empty())
    val profileQuizResponse: MutableStateFlow<PagingData<QuestionResponse>> = _profileQuizResponse
    private val _profileFollowers =
        MutableStateFlow<PagingData<FollowerResponse>>(PagingData.empty())
    val profileFollowers: MutableStateFlow<PagingData<FollowerResponse>> =
        _profileFollowers

    /**
     * One-shot results are LiveData of Resource. LiveData replays its current value to each new
     * observer, so a stored result is delivered again on re-subscription unless it is cleared.
     */
    private val _profileData = MutableLiveData<Resource<UserResponse>>()
    val profileData: LiveData<Resource<UserResponse>> = _profileData
    private val _followProfileResponse = MutableLiveData<Resource<FollowAuthorResponse>>()
    val followProfileResponse: MutableLiveData<Resource<FollowAuthorResponse>> =
        _followProfileResponse
    private val _followedTopicResponse = MutableLiveData<Resource<SuccessResponse>>()
    val followedTopicResponse: MutableLiveData<Resource<SuccessResponse>> =
        _followedTopicResponse
    private val _uploadAvatarResponse = MutableLiveData<Resource<UploadAvatarResponse>>()
    val uploadAvatarResponse: MutableLiveData<Resource<UploadAvatarResponse>> =
        _uploadAvatarResponse

    private val _voteResponse = MutableLiveData<Resource<VoteResponse>>()
    val voteResponse: LiveData<Resource<VoteResponse>> = _voteResponse
    private val _profileCoverImageResponse = MutableLiveData<Resource<ProfileCoverImageResponse>>()
    val profileCoverImageResponse: LiveData<Resource<ProfileCoverImageResponse>> =
        _profileCoverImageResponse
    private val _blockedUsersData =
        MutableStateFlow<PagingData<BlockedUsersResponse>>(PagingData.empty())
    val blockedUsersData: MutableStateFlow<PagingData<BlockedUsersResponse>> = _blockedUsersData
    private val _profileCoverImagesData =
        MutableStateFlow<PagingData<ProfileCoverResponse>>(PagingData.empty())
    val profileCoverImagesData: MutableStateFlow<PagingData<ProfileCoverResponse>> =
        _profileCoverImagesData

    private val _profileAMAData = MutableStateFlow<PagingData<AMAResponse>>(PagingData.empty())
    val profileAMAData: MutableStateFlow<PagingData<AMAResponse>> = _profileAMAData

    private val _askAMAResponse = MutableLiveData<Resource<AMAResponse>>()
    val askAMAResponse: MutableLiveData<Resource<AMAResponse>> = _askAMAResponse
    private val _amaDeleteResponse = MutableLiveData<Resource<SuccessTextResponse>>()
    val amaDeleteResponse: MutableLiveData<Resource<SuccessTextResponse>> = _amaDeleteResponse
    private val _amaDeleteAnswerResponse = MutableLiveData<Resource<SuccessTextResponse>>()
    val amaDeleteAnswerResponse: MutableLiveData<Resource<SuccessTextResponse>> =
        _amaDeleteAnswerResponse
    private val _amaAnswerResponse = MutableLiveData<Resource<SuccessTextResponse>>()
    val amaAnswerResponse: MutableLiveData<Resource<SuccessTextResponse>> = _amaAnswerResponse
    private val _amaLikeResponse = MutableLiveData<Resource<SuccessTextResponse>>()
    val amaLikeResponse: MutableLiveData<Resource<SuccessTextResponse>> = _amaLikeResponse
    private val _amaGetResponse = MutableLiveData<Resource<AMAResponse>>()
    val amaGetResponse: MutableLiveData<Resource<AMAResponse>> = _amaGetResponse

    /**
     * Returns the launched Job, and each call starts a new collector on a fresh repository flow.
     * cachedIn keeps the loaded pages in viewModelScope, so a screen that re-collects the
     * StateFlow after being recreated gets them without reloading.
     */
    fun getBlockedUsers() = viewModelScope.launch {
        repository.getBlockedUsers().cachedIn(viewModelScope).collect {
            _blockedUsersData.value = it
        }
    }

    /**
     * Loading is set before the suspending repository call, so observers active at that moment see
     * Loading and then the returned Resource. Writing value directly works because viewModelScope
     * runs on the main thread.
     */
    fun getProfileUserData(profileId: Int) = viewModelScope.launch {
        _profileData.value = Resource.Loading
        _profileData.value = repository.getProfile(profileId)
    }

    /**
     * No Loading is posted here, so observers go straight from the previous value to the new
     * result. followUser and vote behave the same way.
     */
    fun followTopic(topicId: Int) = viewModelScope.launch {
        _followedTopicResponse.value = repository.followTopic(topicId)
    }

    /**
     * Resets the value to null so the last follow result is not replayed to an observer that
     * subscribes later. Observers must therefore accept null.
     */
    fun removeFollowedTopicResponse() {
        _followedTopicResponse.value = null
    }

    fun clearProfileDataQuestions() {
        _profileQuestionsData.value = PagingData.empty()
    }

    /**
     * Each emitted PagingData is published and also stored under profileId. If another profile
     * later overwrites the flow, checkProfileDataCache can bring this one back without a new
     * request.
     */
    fun getProfileQuestions(profileId: Int) = viewModelScope.launch {
        repository.getProfileQuestions(profileId).cachedIn(viewModelScope).collect {
            _profileQuestionsData.value = it
            cachedProfileData[profileId] = it
        }
    }

    fun getProfilePosts(profileId: Int) = viewModelScope.launch {
        repository.getProfilePosts(profileId).cachedIn(viewModelScope).collect {
            _profilePostsData.value = it
        }
    }

    fun getProfileQuizzes(profileId: Int) = viewModelScope.launch {
        repository.getProfileQuizzes(profileId).cachedIn(viewModelScope).collect {
            _profileQuizResponse.value = it
        }
    }

    fun getFollowedTopics() = viewModelScope.launch {
        repository.getFollowedTopics().cachedIn(viewModelScope).collect {
            _followedTopics.value = it
        }
    }

    fun followUser(profileId: Int) = viewModelScope.launch {
        _followProfileResponse.value = repository.followAuthor(profileId)
    }

    fun uploadAvatar(base64EncodedString: String) = viewModelScope.launch {
        _uploadAvatarResponse.value = Resource.Loading
        _uploadAvatarResponse.value = repository.uploadAvatar(base64EncodedString)
    }

    /**
     * The repository's return value is discarded, so nothing in this class reports whether the
     * like or dislike succeeded.
     */
    fun likeQuestion(questionId: Int) = viewModelScope.launch {
        repository.likeQuestion(questionId)
    }

    fun dislikeQuestion(questionId: Int) = viewModelScope.launch {
        repository.dislikeQuestion(questionId)
    }

    fun vote(choiceId: Int, postId: Int) = viewModelScope.launch {
        _voteResponse.value = repository.vote(choiceId, postId)
    }

    fun clearUploadAvatarResponse() {
        _uploadAvatarResponse.value = null
    }

    /**
     * Republishes cached questions only when an entry exists; for an unknown id the flow keeps
     * what it held, for example empty after clearProfileDataQuestions. The !! cannot fail because
     * the key was just checked and the stored values are non-null. Trace: load profile 5, then
     * profile 9, then call this with 5, and profileQuestionsData shows profile 5's pages again.
     */
    fun checkProfileDataCache(profileId: Int) {
        if (cachedProfileData.containsKey(profileId)) {
            _profileQuestionsData.value = cachedProfileData[profileId]!!
        }
    }

    fun setScrollPosition(profileId: Int, position: Int) {
        scrollPositions[profileId] = position
    }

    /**
     * Returns 0 for a profile that was never saved. After setScrollPosition(7, 12), this returns
     * 12 for id 7 and 0 for id 8; getScrollOffset follows the same rule.
     */
    fun getScrollPosition(profileId: Int): Int {
        return scrollPositions[profileId] ?: 0
    }

    fun setScrollOffset(profileId: Int, offset: Int) {
        scrollOffsets[profileId] = offset
    }

    fun getScrollOffset(profileId: Int): Int {
        return scrollOffsets[profileId] ?: 0
    }

    /**
     * Drops the position, offset and cached questions together. A later visit to the profile then
     * starts at 0 and 0, and needs getProfileQuestions again to fill the question list.
     */
    fun removeProfileFromCache(profileId: Int) {
        scrollPositions.remove(profileId)
        scrollOffsets.remove(profileId)
        cachedProfileData.remove(profileId)
    }

    fun updateProfileImageCover(id: Int) = viewModelScope.launch {
        _profileCoverImageResponse.value = repository.updateProfileImageCover(id)
    }

    fun getProfileImageCovers() = viewModelScope.launch {
        repository.getProfileImageCovers().cachedIn(viewModelScope).collect {
            _profileCoverImagesData.value = it
        }
    }

    /**
     * AMA pages live in a single flow, so loading a second profile replaces the first. Nothing
     * here caches them per id.
     */
    fun getProfileAMA(profileId: Int) = viewModelScope.launch {
        repository.getProfileAMA(profileId).cachedIn(viewModelScope).collect {
            _profileAMAData.value = it
        }
    }

    /**
     * Only forwards to the repository and changes no state here. profileAMAData is written only by
     * the collector that getProfileAMA starts.
     */
    fun invalidateAMA() = viewModelScope.launch {
        repository.invalidateAMAPagingSource()
    }

    /**
     * Sets Loading first, then the repository result. The AMA calls below follow the same two
     * steps, each on its own LiveData, so separate actions do not overwrite each other's state.
     */
    fun askAMAQuestion(question: String, profileId: Int) = viewModelScope.launch {
        _askAMAResponse.value = Resource.Loading
        _askAMAResponse.value = repository.askAMAQuestion(question, profileId)
    }

    fun deleteAMA(amaId: Int) = viewModelScope.launch {
        _amaDeleteResponse.value = Resource.Loading
        _amaDeleteResponse.value = repository.deleteAMAQuestion(amaId)
    }

    fun deleteAMAAnswer(amaId: Int) = viewModelScope.launch {
        _amaDeleteAnswerResponse.value = Resource.Loading
        _amaDeleteAnswerResponse.value = repository.deleteAMAAnswer(amaId)
    }

    fun answerAMA(amaId: Int, answer: String) = viewModelScope.launch {
        _amaAnswerResponse.value = Resource.Loading
        _amaAnswerResponse.value = repository.answerAMA(amaId, answer)
    }

    fun likeAMA(amaId: Int) = viewModelScope.launch {
        _amaLikeResponse.value = Resource.Loading
        _amaLikeResponse.value = repository.likeAMA(amaId)
    }

    fun getAMA(amaId: Int) = viewModelScope.launch {
        _amaGetResponse.value = Resource.Loading
        _amaGetResponse.value = repository.getAMA(amaId)
    }
}
