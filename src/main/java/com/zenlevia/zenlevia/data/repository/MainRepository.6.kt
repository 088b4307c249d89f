package com.zenlevia.zenlevia.data.repository

import com.zenlevia.zenlevia.data.data.TriviaPostRequest
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.IDResponse
import com.zenlevia.zenlevia.data.networking.responses.NotificationCountResponse
import com.zenlevia.zenlevia.data.networking.responses.QuestionCreationResponse
import com.zenlevia.zenlevia.data.networking.responses.QuestionPostData
import com.zenlevia.zenlevia.data.networking.responses.SessionResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.UnreadMessagesResponse
import com.zenlevia.zenlevia.data.networking.responses.pexels_payload.PexelsImageResponse
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsPayload
import com.zenlevia.zenlevia.data.networking.responses.user_payload.UserResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

// Suspend calls that wrap MainApi requests in safeApiCall.
class MainRepository(val api: MainApi) : BaseRepository() {

    /**
     * Each request is built inside the lambda, so safeApiCall is the one that makes the call
     * rather than receiving a finished result. Callers only ever see a Resource, never the raw
     * response.
     */
    suspend fun setOutOfTime(postId: Int): Resource<IDResponse> {
        return safeApiCall {
            api.setOutOfTime(postId)
        }
    }

    suspend fun getNotificationCount(): Resource<NotificationCountResponse> {
        return safeApiCall {
            api.getNotificationCount()
        }
    }

    suspend fun getUnreadMessages(): Resource<UnreadMessagesResponse> {
        return safeApiCall {
            api.getUnreadMessages()
        }
    }

    suspend fun updateOrCreateAppId(appId: String): Resource<SessionResponse> {
        return safeApiCall {
            api.updateOrCreateAppId(appId)
        }
    }

    suspend fun deleteComment(commentId: Int): Resource<SuccessResponse> {
        return safeApiCall {
            api.deleteComment(commentId)
        }
    }

    suspend fun getProfile(profileId: Int): Resource<UserResponse> {
        return safeApiCall {
            api.getProfile(profileId)
        }
    }

    suspend fun searchTopicTag(tag: String): Resource<TopicsPayload> {
        return safeApiCall {
            api.searchTopicTag(tag)
        }
    }

    /**
     * The query goes through MainApi unchanged, just like the app's own endpoints. No trimming or
     * empty check is done here.
     */
    suspend fun searchPexelsImage(query: String): Resource<PexelsImageResponse> {
        return safeApiCall {
            api.searchPexelsImage(query)
        }
    }

    suspend fun submitQuestion(question: QuestionPostData): Resource<QuestionCreationResponse> {
        return safeApiCall {
            api.submitQuestion(question)
        }
    }

    /**
     * thumbnail, space and gifThumbnail may be null and are handed to the API exactly as given,
     * with no defaults or checks here. isPublic is always sent.
     */
    suspend fun submitPost(status: RequestBody, thumbnail: MultipartBody.Part?, space: Int?, isPublic: Boolean, gifThumbnail: RequestBody?): Resource<IDResponse> {
        return safeApiCall {
            api.submitPost(status, thumbnail, space, isPublic, gifThumbnail)
        }
    }

    suspend fun submitTrivia(triviaPost: TriviaPostRequest): Resource<IDResponse> {
        return safeApiCall {
            api.submitTrivia(triviaPost)
        }
    }

}
