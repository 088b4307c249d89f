package com.zenlevia.zenlevia.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zenlevia.zenlevia.data.models.ExplorePageItem
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.blocked_payload.BlockedUsersResponse
import com.zenlevia.zenlevia.data.networking.responses.follower_payload.FollowerResponse
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.networking.responses.space_payload.SpaceResponse
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsResponse
import com.zenlevia.zenlevia.data.paging.AMAPagingSource
import com.zenlevia.zenlevia.data.paging.BlockedUsersPagingSource
import com.zenlevia.zenlevia.data.paging.BookmarkCategoriesPagingSource
import com.zenlevia.zenlevia.data.paging.ExplorePagePagingSource
import com.zenlevia.zenlevia.data.paging.ExploreQuestionPagingSource
import com.zenlevia.zenlevia.data.paging.FollowedTopicsPagingSource
import com.zenlevia.zenlevia.data.paging.FollowersPagingSource
import com.zenlevia.zenlevia.data.paging.FollowingPageQuestionsSource
import com.zenlevia.zenlevia.data.paging.FollowingPagingSource
import com.zenlevia.zenlevia.data.paging.HomePageQuestionsSource
import com.zenlevia.zenlevia.data.paging.NewPageQuestionsSource
import com.zenlevia.zenlevia.data.paging.ProfileLikedQuestionsPagingSource
import com.zenlevia.zenlevia.data.paging.ProfilePostsPagingSource
import com.zenlevia.zenlevia.data.paging.ProfileQuestionsPagingSource
import com.zenlevia.zenlevia.data.paging.ProfileQuizzesPagingSource
import com.zenlevia.zenlevia.data.paging.SearchQuestionsPagingSource
import com.zenlevia.zenlevia.data.paging.SearchTopicsPagingSource
import com.zenlevia.zenlevia.data.paging.SearchUserPagingSource
import com.zenlevia.zenlevia.data.paging.SpaceMembersPagingSource
import com.zenlevia.zenlevia.data.paging.SpaceModeratorsPagingSource
import com.zenlevia.zenlevia.data.paging.SpaceNewQuestionsPagingSource
import com.zenlevia.zenlevia.data.paging.SpaceTopQuestionsPagingSource
import com.zenlevia.zenlevia.data.paging.SpacesPagingSource
import com.zenlevia.zenlevia.data.paging.TrendingPageQuestionsSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Builds one independent Pager per call for each feed or list the app pages through. The same api
 * instance is handed to BaseRepository and to every paging source.
 */
class MainRepository @Inject constructor(val api: MainApi) :
    BaseRepository(api) {
    
    private var bookmarkCategoriesPagingSource: BookmarkCategoriesPagingSource? = null
    private var amaPagingSource: AMAPagingSource? = null

  

    // Interests PaginationSource
    fun getFollowedTopics(): Flow<PagingData<TopicsResponse>> {
        // Pager calls this factory again on every refresh or invalidation. A PagingSource cannot
        // be reused once it is invalidated, so each generation needs a fresh instance; a shared
        // one would break reloads.
        val pagingSourceFactory = { FollowedTopicsPagingSource(api) }
        // With pageSize 10, the PagingConfig defaults make the first load 30 items (three pages)
        // and start prefetching when 10 items remain. Every Pager in this class uses the same
        // values.
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getBlockedUsers(): Flow<PagingData<BlockedUsersResponse>> {
        val pagingSourceFactory = { BlockedUsersPagingSource(api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }


    /**
     * This is the only one-shot call here. It suspends once and returns the result wrapped by
     * safeApiCall as a Resource instead of a paging stream.
     */
    suspend fun followTopic(topicId: Int): Resource<SuccessResponse> {
        return safeApiCall { api.followTopic(topicId) }
    }

    fun getProfileQuestions(profileId: Int): Flow<PagingData<QuestionResponse>> {
        // The third argument, false, is the only thing separating this from getProfilePostsAll,
        // which passes true to the same source.
        val pagingSourceFactory = { ProfileQuestionsPagingSource(api, profileId, false) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    
    fun getProfilePostsAll(profileId: Int): Flow<PagingData<QuestionResponse>> {
        // This uses the same source as getProfileQuestions with the flag set to true. It is a
        // different class from ProfilePostsPagingSource, which getProfilePosts uses.
        val pagingSourceFactory = { ProfileQuestionsPagingSource(api, profileId, true) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }




    fun getProfilePosts(profileId: Int): Flow<PagingData<QuestionResponse>> {
        val pagingSourceFactory = {
            ProfilePostsPagingSource(
                api,
                profileId,
            )
        }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getProfileQuizzes(profileId: Int): Flow<PagingData<QuestionResponse>> {
        val pagingSourceFactory = { ProfileQuizzesPagingSource(api, profileId) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

   
  

    fun getProfileLikedQuestions(profileId: Int): Flow<PagingData<QuestionList>> {
        val pagingSourceFactory = { ProfileLikedQuestionsPagingSource(api, profileId) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getUserFollowing(userId: Int): Flow<PagingData<FollowerResponse>> {
        // Here the id comes before api, the reverse of most sources in this class. Keep the order
        // when editing, since a swap would not be caught if both parameters could take the values.
        val pagingSourceFactory = { FollowingPagingSource(userId, api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getUserFollowers(userId: Int): Flow<PagingData<FollowerResponse>> {
        // The id comes before api here, as in FollowingPagingSource.
        val pagingSourceFactory = { FollowersPagingSource(userId, api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getHomePageFeedQuestions(): Flow<PagingData<QuestionList>> {
        val pagingSourceFactory = { HomePageQuestionsSource(api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getTrendingQuestions(): Flow<PagingData<QuestionList>> {
        val pagingSourceFactory = { TrendingPageQuestionsSource(api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getFollowingQuestions(): Flow<PagingData<QuestionList>> {
        val pagingSourceFactory = { FollowingPageQuestionsSource(api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getNewQuestions(): Flow<PagingData<QuestionList>> {
        val pagingSourceFactory = { NewPageQuestionsSource(api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getSimilarQuestions(questionId: Int): Flow<PagingData<QuestionList>> {
        // questionId is captured by the factory, so every refresh reloads the list for that same
        // question.
        val pagingSourceFactory = { ExploreQuestionPagingSource(api, questionId) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

  
    fun getSpaces(): Flow<PagingData<SpaceResponse>> {
        val pagingSourceFactory = { SpacesPagingSource(api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getSpaceNewQuestions(spaceId: Int): Flow<PagingData<QuestionList>> {
        val pagingSourceFactory = { SpaceNewQuestionsPagingSource(api, spaceId) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getSpaceTopQuestions(spaceId: Int): Flow<PagingData<QuestionList>> {
        val pagingSourceFactory = { SpaceTopQuestionsPagingSource(api, spaceId) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getSpaceMembers(spaceId: Int): Flow<PagingData<FollowerResponse>> {
        val pagingSourceFactory = { SpaceMembersPagingSource(api, spaceId) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getSpaceModerators(spaceId: Int): Flow<PagingData<FollowerResponse>> {
        // The id comes before api here, unlike SpaceMembersPagingSource just above.
        val pagingSourceFactory = { SpaceModeratorsPagingSource(spaceId, api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getExplorePageResources(): Flow<PagingData<ExplorePageItem>> {
        val pagingSourceFactory = { ExplorePagePagingSource(api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun searchTopics(query: String): Flow<PagingData<TopicsResponse>> {
        // The query is captured when this method is called and reused on every refresh. Showing
        // results for new text needs a fresh call and a new Flow. An empty string is passed to the
        // source unchanged.
        val pagingSourceFactory = { SearchTopicsPagingSource(api, query) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun searchUser(query: String): Flow<PagingData<FollowerResponse>> {
        // The query is fixed for the life of this Pager, as in searchTopics.
        val pagingSourceFactory = { SearchUserPagingSource(api, query) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun searchQuestions(query: String): Flow<PagingData<QuestionList>> {
        // The query is fixed for the life of this Pager, as in searchTopics.
        val pagingSourceFactory = { SearchQuestionsPagingSource(api, query) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

   
  

    

    
}
