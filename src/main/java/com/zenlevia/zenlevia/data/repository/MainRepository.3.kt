package com.zenlevia.zenlevia.data.repository

import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.ConversationIDsResponse
import com.zenlevia.zenlevia.data.networking.responses.QuestionReportResponse
import com.zenlevia.zenlevia.data.networking.responses.QuizGameCompleteResponse
import com.zenlevia.zenlevia.data.networking.responses.QuizGameCreateAttemptResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.paging.AMAPagingSource
import okhttp3.ResponseBody

/**
 * Every method wraps its MainApi call in safeApiCall, so callers get a Resource around the
 * response instead of the bare api result.
 */
class MainRepository(
    val api : MainApi
) : BaseRepository()
{
    /**
     * All three arguments are Int and are passed by position, so swapping any two still compiles
     * but sends wrong values; keep the order matching MainApi.
     */
    suspend fun finalizeQuizLevelAttempt(
        attemptId : Int,
        numberOfCorrectQuestions : Int,
        completionTimeInSeconds : Int
    ): Resource<QuizGameCompleteResponse> =
        safeApiCall {
            api.finalizeQuizLevelAttempt (
                attemptId,
                numberOfCorrectQuestions,
                completionTimeInSeconds
            )
        }

    suspend fun watchAdDoublePoints(attemptId : Int): Resource<SuccessResponse> =
        safeApiCall {
            api.watchAdDoublePoints (
                attemptId,
            )
        }

    suspend fun disqualifyAttempt(attemptId : Int): Resource<QuizGameCreateAttemptResponse> =
        safeApiCall {
            api.disqualifyAttempt(
                attemptId,
            )
        }

    private var amaPagingSource: AMAPagingSource? = null

    /**
     * Does nothing while amaPagingSource is null.
     */
    fun invalidateAMAPagingSource() {
        amaPagingSource?.invalidate()
    }

    /**
     * The body is returned unparsed as a ResponseBody.
     */
    suspend fun readNotifications() : Resource<ResponseBody> {
        return safeApiCall {
            api.readNotifications()
        }
    }

    suspend fun likeQuestion(questionId : Int) : Resource<SuccessResponse> {
        return safeApiCall {
            api.likeQuestion(questionId)
        }
    }

    suspend fun dislikeQuestion(questionId : Int) : Resource<SuccessResponse> {
        return safeApiCall {
            api.dislikeQuestion(questionId)
        }
    }

    suspend fun reportQuestion(questionId : Int, reportTypeId : Int) : Resource<QuestionReportResponse> {
        return safeApiCall {
            api.reportQuestion(questionId, reportTypeId)
        }
    }

    /**
     * userIds and message are both String and passed by position; userIds is a single string
     * forwarded unchanged, not a list.
     */
    suspend fun sharePost(postId : Int, userIds : String, message : String) : Resource<ConversationIDsResponse> {
        return safeApiCall {
            api.sharePost(postId, userIds, message)
        }
    }

    suspend fun shareProfile(profileId : Int, userIds : String, message : String) : Resource<ConversationIDsResponse> {
        return safeApiCall {
            api.shareProfile(profileId, userIds, message)
        }
    }

    /**
     * Reuses QuestionReportResponse, the same result type as reportQuestion.
     */
    suspend fun reportUser(profileId : Int, reportTypeId : Int) : Resource<QuestionReportResponse> {
        return safeApiCall {
            api.reportUser(profileId, reportTypeId)
        }
    }
}
