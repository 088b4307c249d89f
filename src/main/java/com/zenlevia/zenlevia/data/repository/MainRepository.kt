/*
 * Wraps MainApi for the rest of the app in two ways: list screens get Paging 3 flows and single
 * actions get suspend calls. Every list method builds a Pager with a lambda that creates a fresh
 * paging source. The Pager calls that lambda for the first load and again after each invalidation.
 * Every suspend method runs one api call through the inherited safeApiCall and hands back its
 * Resource. The only shared mutable state is two nullable fields holding the most recent
 * bookmark-category and AMA sources, so their invalidate methods work only after the matching flow
 * has been collected.
 */
package com.zenlevia.zenlevia.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zenlevia.zenlevia.data.data.TriviaPostRequest
import com.zenlevia.zenlevia.data.models.ExplorePageItem
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.AcceptedRulesResponse
import com.zenlevia.zenlevia.data.networking.responses.BookmarkAddResponse
import com.zenlevia.zenlevia.data.networking.responses.BookmarkCategoryCreateResponse
import com.zenlevia.zenlevia.data.networking.responses.CheckReportExistsResponse
import com.zenlevia.zenlevia.data.networking.responses.ConversationIDsResponse
import com.zenlevia.zenlevia.data.networking.responses.FollowAuthorResponse
import com.zenlevia.zenlevia.data.networking.responses.IDResponse
import com.zenlevia.zenlevia.data.networking.responses.MessageBooleanResponse
import com.zenlevia.zenlevia.data.networking.responses.NotificationCountResponse
import com.zenlevia.zenlevia.data.networking.responses.PostCommentResponse
import com.zenlevia.zenlevia.data.networking.responses.ProfileCoverImageResponse
import com.zenlevia.zenlevia.data.networking.responses.QuestionCreationResponse
import com.zenlevia.zenlevia.data.networking.responses.QuestionPostData
import com.zenlevia.zenlevia.data.networking.responses.QuestionReportResponse
import com.zenlevia.zenlevia.data.networking.responses.QuizGameCompleteResponse
import com.zenlevia.zenlevia.data.networking.responses.QuizGameCreateAttemptResponse
import com.zenlevia.zenlevia.data.networking.responses.RecommendedSpacesPayload
import com.zenlevia.zenlevia.data.networking.responses.SessionResponse
import com.zenlevia.zenlevia.data.networking.responses.SpaceDetailResponse
import com.zenlevia.zenlevia.data.networking.responses.StaffMessageResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessTextResponse
import com.zenlevia.zenlevia.data.networking.responses.UnreadMessagesResponse
import com.zenlevia.zenlevia.data.networking.responses.UploadAvatarResponse
import com.zenlevia.zenlevia.data.networking.responses.UserBlockedResponse
import com.zenlevia.zenlevia.data.networking.responses.VoteResponse
import com.zenlevia.zenlevia.data.networking.responses.achievement_category_payload.AchievementCategoryResponse
import com.zenlevia.zenlevia.data.networking.responses.achievement_payload.AchievementResponse
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse
import com.zenlevia.zenlevia.data.networking.responses.blocked_payload.BlockedUsersResponse
import com.zenlevia.zenlevia.data.networking.responses.bookmark_categories_payload.BookmarkCategoriesResponse
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse
import com.zenlevia.zenlevia.data.networking.responses.conversation_payload.ConversationResponse
import com.zenlevia.zenlevia.data.networking.responses.direct_message_list_payload.DirectMessageListResponse
import com.zenlevia.zenlevia.data.networking.responses.follower_payload.FollowerResponse
import com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload.CurrentUser
import com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload.Leaderboard
import com.zenlevia.zenlevia.data.networking.responses.notifications_payload.NotificationsResponse
import com.zenlevia.zenlevia.data.networking.responses.pexels_payload.PexelsImageResponse
import com.zenlevia.zenlevia.data.networking.responses.profile_cover_payload.ProfileCoverResponse
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionPayload
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_level_questions_payload.QuizGameLevelQuestionsPayload
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_payload.QuizGameResponse
import com.zenlevia.zenlevia.data.networking.responses.quiz_level_payload.QuizGameLevelsResponse
import com.zenlevia.zenlevia.data.networking.responses.quiz_payload.QuizResponse
import com.zenlevia.zenlevia.data.networking.responses.search_followers_payload.SearchFollowersResponse
import com.zenlevia.zenlevia.data.networking.responses.space_payload.SpaceResponse
import com.zenlevia.zenlevia.data.networking.responses.space_rules_payload.SpaceRulesPayload
import com.zenlevia.zenlevia.data.networking.responses.tenor_payload.TenorResponse
import com.zenlevia.zenlevia.data.networking.responses.top_topics_payload.TopTopicsResponse
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsPayload
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsResponse
import com.zenlevia.zenlevia.data.networking.responses.user_likes_payload.UserLikesResponse
import com.zenlevia.zenlevia.data.networking.responses.user_payload.UserResponse
import com.zenlevia.zenlevia.data.paging.AMAPagingSource
import com.zenlevia.zenlevia.data.paging.AchievementBadgesPagingSource
import com.zenlevia.zenlevia.data.paging.AchievementsPagingSource
import com.zenlevia.zenlevia.data.paging.BlockedUsersPagingSource
import com.zenlevia.zenlevia.data.paging.BookmarkCategoriesPagingSource
import com.zenlevia.zenlevia.data.paging.CommentLikesPagingSource
import com.zenlevia.zenlevia.data.paging.CommentsPagingSource
import com.zenlevia.zenlevia.data.paging.ConversationPagingSource
import com.zenlevia.zenlevia.data.paging.DirectMessageListPagingSource
import com.zenlevia.zenlevia.data.paging.ExplorePagePagingSource
import com.zenlevia.zenlevia.data.paging.ExploreQuestionPagingSource
import com.zenlevia.zenlevia.data.paging.FeaturedPagingSource
import com.zenlevia.zenlevia.data.paging.FollowedTopicsPagingSource
import com.zenlevia.zenlevia.data.paging.FollowersPagingSource
import com.zenlevia.zenlevia.data.paging.FollowingPageQuestionsSource
import com.zenlevia.zenlevia.data.paging.FollowingPagingSource
import com.zenlevia.zenlevia.data.paging.GrandparentCommentsPagingSource
import com.zenlevia.zenlevia.data.paging.HomePageQuestionsSource
import com.zenlevia.zenlevia.data.paging.LeaderboardPagingSource
import com.zenlevia.zenlevia.data.paging.NewPageQuestionsSource
import com.zenlevia.zenlevia.data.paging.NotificationsPagingSource
import com.zenlevia.zenlevia.data.paging.PostBookmarksPagingData
import com.zenlevia.zenlevia.data.paging.ProfileCoverPagingSource
import com.zenlevia.zenlevia.data.paging.ProfileLikedQuestionsPagingSource
import com.zenlevia.zenlevia.data.paging.ProfilePostsPagingSource
import com.zenlevia.zenlevia.data.paging.ProfileQuestionsPagingSource
import com.zenlevia.zenlevia.data.paging.ProfileQuizzesPagingSource
import com.zenlevia.zenlevia.data.paging.QuestionLikesPagingSource
import com.zenlevia.zenlevia.data.paging.QuestionPagingSource
import com.zenlevia.zenlevia.data.paging.QuizGameLevelsPagingSource
import com.zenlevia.zenlevia.data.paging.QuizGamePagingSource
import com.zenlevia.zenlevia.data.paging.SearchFollowersPagingSource
import com.zenlevia.zenlevia.data.paging.SearchQuestionsPagingSource
import com.zenlevia.zenlevia.data.paging.SearchTopicsPagingSource
import com.zenlevia.zenlevia.data.paging.SearchUserPagingSource
import com.zenlevia.zenlevia.data.paging.SpaceMembersPagingSource
import com.zenlevia.zenlevia.data.paging.SpaceModeratorsPagingSource
import com.zenlevia.zenlevia.data.paging.SpaceNewQuestionsPagingSource
import com.zenlevia.zenlevia.data.paging.SpaceTopQuestionsPagingSource
import com.zenlevia.zenlevia.data.paging.SpacesPagingSource
import com.zenlevia.zenlevia.data.paging.TenorPagingSource
import com.zenlevia.zenlevia.data.paging.TopicQuestionsPagingSource
import com.zenlevia.zenlevia.data.paging.TrendingPageQuestionsSource
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The injected api is passed to BaseRepository and also kept as a public val, so every paging
 * source and safeApiCall block here uses the same MainApi instance.
 */
class MainRepository @Inject constructor(val api: MainApi) :
    BaseRepository(api) {
    

  

    // Interests PaginationSource
    fun getFollowedTopics(): Flow<PagingData<TopicsResponse>> {
        // This is a factory lambda, not a source instance, because an invalidated PagingSource
        // cannot be reused and the Pager must be able to build a new one for each refresh.
        val pagingSourceFactory = { FollowedTopicsPagingSource(api) }
        // A new Pager is built on every call, so two calls give two independent cold flows.
        // pageSize 10 with Paging 3 defaults means the first load asks for 30 items, then pages of
        // 10 are loaded as the list nears its end.
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getBlockedUsers(): Flow<PagingData<BlockedUsersResponse>> {
        // Same Pager setup as the followed-topics flow, but the source pages through blocked
        // users.
        val pagingSourceFactory = { BlockedUsersPagingSource(api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }


    /**
     * safeApiCall turns the outcome of api.followTopic, including a thrown error, into a Resource,
     * so callers branch on the Resource and do not catch exceptions.
     */
    suspend fun followTopic(topicId: Int): Resource<SuccessResponse> {
        return safeApiCall { api.followTopic(topicId) }
    }

    fun getProfileQuestions(profileId: Int): Flow<PagingData<QuestionResponse>> {
        // The third argument false is the only difference from getProfilePostsAll, which builds
        // the same source class for the same profile with true.
        val pagingSourceFactory = { ProfileQuestionsPagingSource(api, profileId, false) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    
    fun getProfilePostsAll(profileId: Int): Flow<PagingData<QuestionResponse>> {
        // Same source and profile as getProfileQuestions, but with the flag set to true, so both
        // flows emit QuestionResponse items from one source class.
        val pagingSourceFactory = { ProfileQuestionsPagingSource(api, profileId, true) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }




    fun getProfilePosts(profileId: Int): Flow<PagingData<QuestionResponse>> {
        // Unlike the two methods above, this uses ProfilePostsPagingSource, which takes only the
        // api and the profile id.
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
        // Emits QuestionResponse like the other profile flows, but pages through
        // ProfileQuizzesPagingSource.
        val pagingSourceFactory = { ProfileQuizzesPagingSource(api, profileId) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

   
  

    fun getProfileLikedQuestions(profileId: Int): Flow<PagingData<QuestionList>> {
        // Emits QuestionList items, not QuestionResponse, so it cannot share an adapter type with
        // the other profile flows without mapping.
        val pagingSourceFactory = { ProfileLikedQuestionsPagingSource(api, profileId) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getUserFollowing(userId: Int): Flow<PagingData<FollowerResponse>> {
        // FollowingPagingSource takes the user id first and the api second, the reverse of most
        // sources here. Keep that order if the call is edited.
        val pagingSourceFactory = { FollowingPagingSource(userId, api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getUserFollowers(userId: Int): Flow<PagingData<FollowerResponse>> {
        // Same argument order as the following flow: user id, then api.
        val pagingSourceFactory = { FollowersPagingSource(userId, api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getHomePageFeedQuestions(): Flow<PagingData<QuestionList>> {
        // The home feed takes no arguments, so the source decides which questions to return for
        // the session's user.
        val pagingSourceFactory = { HomePageQuestionsSource(api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getTrendingQuestions(): Flow<PagingData<QuestionList>> {
        // Trending, following and new feeds below share this exact Pager setup and differ only in
        // the source class.
        val pagingSourceFactory = { TrendingPageQuestionsSource(api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getFollowingQuestions(): Flow<PagingData<QuestionList>> {
        // Following feed; same QuestionList item type and page size as the home feed.
        val pagingSourceFactory = { FollowingPageQuestionsSource(api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getNewQuestions(): Flow<PagingData<QuestionList>> {
        // New-questions feed, built the same way as the other feeds.
        val pagingSourceFactory = { NewPageQuestionsSource(api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getSimilarQuestions(questionId: Int): Flow<PagingData<QuestionList>> {
        // The question id is captured by the lambda, so every source rebuilt after invalidation
        // loads items for the same question.
        val pagingSourceFactory = { ExploreQuestionPagingSource(api, questionId) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

  
    fun getSpaces(): Flow<PagingData<SpaceResponse>> {
        // Pages through spaces with no filter argument.
        val pagingSourceFactory = { SpacesPagingSource(api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getSpaceNewQuestions(spaceId: Int): Flow<PagingData<QuestionList>> {
        // The space id is fixed for the life of the returned flow; a different space needs a new
        // call.
        val pagingSourceFactory = { SpaceNewQuestionsPagingSource(api, spaceId) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getSpaceTopQuestions(spaceId: Int): Flow<PagingData<QuestionList>> {
        // Same as the new-questions flow for a space, but built on the top-questions source.
        val pagingSourceFactory = { SpaceTopQuestionsPagingSource(api, spaceId) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getSpaceMembers(spaceId: Int): Flow<PagingData<FollowerResponse>> {
        // Member source takes api first, then the space id.
        val pagingSourceFactory = { SpaceMembersPagingSource(api, spaceId) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getSpaceModerators(spaceId: Int): Flow<PagingData<FollowerResponse>> {
        // The moderator source takes the space id before the api, unlike the member source above.
        val pagingSourceFactory = { SpaceModeratorsPagingSource(spaceId, api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getExplorePageResources(): Flow<PagingData<ExplorePageItem>> {
        // Emits ExplorePageItem, a model type rather than a networking response type.
        val pagingSourceFactory = { ExplorePagePagingSource(api) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun searchTopics(query: String): Flow<PagingData<TopicsResponse>> {
        // The query is captured once. Each new search text needs a fresh call to get a new Pager,
        // because invalidating only rebuilds a source with the old query.
        val pagingSourceFactory = { SearchTopicsPagingSource(api, query) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun searchUser(query: String): Flow<PagingData<FollowerResponse>> {
        // Same capture rule as the topic search; results are FollowerResponse items.
        val pagingSourceFactory = { SearchUserPagingSource(api, query) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun searchQuestions(query: String): Flow<PagingData<QuestionList>> {
        // Same capture rule as the other searches; results are QuestionList items.
        val pagingSourceFactory = { SearchQuestionsPagingSource(api, query) }
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }



    /**
     * Holds the source most recently built by getBookmarks. It stays null until that flow is
     * collected and the Pager runs its factory. If getBookmarks is called more than once, only the
     * latest source created by any of those Pagers is kept.
     */
    private var bookmarkCategoriesPagingSource: BookmarkCategoriesPagingSource? = null

    // Notification paging flow with pre-selected filter
    fun getUserNotifications(notificationFilter: String) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { NotificationsPagingSource(api, notificationFilter) } // Creates a new instance of the paging source with the specified filter
    ).flow // Converts the Pager into a Flow

    // topic questions
    fun getTopicQuestions(topicId: Int) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { TopicQuestionsPagingSource(api, topicId) }
    ).flow

    // question page
    fun getQuestionPage(questionId: Int) = Pager(
        config = PagingConfig(pageSize = 1),
        pagingSourceFactory = { QuestionPagingSource(api, questionId) }
    ).flow // Converts the Pager into a Flow
    // comments
    fun getComments(questionId: Int, commentId: Int?) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { CommentsPagingSource(api, questionId, commentId) }
    ).flow // Converts the Pager into a Flow

    /**
     * Pages through comments from GrandparentCommentsPagingSource for the given comment id, with
     * the usual page size of 10.
     */
    fun getGrandparentComment(commentId: Int) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            GrandparentCommentsPagingSource(api, commentId)
        }
    ).flow

    // question like
    fun getQuestionLikes(questionId: Int) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { QuestionLikesPagingSource(api, questionId) }
    ).flow // Converts the Pager into a Flow

    // comment like
    fun getCommentLikes(commentId: Int) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { CommentLikesPagingSource(api, commentId) }
    ).flow // Converts the Pager into a Flow

    /**
     * Featured data takes no arguments; its element type is inferred from FeaturedPagingSource.
     */
    fun getFeaturedPageData() = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { FeaturedPagingSource(api) }
    ).flow

    //DMs
    fun getDirectMessages() = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { DirectMessageListPagingSource(api) }
    ).flow

    /**
     * The typed username is captured, so each new search string needs a new call.
     */
    fun searchFollowers(username: String) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { SearchFollowersPagingSource(api, username) }
    ).flow

    // Bookmark data
    fun getBookmarks(profileId: Int?) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            // Keep the current source so it can be invalidated later
            BookmarkCategoriesPagingSource(api, profileId).also { bookmarkCategoriesPagingSource = it }
        }
    ).flow

    /**
     * This source is not stored in a field, so invalidateBookmarkCategoriesPagingSource does not
     * refresh it. A refreshed bookmark-post list needs a new call or its own invalidation.
     */
    fun getBookmarkedPosts(categoryId: Int, userId: Int) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { PostBookmarksPagingData(api, categoryId, userId) }
    ).flow

    /**
     * Lets callers force the bookmark-category list to reload after a change, such as creating or
     * deleting a category.
     */
    fun invalidateBookmarkCategoriesPagingSource() {
        // Does nothing when no source has been created yet. Otherwise the Pager rebuilds the
        // source through the factory in getBookmarks, and that factory also overwrites the stored
        // field with the new instance.
        bookmarkCategoriesPagingSource?.invalidate()
    }

    /**
     * ConversationPagingSource takes the user id before the api.
     */
    fun getConversation(userId: Int) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { ConversationPagingSource(userId, api) }
    ).flow

    //tenor get gifs
    fun searchGifs(query: String?) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { TenorPagingSource(api, query) }
    ).flow

    //profile image covers
    fun getProfileImageCovers() = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { ProfileCoverPagingSource(api) }
    ).flow

    //profile ama
    fun getProfileAMA(profileId: Int) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { AMAPagingSource(api, profileId).also { amaPagingSource = it } }
    ).flow

    //leaderboard
    fun getLeaderboardData(metric: String): Triple<Flow<PagingData<Leaderboard>>, StateFlow<CurrentUser?>, StateFlow<String?>> {

        // Starts as null and is set through the first callback passed to each
        // LeaderboardPagingSource. It stays null until the paging flow has been collected and a
        // source has invoked that callback.
        val currentUserFlow = MutableStateFlow<CurrentUser?>(null)
        // Filled the same way through the second callback. Callers must allow for null before the
        // first load.
        val currentWeekendTimeFlow = MutableStateFlow<String?>(null)

        // Placeholders are off, so the list only shows loaded rows and never counts unloaded ones.
        // Every rebuilt source gets callbacks that write into the same two state flows, so they
        // stay valid across refreshes.
        val pagingFlow = Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                LeaderboardPagingSource(api,
                    metric,
                    { currentUserFlow.value = it },
                    { currentWeekendTimeFlow.value = it })
            }
        ).flow
        // The two state flows are returned as read-only StateFlow views of the mutable ones
        // created above. All three values are tied to this one call and are not shared with later
        // calls.
        return Triple(pagingFlow, currentUserFlow, currentWeekendTimeFlow)
    }

    //Achievements
    fun getAchievementBadges(profileId: Int) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { AchievementBadgesPagingSource(api, profileId) }
    ).flow

    /**
     * showUnlocked defaults to false, so callers that omit it get the false case. A null
     * categoryId is passed through unchanged.
     */
    fun getAchievements(categoryId: Int?, profileId: Int, showUnlocked: Boolean = false) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            AchievementsPagingSource(
                api,
                categoryId,
                profileId,
                showUnlocked)
        }
    ).flow

    //quiz game
    fun getQuizGames() = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { QuizGamePagingSource(api) }
    ).flow

    //quiz levels
    fun getQuizGameLevels(quizGameId: Int) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            QuizGameLevelsPagingSource(
                quizGameId,
                api)
        }
    ).flow

    //questions list
    suspend fun getQuizLevelQuestions(levelId: Int) = safeApiCall {
        // Return type is inferred from the api method, wrapped in Resource by safeApiCall.
        api.getQuizLevelQuestions(levelId)
    }

    //quiz level attempt
    suspend fun createQuizLevelAttempt(levelId: Int) = safeApiCall {
        // Creates an attempt for the level. The later finalize, double-points and disqualify calls
        // each take an attempt id.
        api.createQuizLevelAttempt(levelId)
    }


    /**
     * Sends the attempt's results. The three ints are forwarded positionally, so their order must
     * match MainApi.finalizeQuizLevelAttempt.
     */
    suspend fun finalizeQuizLevelAttempt(
        attemptId : Int,
        numberOfCorrectQuestions : Int,
        completionTimeInSeconds : Int
    ): Resource<QuizGameCompleteResponse> =
        safeApiCall {
            // The attempt id, correct count and completion time in seconds pass through without
            // checks. Zero or negative values reach the api as given.
            api.finalizeQuizLevelAttempt (
                attemptId,
                numberOfCorrectQuestions,
                completionTimeInSeconds
            )
        }

    /**
     * Takes only the attempt id; the response is a generic SuccessResponse.
     */
    suspend fun watchAdDoublePoints(attemptId : Int): Resource<SuccessResponse> =
        safeApiCall {
            // The trailing comma after the single argument is allowed Kotlin syntax and has no
            // effect.
            api.watchAdDoublePoints (
                attemptId,
            )
        }

    /**
     * Returns QuizGameCreateAttemptResponse, the same type that createQuizLevelAttempt is expected
     * to return, rather than a success flag.
     */
    suspend fun disqualifyAttempt(attemptId : Int): Resource<QuizGameCreateAttemptResponse> =
        safeApiCall {
            // Forwards only the attempt id.
            api.disqualifyAttempt(
                attemptId,
            )
        }

    /**
     * Holds the source most recently built by getProfileAMA, the same way the bookmark field does.
     * It is declared after getProfileAMA, but that factory only runs when the flow is collected,
     * so the field is always initialised first.
     */
    private var amaPagingSource: AMAPagingSource? = null

    /**
     * Used to reload the AMA list, for example after asking, answering or deleting an AMA entry.
     */
    fun invalidateAMAPagingSource() {
        // Does nothing before any AMA source exists. Otherwise the Pager builds a new source and
        // the factory replaces this field with it.
        amaPagingSource?.invalidate()
    }

    /**
     * Returns the raw ResponseBody instead of a parsed model, so callers must read or close it
     * themselves.
     */
    suspend fun readNotifications() : Resource<ResponseBody> {
        return safeApiCall {
            api.readNotifications()
        }
    }

    /**
     * Question likes use the id only; the response is a generic SuccessResponse.
     */
    suspend fun likeQuestion(questionId : Int) : Resource<SuccessResponse> {
        return safeApiCall {
            api.likeQuestion(questionId)
        }
    }

    /**
     * Same shape as likeQuestion but calls the dislike endpoint.
     */
    suspend fun dislikeQuestion(questionId : Int) : Resource<SuccessResponse> {
        return safeApiCall {
            api.dislikeQuestion(questionId)
        }
    }

    /**
     * Both ids are forwarded as given; this returns QuestionReportResponse, which reportUser also
     * returns.
     */
    suspend fun reportQuestion(questionId : Int, reportTypeId : Int) : Resource<QuestionReportResponse> {
        return safeApiCall {
            api.reportQuestion(questionId, reportTypeId)
        }
    }

    /**
     * userIds is a single string forwarded unchanged, so the caller must build it in the format
     * the api expects. A null message is passed through as null.
     */
    suspend fun sharePost(postId : Int, userIds : String, message : String?) : Resource<ConversationIDsResponse> {
        return safeApiCall {
            api.sharePost(postId, userIds, message)
        }
    }

    /**
     * Same contract as sharePost, with a profile id instead of a post id.
     */
    suspend fun shareProfile(profileId : Int, userIds : String, message : String?) : Resource<ConversationIDsResponse> {
        return safeApiCall {
            api.shareProfile(profileId, userIds, message)
        }
    }

    /**
     * Reports a profile with a report type id and reuses the question report response type.
     */
    suspend fun reportUser(profileId : Int, reportTypeId : Int) : Resource<QuestionReportResponse> {
        return safeApiCall {
            api.reportUser(profileId, reportTypeId)
        }
    }

    // Suspend wrappers that run main API calls through safeApiCall.


    suspend fun checkReportExists(questionId: Int):Resource<CheckReportExistsResponse> {
        // Pairs with reportQuestion so the UI can check whether a report already exists before
        // sending a new one.
        return safeApiCall {
            api.checkReportExists(questionId)
        }
    }

    suspend fun checkUserReportExists(profileId: Int) :Resource<CheckReportExistsResponse>{
        // The user version of checkReportExists; both return CheckReportExistsResponse.
        return safeApiCall {
            api.checkUserReportExists(profileId)
        }
    }


    suspend fun blockUser(userId: Int): Resource<UserBlockedResponse> {
        // Returns UserBlockedResponse. The blocked-users paging flow is not invalidated here, so a
        // list already shown will not change until it reloads.
        return safeApiCall {
            api.blockUser(userId)
        }
    }

    // Function to delete a post
    suspend fun deletePost(postId: Int): Resource<SuccessResponse> {
        // Deleting does not invalidate any paging flow here; lists that show the post must be
        // refreshed by the caller.
        return safeApiCall {
            api.deletePost(postId)
        }
    }

    suspend fun followAuthor(userId: Int): Resource<FollowAuthorResponse> {
        // Returns FollowAuthorResponse rather than a generic success flag.
        return safeApiCall {
            api.followAuthor(userId)
        }
    }

    suspend fun getTopTopics(): Resource<TopTopicsResponse> {
        // One-shot fetch of top topics, unlike the paged topic flows above.
        return safeApiCall {
            api.getTopTopics()
        }
    }

    suspend fun postComment(comment: String?, gifUrl: String?, questionId: Int, parent: Int?, tempId: String?, grandparent: Int?, mentionedUserIds: String?): Resource<PostCommentResponse> {
        // Seven arguments are forwarded positionally, and four of them can be null. A comment may
        // carry text, a gif URL or both. The order must match api.postComment exactly, because
        // questionId, parent and grandparent are all ints and a swap would still compile.
        return safeApiCall {
            api.postComment(comment, gifUrl, questionId, parent, tempId, grandparent, mentionedUserIds)
        }
    }

    suspend fun likeComment(commentId: Int) : Resource<SuccessResponse>{
        // Likes a comment by id; mirrors likeQuestion.
        return safeApiCall {
            api.likeComment(commentId)
        }
    }

    suspend fun dislikeComment(commentId: Int) : Resource<SuccessResponse>{
        // Dislike counterpart of likeComment.
        return safeApiCall {
            api.dislikeComment(commentId)
        }
    }

    suspend fun vote(choiceId: Int, postId: Int): Resource<VoteResponse> {
        // choiceId comes before postId here. Both are ints, so swapping them compiles but sends
        // the wrong values.
        return safeApiCall {
            api.vote(choiceId, postId)
        }
    }

    suspend fun updateProfileImageCover(id: Int): Resource<ProfileCoverImageResponse>{
        // The id selects a cover, presumably one listed by getProfileImageCovers, and is forwarded
        // as given.
        return safeApiCall {
            api.updateProfileImageCover(id)
        }
    }

    // Suspend functions that wrap MainApi calls for avatars, AMA questions and answers,
    // and quizzes, each run through the inherited safeApiCall helper.


    suspend fun uploadAvatar(base64EncodedString: String): Resource<UploadAvatarResponse> = safeApiCall {
        // The image arrives already base64 encoded as a String. No encoding or size check happens
        // here.
        api.uploadAvatar(base64EncodedString)
    }

    suspend fun askAMAQuestion(question: String, profileId: Int): Resource<AMAResponse> = safeApiCall {
        // Returns the created AMAResponse, the same type that getAMA returns.
        api.askAMAQuestion(question, profileId)
    }

    suspend fun deleteAMAQuestion(amaId: Int): Resource<SuccessTextResponse> = safeApiCall {
        // Deletes the whole AMA entry. The paging list is not invalidated here; use
        // invalidateAMAPagingSource.
        api.deleteAMAQuestion(amaId)
    }

    suspend fun deleteAMAAnswer(amaId: Int): Resource<SuccessTextResponse> = safeApiCall {
        // Removes only the answer, using the same amaId as deleteAMAQuestion.
        api.deleteAMAAnswer(amaId)
    }

    suspend fun answerAMA(amaId: Int, answer: String): Resource<SuccessTextResponse> = safeApiCall {
        // Sends the answer text as given for the AMA id.
        api.answerAMA(amaId, answer)
    }

    suspend fun likeAMA(amaId: Int): Resource<SuccessTextResponse> = safeApiCall {
        // Returns SuccessTextResponse like the other AMA actions.
        api.likeAMA(amaId)
    }

    suspend fun getAMA(amaId: Int): Resource<AMAResponse> = safeApiCall {
        // Single AMA fetch, separate from the paged AMA flow.
        api.getAMA(amaId)
    }

    suspend fun getQuestion(questionId: Int): Resource<QuestionPayload> = safeApiCall {
        // Single question fetch returning QuestionPayload, separate from the one-item
        // question-page flow.
        api.getQuestion(questionId)
    }

    suspend fun getQuizDetails(postId: Int): Resource<QuizResponse> = safeApiCall {
        // Looks up quiz details by post id.
        api.getQuizDetails(postId)
    }

    suspend fun voteOnQuiz(postId: Int, choiceId: Int, timeLeftInMs: Long): Resource<VoteResponse> = safeApiCall {
        // timeLeftInMs is a Long in milliseconds. For example, 4 seconds left is sent as 4000.
        api.voteOnQuiz(postId, choiceId, timeLeftInMs)
    }

    suspend fun disqualifyUser(postId: Int): Resource<IDResponse> = safeApiCall {
        // Returns IDResponse, the same type as setOutOfTime.
        api.disqualifyUser(postId)
    }

    // Suspend calls that wrap MainApi requests in safeApiCall.


    suspend fun setOutOfTime(postId: Int): Resource<IDResponse> {
        // Takes the same post id as the other quiz calls and returns IDResponse.
        return safeApiCall {
            api.setOutOfTime(postId)
        }
    }

    suspend fun getNotificationCount(): Resource<NotificationCountResponse> {
        // Returns the count response used for notification badges; readNotifications is a separate
        // call.
        return safeApiCall {
            api.getNotificationCount()
        }
    }

    suspend fun getUnreadMessages(): Resource<UnreadMessagesResponse> {
        // Unread direct-message data, fetched on demand.
        return safeApiCall {
            api.getUnreadMessages()
        }
    }

    suspend fun updateOrCreateAppId(appId: String): Resource<SessionResponse> {
        // Sends the app id string as given and returns SessionResponse.
        return safeApiCall {
            api.updateOrCreateAppId(appId)
        }
    }

    suspend fun deleteComment(commentId: Int): Resource<SuccessResponse> {
        // Like deletePost, this does not refresh any comment paging flow.
        return safeApiCall {
            api.deleteComment(commentId)
        }
    }

    suspend fun getProfile(profileId: Int): Resource<UserResponse> {
        // One-shot profile fetch by id.
        return safeApiCall {
            api.getProfile(profileId)
        }
    }

    suspend fun searchTopicTag(tag: String): Resource<TopicsPayload> {
        // Returns TopicsPayload, unlike the paged topic search, which emits TopicsResponse items.
        return safeApiCall {
            api.searchTopicTag(tag)
        }
    }

    suspend fun searchPexelsImage(query: String): Resource<PexelsImageResponse> {
        // Forwards the query to api.searchPexelsImage and returns PexelsImageResponse.
        return safeApiCall {
            api.searchPexelsImage(query)
        }
    }

    suspend fun submitQuestion(question: QuestionPostData): Resource<QuestionCreationResponse> {
        // The question is already a QuestionPostData model; no validation happens here.
        return safeApiCall {
            api.submitQuestion(question)
        }
    }

    suspend fun submitPost(status: RequestBody, thumbnail: MultipartBody.Part?, space: Int?, isPublic: Boolean, gifThumbnail: RequestBody?): Resource<IDResponse> {
        // status and gifThumbnail are prebuilt RequestBody parts and thumbnail is an optional
        // multipart file part. The caller must build them in the form MainApi expects. A null
        // space and the isPublic flag are forwarded unchanged.
        return safeApiCall {
            api.submitPost(status, thumbnail, space, isPublic, gifThumbnail)
        }
    }

    suspend fun submitTrivia(triviaPost: TriviaPostRequest): Resource<IDResponse> {
        return safeApiCall {
            // Sends a TriviaPostRequest and returns the new item's id.
            api.submitTrivia(triviaPost)
        }
    }



    suspend fun getSpaceResources(spaceId: Int): Resource<SpaceDetailResponse> {
        return safeApiCall {
            // Named arguments from here on keep each value tied to its parameter even if MainApi
            // reorders them.
            api.getSpaceResources(spaceId = spaceId)
        }
    }

    suspend fun getRecommendedSpaces(postText: String): Resource<RecommendedSpacesPayload> {
        return safeApiCall {
            // Sends the post text as given to get suggested spaces.
            api.getRecommendedSpaces(postText = postText)
        }
    }

    suspend fun followSpaceToggle(spaceId: Int): Resource<SuccessResponse> {
        return safeApiCall {
            // One toggle call, so calling it twice undoes the first call.
            api.followSpaceToggle(spaceId = spaceId)
        }
    }

    suspend fun getSpaceRules(spaceId: Int): Resource<SpaceRulesPayload> {
        return safeApiCall {
            // Pairs with acceptSpaceRules, which takes the same space id.
            api.getSpaceRules(spaceId)
        }
    }

    suspend fun acceptSpaceRules(spaceId: Int): Resource<AcceptedRulesResponse> {
        return safeApiCall {
            // Returns AcceptedRulesResponse for the space.
            api.acceptSpaceRules(spaceId)
        }
    }

    suspend fun getStaffPost(postId: Int): Resource<StaffMessageResponse> {
        return safeApiCall {
            // One-shot fetch of a staff post by id.
            api.getStaffPost(postId = postId)
        }
    }

    suspend fun likeStaffPost(postId: Int): Resource<SuccessResponse> {
        return safeApiCall {
            // Likes a staff post with a named post id.
            api.likeStaffPost(postId = postId)
        }
    }

    suspend fun togglePostNotInterested(postId: Int): Resource<MessageBooleanResponse> {
        return safeApiCall {
            // A toggle like followSpaceToggle; the response carries a message and a boolean.
            api.togglePostNotInterested(postId = postId)
        }
    }

    suspend fun addBookmark(categoryId: Int, postId: Int): Resource<BookmarkAddResponse> {
        return safeApiCall {
            // Named arguments keep the two int ids from being swapped.
            api.addBookmark(categoryId = categoryId, postId = postId)
        }
    }

    suspend fun createBookmarkCategory(bookmarkCategoryName: String): Resource<BookmarkCategoryCreateResponse> {
        return safeApiCall {
            // The name is URL-encoded as UTF-8 before it is sent. URLEncoder uses form encoding,
            // so "My Tips & Notes" becomes "My+Tips+%26+Notes". The bookmark-category list is not
            // invalidated here.
            api.createBookmarkCategory(bookmarkCategoryName = URLEncoder.encode(bookmarkCategoryName, "UTF-8"))
        }
    }


    /**
     * The expression bodies from here on let the return type be inferred from each MainApi method.
     */
    suspend fun removeBookmark(postId: Int) =
        safeApiCall { api.removeBookmark(postId) }

    /**
     * Removes a category by id. Call invalidateBookmarkCategoriesPagingSource afterwards to reload
     * the category list.
     */
    suspend fun deleteBookmarkCategory(categoryId: Int) =
        safeApiCall { api.deleteBookmarkCategory(categoryId) }

    /**
     * Starts or fetches a conversation with a user; the result type comes from the api.
     */
    suspend fun createConversation(userId: Int) =
        safeApiCall { api.createConversation(userId) }

    /**
     * Mutes a conversation by its id, not by the other user's id.
     */
    suspend fun muteConversation(conversationId: Int) =
        safeApiCall { api.muteConversation(conversationId) }

    /**
     * Forwards to api.getCommentReplies, whose name differs from this method's. cursor and
     * commentToExclude can be null and are passed through unchanged.
     */
    suspend fun getParentReplies(
        commentId: Int,
        cursor: String?,
        commentToExclude: Int?
    ) = safeApiCall { api.getCommentReplies(commentId, cursor, commentToExclude) }

    /**
     * Both query and excludeIds can be null. excludeIds is a single string that must already be in
     * the format the api expects.
     */
    suspend fun searchUsers(query: String?, excludeIds: String?) =
        safeApiCall { api.searchUsers(query = query, excludeIds = excludeIds) }

    /**
     * Fetches the weekly snapshot with no arguments.
     */
    suspend fun getWeeklySnapshotData() =
        safeApiCall { api.getWeeklySnapshotData() }

    /**
     * The reward type string, which can be null, is forwarded unchanged.
     */
    suspend fun claimReward(rewardType: String?) =
        safeApiCall { api.claimReward(rewardType) }

    /**
     * Reports that the weekly screen has been shown; no local flag is kept here.
     */
    suspend fun setWeeklyScreenAsShown() =
        safeApiCall { api.setWeeklyScreenAsShown() }
    
    /**
     * The point amount is sent as given, with no range check here.
     */
    suspend fun addPoints(points: Int) =
        safeApiCall { api.addPoints(points) }
    
    /**
     * One-shot stats fetch for a profile id.
     */
    suspend fun getProfileStats(profileId: Int) =
        safeApiCall { api.getProfileStats(profileId) }
}
