package com.zenlevia.zenlevia.data.repository

import com.zenlevia.zenlevia.data.networking.MainApi

/**
 * Every method wraps its MainApi call in safeApiCall from BaseRepository, so callers see each
 * request's outcome only through that wrapper.
 */
class MainRepository
constructor(
        private val api: MainApi
        ): BaseRepository() {
    suspend fun removeBookmark(postId: Int) =
        safeApiCall { api.removeBookmark(postId) }

    suspend fun deleteBookmarkCategory(categoryId: Int) =
        safeApiCall { api.deleteBookmarkCategory(categoryId) }

    suspend fun createConversation(userId: Int) =
        safeApiCall { api.createConversation(userId) }

    suspend fun muteConversation(conversationId: Int) =
        safeApiCall { api.muteConversation(conversationId) }

    // Calls getCommentReplies, passing cursor and commentToExclude through unchanged, including
    // null.
    suspend fun getParentReplies(
        commentId: Int,
        cursor: String?,
        commentToExclude: Int?
    ) = safeApiCall { api.getCommentReplies(commentId, cursor, commentToExclude) }

    // Named arguments keep query and excludeIds bound correctly even if MainApi reorders its
    // parameters.
    suspend fun searchUsers(query: String?, excludeIds: String?) =
        safeApiCall { api.searchUsers(query = query, excludeIds = excludeIds) }

    suspend fun getWeeklySnapshotData() =
        safeApiCall { api.getWeeklySnapshotData() }

    suspend fun claimReward(rewardType: String?) =
        safeApiCall { api.claimReward(rewardType) }

    suspend fun setWeeklyScreenAsShown() =
        safeApiCall { api.setWeeklyScreenAsShown() }
    
    suspend fun addPoints(points: Int) =
        safeApiCall { api.addPoints(points) }
    
    suspend fun getProfileStats(profileId: Int) =
        safeApiCall { api.getProfileStats(profileId) }
}
