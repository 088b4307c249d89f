package com.zenlevia.zenlevia.data.repository

import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.AcceptedRulesResponse
import com.zenlevia.zenlevia.data.networking.responses.BookmarkAddResponse
import com.zenlevia.zenlevia.data.networking.responses.BookmarkCategoryCreateResponse
import com.zenlevia.zenlevia.data.networking.responses.MessageBooleanResponse
import com.zenlevia.zenlevia.data.networking.responses.RecommendedSpacesPayload
import com.zenlevia.zenlevia.data.networking.responses.SpaceDetailResponse
import com.zenlevia.zenlevia.data.networking.responses.StaffMessageResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.space_rules_payload.SpaceRulesPayload

/**
 * Each method forwards to the MainApi call of the same name inside safeApiCall from
 * BaseRepository, so callers always get a Resource of the response type instead of the bare
 * response. New endpoints should keep this wrapping so every result is handled the same way.
 */
class MainRepository(
    val api: MainApi
): BaseRepository() {

    suspend fun getSpaceResources(spaceId: Int): Resource<SpaceDetailResponse> {
        return safeApiCall {
            api.getSpaceResources(spaceId = spaceId)
        }
    }

    suspend fun getRecommendedSpaces(postText: String): Resource<RecommendedSpacesPayload> {
        return safeApiCall {
            api.getRecommendedSpaces(postText = postText)
        }
    }

    suspend fun followSpaceToggle(spaceId: Int): Resource<SuccessResponse> {
        return safeApiCall {
            api.followSpaceToggle(spaceId = spaceId)
        }
    }

    suspend fun getSpaceRules(spaceId: Int): Resource<SpaceRulesPayload> {
        return safeApiCall {
            api.getSpaceRules(spaceId)
        }
    }

    suspend fun acceptSpaceRules(spaceId: Int): Resource<AcceptedRulesResponse> {
        return safeApiCall {
            api.acceptSpaceRules(spaceId)
        }
    }

    suspend fun getStaffPost(postId: Int): Resource<StaffMessageResponse> {
        return safeApiCall {
            api.getStaffPost(postId = postId)
        }
    }

    suspend fun likeStaffPost(postId: Int): Resource<SuccessResponse> {
        return safeApiCall {
            api.likeStaffPost(postId = postId)
        }
    }

    suspend fun togglePostNotInterested(postId: Int): Resource<MessageBooleanResponse> {
        return safeApiCall {
            api.togglePostNotInterested(postId = postId)
        }
    }

    suspend fun addBookmark(categoryId: Int, postId: Int): Resource<BookmarkAddResponse> {
        return safeApiCall {
            // Both ids are Int, so the named arguments keep categoryId and postId from being
            // silently swapped if the parameter order in MainApi changes.
            api.addBookmark(categoryId = categoryId, postId = postId)
        }
    }

    suspend fun createBookmarkCategory(bookmarkCategoryName: String): Resource<BookmarkCategoryCreateResponse> {
        return safeApiCall {
            api.createBookmarkCategory(bookmarkCategoryName = bookmarkCategoryName)
        }
    }
}
