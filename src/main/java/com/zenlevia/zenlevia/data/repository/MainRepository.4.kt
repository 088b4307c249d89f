package com.zenlevia.zenlevia.data.repository

import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.CheckReportExistsResponse
import com.zenlevia.zenlevia.data.networking.responses.FollowAuthorResponse
import com.zenlevia.zenlevia.data.networking.responses.PostCommentResponse
import com.zenlevia.zenlevia.data.networking.responses.ProfileCoverImageResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.UserBlockedResponse
import com.zenlevia.zenlevia.data.networking.responses.VoteResponse
import com.zenlevia.zenlevia.data.networking.responses.top_topics_payload.TopTopicsResponse

// Suspend wrappers that run main API calls through safeApiCall.
class MainRepository(private val api: MainApi) : BaseRepository() {

    /**
     * Returns whatever safeApiCall gives back, so callers handle a Resource rather than a raw
     * response.
     */
    suspend fun checkReportExists(questionId: Int):Resource<CheckReportExistsResponse> {
        return safeApiCall {
            api.checkReportExists(questionId)
        }
    }

    /**
     * Uses the same response type as checkReportExists, but the id is a profile id, not a question
     * id.
     */
    suspend fun checkUserReportExists(profileId: Int) :Resource<CheckReportExistsResponse>{
        return safeApiCall {
            api.checkUserReportExists(profileId)
        }
    }


    suspend fun blockUser(userId: Int): Resource<UserBlockedResponse> {
        return safeApiCall {
            api.blockUser(userId)
        }
    }

    // Function to delete a post
    suspend fun deletePost(postId: Int): Resource<SuccessResponse> {
        return safeApiCall {
            api.deletePost(postId)
        }
    }

    suspend fun followAuthor(userId: Int): Resource<FollowAuthorResponse> {
        return safeApiCall {
            api.followAuthor(userId)
        }
    }

    suspend fun getTopTopics(): Resource<TopTopicsResponse> {
        return safeApiCall {
            api.getTopTopics()
        }
    }

    /**
     * Arguments are passed by position, and parent, tempId and grandparent sit next to each other
     * with nullable types. Swapping parent and grandparent would still compile but send the wrong
     * ids. Nulls are passed through to the API as they are.
     */
    suspend fun postComment(comment: String, gifUrl: String?, questionId: Int, parent: Int?, tempId: String?, grandparent: Int?, mentionedUserIds: String?): Resource<PostCommentResponse> {
        return safeApiCall {
            api.postComment(comment, gifUrl, questionId, parent, tempId, grandparent, mentionedUserIds)
        }
    }

    suspend fun likeComment(commentId: Int) : Resource<SuccessResponse>{
        return safeApiCall {
            api.likeComment(commentId)
        }
    }

    suspend fun dislikeComment(commentId: Int) : Resource<SuccessResponse>{
        return safeApiCall {
            api.dislikeComment(commentId)
        }
    }

    /**
     * Both ids are Int and are forwarded by position, so choiceId must stay before postId;
     * swapping them would still compile.
     */
    suspend fun vote(choiceId: Int, postId: Int): Resource<VoteResponse> {
        return safeApiCall {
            api.vote(choiceId, postId)
        }
    }

    suspend fun updateProfileImageCover(id: Int): Resource<ProfileCoverImageResponse>{
        return safeApiCall {
            api.updateProfileImageCover(id)
        }
    }


}
