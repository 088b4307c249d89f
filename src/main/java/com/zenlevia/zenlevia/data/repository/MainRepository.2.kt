package com.zenlevia.zenlevia.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.QuizGameCreateAttemptResponse
import com.zenlevia.zenlevia.data.networking.responses.achievement_category_payload.AchievementCategoryResponse
import com.zenlevia.zenlevia.data.networking.responses.achievement_payload.AchievementResponse
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse
import com.zenlevia.zenlevia.data.networking.responses.bookmark_categories_payload.BookmarkCategoriesResponse
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse
import com.zenlevia.zenlevia.data.networking.responses.conversation_payload.ConversationResponse
import com.zenlevia.zenlevia.data.networking.responses.direct_message_list_payload.DirectMessageListResponse
import com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload.CurrentUser
import com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload.Leaderboard
import com.zenlevia.zenlevia.data.networking.responses.notifications_payload.NotificationsResponse
import com.zenlevia.zenlevia.data.networking.responses.profile_cover_payload.ProfileCoverResponse
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_level_questions_payload.QuizGameLevelQuestionsPayload
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_payload.QuizGameResponse
import com.zenlevia.zenlevia.data.networking.responses.quiz_level_payload.QuizGameLevelsResponse
import com.zenlevia.zenlevia.data.networking.responses.search_followers_payload.SearchFollowersResponse
import com.zenlevia.zenlevia.data.networking.responses.tenor_payload.TenorResponse
import com.zenlevia.zenlevia.data.networking.responses.user_likes_payload.UserLikesResponse
import com.zenlevia.zenlevia.data.paging.AMAPagingSource
import com.zenlevia.zenlevia.data.paging.AchievementBadgesPagingSource
import com.zenlevia.zenlevia.data.paging.AchievementsPagingSource
import com.zenlevia.zenlevia.data.paging.BookmarkCategoriesPagingSource
import com.zenlevia.zenlevia.data.paging.CommentLikesPagingSource
import com.zenlevia.zenlevia.data.paging.CommentsPagingSource
import com.zenlevia.zenlevia.data.paging.ConversationPagingSource
import com.zenlevia.zenlevia.data.paging.DirectMessageListPagingSource
import com.zenlevia.zenlevia.data.paging.FeaturedPagingSource
import com.zenlevia.zenlevia.data.paging.GrandparentCommentsPagingSource
import com.zenlevia.zenlevia.data.paging.LeaderboardPagingSource
import com.zenlevia.zenlevia.data.paging.NotificationsPagingSource
import com.zenlevia.zenlevia.data.paging.PostBookmarksPagingData
import com.zenlevia.zenlevia.data.paging.ProfileCoverPagingSource
import com.zenlevia.zenlevia.data.paging.QuestionLikesPagingSource
import com.zenlevia.zenlevia.data.paging.QuestionPagingSource
import com.zenlevia.zenlevia.data.paging.QuizGameLevelsPagingSource
import com.zenlevia.zenlevia.data.paging.QuizGamePagingSource
import com.zenlevia.zenlevia.data.paging.SearchFollowersPagingSource
import com.zenlevia.zenlevia.data.paging.TenorPagingSource
import com.zenlevia.zenlevia.data.paging.TopicQuestionsPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every paging method builds a new Pager on each call, so calling one twice gives two independent
 * streams that each start from the first page.
 */
class MainRepository(private val api: MainApi) : BaseRepository() {

    /**
     * Holds only the newest source made by any getBookmarks flow, so with two such flows alive
     * only the latest one can be invalidated. Null until a bookmark flow is first collected.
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
     * The comment id is fixed for the life of the flow. To load a different thread, call this
     * again.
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
     * The username is captured when the source is created, so a new search term needs a new call
     * rather than an invalidation.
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
     * Both ids are fixed for this flow. Refreshes reuse the same category and user.
     */
    fun getBookmarkedPosts(categoryId: Int, userId: Int) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { PostBookmarksPagingData(api, categoryId, userId) }
    ).flow

    fun invalidateBookmarkCategoriesPagingSource() {
        // Does nothing if no bookmark flow has been collected yet. Otherwise the Pager calls its
        // factory again, and the new source replaces this reference.
        bookmarkCategoriesPagingSource?.invalidate()
    }

    fun getConversation(userId: Int) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { ConversationPagingSource(api, userId) }
    ).flow

    //tenor get gifs
    fun searchGifs(query: String) = Pager(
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
        pagingSourceFactory = { AMAPagingSource(api, profileId) }
    ).flow

    //leaderboard
    fun getLeaderboardData(metric: String): Triple<Flow<PagingData<Leaderboard>>, StateFlow<CurrentUser?>, StateFlow<String?>> {

        // Each call makes new state holders, so a caller must use the three returned values
        // together. Values from one call never reach another call's flows.
        val currentUserFlow = MutableStateFlow<CurrentUser?>(null)
        // Stays null until the paging source reports a value, so observers must handle null before
        // the first page loads.
        val currentWeekendTimeFlow = MutableStateFlow<String?>(null)

        // The factory runs again on every refresh or invalidation, and each new source writes into
        // the same two flows. That keeps the current user and time values alive across refreshes.
        val pagingFlow = Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                LeaderboardPagingSource(api,
                    metric,
                    { currentUserFlow.value = it },
                    { currentWeekendTimeFlow.value = it })
            }
        ).flow
        // The order is paging data, current user, then the weekend time string. Callers
        // destructure by position, so reordering breaks them silently.
        return Triple(pagingFlow, currentUserFlow, currentWeekendTimeFlow)
    }

    //Achievements
    fun getAchievementBadges(profileId: Int) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { AchievementBadgesPagingSource(api, profileId) }
    ).flow

    /**
     * With showUnlocked left at its default of false, the source gets false, not null. The
     * categoryId may be null.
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
                api,
                quizGameId)
        }
    ).flow

    //questions list
    suspend fun getQuizLevelQuestions(levelId: Int) = safeApiCall {
        // This is a one-shot suspend request, not a paged flow. The result comes back through
        // safeApiCall from the base repository.
        api.getQuizLevelQuestions(levelId)
    }

    //quiz level attempt
    suspend fun createQuizLevelAttempt(levelId: Int) = safeApiCall {
        // Each call sends a new request for this level, so calling it twice makes two requests.
        api.createQuizLevelAttempt(levelId)
    }
}
