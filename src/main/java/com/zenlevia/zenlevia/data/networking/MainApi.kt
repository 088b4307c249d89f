/*
 * Declares the app's Retrofit HTTP endpoints as suspend functions, so Retrofit builds the
 * implementation and each call performs one request and returns the converted body. Most lists,
 * such as feeds, profiles, spaces, search, bookmarks, followers and notifications, are paged with
 * an Int page query. Comment replies are paged by a cursor string instead, and GIF search by a pos
 * string. Write actions send form fields, a multipart body for new posts, or a converted @Body
 * object for questions and trivia. The quiz-game routes run in order: an attempt is created from a
 * level id, and later routes take an attempt id.
 */
package com.zenlevia.zenlevia.data.networking

import com.zenlevia.zenlevia.data.data.TriviaPostRequest
import com.zenlevia.zenlevia.data.networking.responses.AcceptedRulesResponse
import com.zenlevia.zenlevia.data.networking.responses.AddPointsResponse
import com.zenlevia.zenlevia.data.networking.responses.BookmarkAddResponse
import com.zenlevia.zenlevia.data.networking.responses.BookmarkCategoryCreateResponse
import com.zenlevia.zenlevia.data.networking.responses.CheckReportExistsResponse
import com.zenlevia.zenlevia.data.networking.responses.ClaimRewardResponse
import com.zenlevia.zenlevia.data.networking.responses.ConversationIDsResponse
import com.zenlevia.zenlevia.data.networking.responses.CreateConversationResponse
import com.zenlevia.zenlevia.data.networking.responses.ExploreLeaderboardPayload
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
import com.zenlevia.zenlevia.data.networking.responses.achievement_category_payload.AchievementCategoryPayload
import com.zenlevia.zenlevia.data.networking.responses.achievement_payload.AchievementPayload
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAPayload
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse
import com.zenlevia.zenlevia.data.networking.responses.blocked_payload.BlockedUsersPayload
import com.zenlevia.zenlevia.data.networking.responses.bookmark_categories_payload.BookmarkCategoriesPayload
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsPayload
import com.zenlevia.zenlevia.data.networking.responses.conversation_payload.ConversationPayload
import com.zenlevia.zenlevia.data.networking.responses.direct_message_list_payload.DirectMessageListPayload
import com.zenlevia.zenlevia.data.networking.responses.explore_question_payload.ExploreQuestionPayload
import com.zenlevia.zenlevia.data.networking.responses.follower_payload.FollowerPayload
import com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload.LeaderboardPayload
import com.zenlevia.zenlevia.data.networking.responses.notifications_payload.NotificationsPayload
import com.zenlevia.zenlevia.data.networking.responses.pexels_payload.PexelsImageResponse
import com.zenlevia.zenlevia.data.networking.responses.profile_cover_payload.ProfileCoverPayload
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionPayload
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_level_questions_payload.QuizGameLevelQuestionsPayload
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_payload.QuizGamePayload
import com.zenlevia.zenlevia.data.networking.responses.quiz_level_payload.QuizGameLevelsPayload
import com.zenlevia.zenlevia.data.networking.responses.quiz_payload.QuizResponse
import com.zenlevia.zenlevia.data.networking.responses.search_followers_payload.SearchFollowersPayload
import com.zenlevia.zenlevia.data.networking.responses.space_payload.SpacePayload
import com.zenlevia.zenlevia.data.networking.responses.space_rules_payload.SpaceRulesPayload
import com.zenlevia.zenlevia.data.networking.responses.tenor_payload.TenorPayload
import com.zenlevia.zenlevia.data.networking.responses.top_topics_payload.TopTopicsResponse
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsPayload
import com.zenlevia.zenlevia.data.networking.responses.user_likes_payload.UserLikesPayload
import com.zenlevia.zenlevia.data.networking.responses.user_search_payload.UserSearchPayload
import com.zenlevia.zenlevia.data.networking.responses.weekly_snapshot_payload.WeeklySnapshotPayload
import com.zenlevia.zenlevia.data.paging.ProfileStatsResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. The functions are suspend and return the body type
 * directly, so failures arrive as exceptions rather than as a result value. A non-2xx status
 * raises retrofit2.HttpException, and a network failure raises IOException. POST, PUT and PATCH
 * routes with no parameters still send a request, with an empty body.
 */
interface MainApi: BaseApi
{
    // The page number is appended as a query, so page 2 requests
    // /api/homepagefeed_questions/?page=2. QuestionPayload is shared with the following, topic,
    // profile, space, search, similar and bookmark lists.
    @GET("/api/homepagefeed_questions/")
    suspend fun getHomePageFeedQuestions(
        @Query("page") page: Int
    ) : QuestionPayload

    @GET("/api/following_question_feed/")
    suspend fun getFollowingFeedQuestions(
        @Query("page") page: Int
    ) : QuestionPayload

    // A single question is decoded into the same QuestionPayload type that the paged feeds use.
    // With encoded = true an Int path value is written as its decimal digits, which need no
    // escaping.
    @GET("/api/question/{question_id}/")
    suspend fun getQuestion(
        @Path("question_id", encoded = true) questionId: Int
    ) : QuestionPayload

    @GET("/api/conversation/list/")
    suspend fun getDirectMessageList(
        @Query("page") page: Int
    ) : DirectMessageListPayload

    @GET("/api/new_questions/")
    suspend fun getNewQuestions(
        @Query("page") page: Int
    ): QuestionPayload

    // The avatar travels as one form field holding the caller's base64 text. Retrofit form-encodes
    // it, so characters such as + and / become percent escapes in the body.
    @PUT("/api/upload/avatar/")
    @FormUrlEncoded
    suspend fun uploadAvatar(
        @Field("avatar") base64EncodedString: String
    ) : UploadAvatarResponse

    // Like and dislike are separate POST routes that carry only the id in the path, so each sends
    // an empty body.
    @POST("/api/dislike/{post_id}/")
    suspend fun dislikeQuestion(
        @Path("post_id", encoded = true) postId: Int
    ) : SuccessResponse

    @POST("/api/like/{post_id}/")
    suspend fun likeQuestion(
        @Path("post_id", encoded = true) postId: Int
    ) : SuccessResponse

    // Posts and users are reported through the same URL. This variant sends the id in a post
    // field, while reportUser sends it in a target field. Both send the report kind as an Int in
    // type.
    @FormUrlEncoded
    @POST("/api/report/")
    suspend fun reportQuestion(
        @Field("post") postId: Int,
        @Field("type") reportType: Int
    ) : QuestionReportResponse

    @DELETE("/api/delete/question/{post_id}/")
    suspend fun deletePost(
        @Path("post_id", encoded = true) postId: Int
    ) : SuccessResponse

    @POST("/api/question/{post_id}/uninterested/")
    suspend fun togglePostNotInterested(
        @Path("post_id", encoded = true) postId: Int
    ) : MessageBooleanResponse

    @POST("/api/follow_topic/{topic_id}/")
    suspend fun followTopic(
        @Path("topic_id", encoded = true) topicId: Int
    ) : SuccessResponse

    @GET("/api/followed/topics/")
    suspend fun getFollowedTopics(
        @Query("page") page: Int
    ) : TopicsPayload

    // Because the path is marked encoded, Retrofit inserts the query exactly as given. The caller
    // must percent-encode spaces, slashes and other reserved characters beforehand, or the request
    // path changes. The same precondition holds for every other String path segment marked encoded
    // in this interface.
    @GET("/api/search/topic/{topic}/")
    suspend fun searchTopics(
        @Path(value = "topic", encoded = true) query: String,
        @Query("page") page: Int
    ) : TopicsPayload

    @GET("/api/top/topics/")
    suspend fun getTopTopics() : TopTopicsResponse

    @GET("/api/search/questions/{question}/")
    suspend fun searchQuestions(
        @Path(value = "question", encoded = true) query: String,
        @Query("page") page: Int
    ) : QuestionPayload

    @GET("/api/topic/{topic_id}")
    suspend fun getTopicQuestions(
        @Path("topic_id", encoded = true) topicId: Int,
        @Query("page") page: Int
    ) : QuestionPayload

    // encoded = true on a form field sends appId without form-encoding. Any &, = or space in it
    // must already be escaped by the caller.
    @POST("/api/update/appid/")
    @FormUrlEncoded
    suspend fun updateOrCreateAppId(
        @Field("app_id", encoded = true) appId: String
    ) : SessionResponse

    // There are two report checks. This one takes a user id under target_id, and checkReportExists
    // takes a post id. Both decode to CheckReportExistsResponse.
    @GET("/api/check_user_report/{target_id}/")
    suspend fun checkUserReportExists(
        @Path("target_id", encoded = true) profileId: Int
    ) : CheckReportExistsResponse

    @GET("/api/check_question_report/{post_id}/")
    suspend fun checkReportExists(
        @Path("post_id", encoded = true) postId: Int
    ) : CheckReportExistsResponse

    // user_ids is a single form field, so the caller must join several recipients into one string
    // before the call. A null message is left out of the form entirely rather than sent empty;
    // shareProfile behaves the same way.
    @POST("/api/share/post/")
    @FormUrlEncoded
    suspend fun sharePost(
        @Field("post_id") postId: Int,
        @Field("user_ids") userIds: String,
        @Field("message") message: String?
    ) : ConversationIDsResponse

    @POST("/api/share/profile/")
    @FormUrlEncoded
    suspend fun shareProfile(
        @Field("profile_id") profileId: Int,
        @Field("user_ids") userIds: String,
        @Field("message") message: String?
    ) : ConversationIDsResponse

    // Two overloads share this name. This one has no profile segment, while the next inserts
    // profile_id into the path. Kotlin chooses between them by argument count.
    @GET("/api/bookmark/categories/")
    suspend fun getBookmarkCategories(
        @Query("page") page: Int
    ) : BookmarkCategoriesPayload

    @GET("/api/bookmark/categories/{profile_id}/")
    suspend fun getBookmarkCategories(
        @Path("profile_id", encoded = true) profileId: Int?,
        @Query("page") page: Int
    ) : BookmarkCategoriesPayload

    // Adding needs both the category and the post. removeBookmark takes only the post id, so the
    // removal request names no category.
    @FormUrlEncoded
    @POST("/api/bookmark/add/")
    suspend fun addBookmark(
        @Field("category", encoded = true) categoryId: Int,
        @Field("post", encoded = true) postId: Int
    ) : BookmarkAddResponse

    // The category name is sent without form-encoding, so a name such as a&b would split into two
    // form fields unless the caller escapes it first.
    @POST("/api/bookmark/create/category/")
    @FormUrlEncoded
    suspend fun createBookmarkCategory(
        @Field("name", encoded = true) bookmarkCategoryName: String
    ) : BookmarkCategoryCreateResponse

    @DELETE("/api/bookmark/remove/category/{category_id}/")
    suspend fun deleteBookmarkCategory(
        @Path("category_id", encoded = true) categoryId: Int
    ) : SuccessTextResponse

    @DELETE("/api/bookmark/remove/{post_id}/")
    suspend fun removeBookmark(
        @Path("post_id", encoded = true) postId: Int
    ) : SuccessTextResponse

    // Both ids are path segments, category first and then user. For example, category 4 for user 9
    // at page 1 gives /api/bookmark/posts/4/9/?page=1.
    @GET("/api/bookmark/posts/{bookmark_category_id}/{user_id}/")
    suspend fun getBookmarkedPosts(
        @Path("bookmark_category_id", encoded = true) bookmarkCategoryId: Int,
        @Path("user_id", encoded = true) userId: Int,
        @Query("page") page: Int
    ) : QuestionPayload

    // Only post is always present. Every other field is dropped from the form when it is null, so
    // a plain text comment sends just comment and post, plus temp_id if one is given. tagged_users
    // is one string, so the caller must join several mentioned ids.
    @POST("/api/post_comment/")
    @FormUrlEncoded
    suspend fun postComment(
        @Field("comment") comment: String?,
        @Field("gif_url") gifUrl: String?,
        @Field("post") postId: Int,
        @Field("parent") parent: Int?,
        @Field("temp_id") tempId: String?,
        @Field("grandparent") grandparent: Int?,
        @Field("tagged_users") mentionedUserIds: String?
    ) : PostCommentResponse

    // comment_id is optional. When it is null Retrofit omits it, and the URL carries only page.
    @GET("/api/comments/{post_id}/")
    suspend fun getQuestionComments(
        @Path("post_id", encoded = true) postId: Int,
        @Query("comment_id") commentId: Int?,
        @Query("page") page: Int
    ) : CommentsPayload

    // The thumbnail is an unnamed @Part because a MultipartBody.Part carries its own name and
    // headers; the other parts take their names from the annotation. A null thumbnail, space or
    // gif_thumbnail is skipped, so the request holds only the parts that are set. Values that are
    // not RequestBody, such as space and isPublic, go through the converters registered on the
    // Retrofit instance.
    @Multipart
    @POST("/api/create/post/")
    suspend fun submitPost(
        @Part("status") status: RequestBody,
        @Part thumbnail: MultipartBody.Part?,
        @Part("space") space: Int?,
        @Part("is_public") isPublic: Boolean,
        @Part("gif_thumbnail") gifThumbnail: RequestBody?
    ) : IDResponse

    // The request object is serialized whole by the configured converter. submitTrivia does the
    // same with TriviaPostRequest but decodes only an IDResponse.
    @POST("/api/create/question/")
    suspend fun submitQuestion(
        @Body questionPostData: QuestionPostData
    ) : QuestionCreationResponse

    @POST("/api/create/trivia/")
    suspend fun submitTrivia(
        @Body triviaPost: TriviaPostRequest
    ) : IDResponse

    @GET("/api/questions/{profile_id}/")
    suspend fun getProfileQuestions(
        @Path("profile_id", encoded = true) profileId: Int,
        @Query("page") page: Int
    ) : QuestionPayload

    @GET("/api/posts/{profile_id}/")
    suspend fun getProfilePosts(
        @Path("profile_id", encoded = true) profileId: Int,
        @Query("page") page: Int
    ) : QuestionPayload

    // Three profile listings sit side by side under /api/questions/, /api/posts/ and
    // /api/posts/all/. They differ only in URL, and all decode to QuestionPayload.
    @GET("/api/posts/all/{profile_id}/")
    suspend fun getProfilePostsAll(
        @Path("profile_id", encoded = true) profileId: Int,
        @Query("page") page: Int
    ) : QuestionPayload

    @GET("/api/quizzes/{profile_id}/")
    suspend fun getProfileQuizzes(
        @Path("profile_id", encoded = true) profileId: Int,
        @Query("page") page: Int
    ) : QuestionPayload

    @GET("/api/likes/{profile_id}/")
    suspend fun getProfileLikedQuestions(
        @Path("profile_id", encoded = true) profileId: Int,
        @Query("page") page: Int
    ) : QuestionPayload

    @GET("/api/comment/likes/{comment_id}/")
    suspend fun getCommentLikes(
        @Path("comment_id", encoded = true) commentId: Int,
        @Query("page") page: Int
    ) : UserLikesPayload

    @GET("/api/grandparent_comment/{comment_id}/")
    suspend fun getGrandparentComment(
        @Path("comment_id", encoded = true) commentId: Int
    ) : CommentsPayload

    // Replies are paged by a cursor string instead of a page number. A null cursor or
    // comment_to_exclude is left out of the URL, so a first call with both null sends no query at
    // all. The cursor is appended verbatim, so a value that is already percent-encoded is not
    // encoded twice.
    @GET("/api/replies/{comment_id}/")
    suspend fun getCommentReplies(
        @Path("comment_id", encoded = true) commentId: Int,
        @Query("cursor", encoded = true) cursor: String?,
        @Query("comment_to_exclude") commentToExclude: Int?
    ): CommentsPayload

    @GET("/api/question/likes/{post_id}/")
    suspend fun getQuestionLikes(
        @Path("post_id", encoded = true) postId: Int,
        @Query("page") page: Int
    ) : UserLikesPayload

    // Username search and follower search hit different routes and decode different types. This
    // route returns FollowerPayload and searchFollowers returns SearchFollowersPayload, so their
    // results are not interchangeable.
    @GET("/api/search/username/{username}/")
    suspend fun searchUser(
        @Path("username", encoded = true) query: String,
        @Query("page") page: Int
    ) : FollowerPayload

    @GET("/api/followers/{profile_id}/")
    suspend fun getUserFollowers(
        @Path("profile_id", encoded = true) profileId: Int,
        @Query("page") page: Int
    ) : FollowerPayload

    @GET("/api/following/{profile_id}/")
    suspend fun getUserFollowing(
        @Path("profile_id", encoded = true) profileId: Int,
        @Query("page") page: Int
    ): FollowerPayload

    @GET("/api/search/followers/{username}/")
    suspend fun searchFollowers(
        @Path("username", encoded = true) username: String,
        @Query("page") page: Int
    ) : SearchFollowersPayload

    @POST("/api/follow/{user_id}/")
    suspend fun followAuthor(
        @Path("user_id", encoded = true) userId: Int
    ) : FollowAuthorResponse

    @POST("/api/space/join/{space_id}/")
    suspend fun followSpaceToggle(
        @Path("space_id", encoded = true) spaceId: Int
    ) : SuccessResponse

    // Both query values are optional and omitted when null, so two nulls request /api/user/search/
    // with no parameters. exclude_ids is one string, so the caller must join several ids. query is
    // appended without percent-encoding.
    @GET("/api/user/search/")
    suspend fun searchUsers(
        @Query("query", encoded = true) query: String?,
        @Query("exclude_ids") excludeIds: String?
    ) : UserSearchPayload

    @GET("/api/weekly/snapshot/")
    suspend fun getWeeklySnapshotData() : WeeklySnapshotPayload

    @GET("/api/get/unread/messages/")
    suspend fun getUnreadMessages() : UnreadMessagesResponse

    @DELETE("/api/delete/comment/{comment_id}/")
    suspend fun deleteComment(
        @Path("comment_id", encoded = true) commentId: Int
    ) : SuccessResponse

    @POST("/api/dislike/comment/{comment_id}/")
    suspend fun dislikeComment(
        @Path("comment_id", encoded = true) commentId: Int
    ) : SuccessResponse

    @POST("/api/like/comment/{comment_id}/")
    suspend fun likeComment(
        @Path("comment_id", encoded = true) commentId: Int
    ) : SuccessResponse

    @GET("/api/explorepagefeed_questions/")
    suspend fun getExplorePageTopics(
        @Query("page") page: Int
    ) : TopicsPayload

    @GET("/api/explore/questions/updated/")
    suspend fun getExplorePageQuestions(
        @Query("page") page: Int
    ) : ExploreQuestionPayload

    @GET("/api/trending_questions/")
    suspend fun getTrendingQuestions(
        @Query("page") page: Int
    ) : QuestionPayload

    @GET("/api/space/{space_id}/new_questions/")
    suspend fun getSpaceNewQuestions(
        @Path("space_id", encoded = true) spaceId: Int,
        @Query("page") page: Int
    ) : QuestionPayload

    @GET("/api/space/{space_id}/top_questions/")
    suspend fun getSpaceTopQuestions(
        @Path("space_id", encoded = true) spaceId: Int,
        @Query("page") page: Int
    ) : QuestionPayload

    // Space detail comes from the bare space route. The members and moderators lists below reuse
    // the FollowerPayload type that follower lists use.
    @GET("/api/space/{space_id}/")
    suspend fun getSpaceResources(
        @Path("space_id", encoded = true) spaceId: Int
    ) : SpaceDetailResponse

    @GET("/api/space/{space_id}/members/")
    suspend fun getSpaceMembers(
        @Path("space_id", encoded = true) spaceId: Int,
        @Query("page") page: Int
    ) : FollowerPayload

    @GET("/api/space/{space_id}/moderators/")
    suspend fun getSpaceModerators(
        @Path("space_id", encoded = true) spaceId: Int,
        @Query("page") page: Int
    ) : FollowerPayload

    @GET("/api/spaces/list/")
    suspend fun getSpaces(
        @Query("page") page: Int
    ) : SpacePayload

    @GET("/api/staff_message/{post_id}/")
    suspend fun getStaffPost(
        @Path("post_id", encoded = true) postId: Int
    ) : StaffMessageResponse

    @POST("/api/staff_message/{post_id}/like/")
    suspend fun likeStaffPost(
        @Path("post_id", encoded = true) postId: Int
    ) : SuccessResponse

    @GET("/api/profile/stats/{user_id}/")
    suspend fun getProfileStats(
        @Path("user_id", encoded = true) userId: Int
    ) : ProfileStatsResponse

    @GET("/api/cover/images/")
    suspend fun getProfileImageCovers(
        @Query("page") page: Int
    ) : ProfileCoverPayload

    @PATCH("/api/profile/update/cover_image/")
    @FormUrlEncoded
    suspend fun updateProfileImageCover(
        @Field("id") id: Int
    ) : ProfileCoverImageResponse

    @GET("/api/featured_questions/")
    suspend fun getFeaturedPageQuestions(
        @Query("page") page: Int
    ) : QuestionPayload

    // Conversations are fetched and created by user_id, but muteConversation needs a
    // conversation_id, so callers must keep both kinds of id.
    @GET("/api/conversation/all/{user_id}/")
    suspend fun getConversation(
        @Path("user_id", encoded = true) userId: Int,
        @Query("page") page: Int
    ) : ConversationPayload

    @POST("/api/conversation/create/")
    @FormUrlEncoded
    suspend fun createConversation(
        @Field("user_id", encoded = true) userId: Int
    ) : CreateConversationResponse

    @FormUrlEncoded
    @POST("/api/mute/conversation/")
    suspend fun muteConversation(
        @Field("conversation_id", encoded = true) conversationId: Int
    ) : SuccessTextResponse

    @GET("/api/explore/leaderboard/details/")
    suspend fun getExploreLeaderboardDetails() : ExploreLeaderboardPayload

    // notification_filter is a free string segment inserted verbatim. Nothing in this interface
    // restricts which values are passed.
    @GET("/api/notifications/{notification_filter}/")
    suspend fun getUserNotifications(
        @Path("notification_filter", encoded = true) notificationFilter: String,
        @Query("page") page: Int
    ) : NotificationsPayload

    @GET("/api/notifications_count/")
    suspend fun getNotificationCount() : NotificationCountResponse

    // Unlike vote, this route also sends answered_in, a Long written as decimal text; 4500 stands
    // for 4.5 seconds. Parameter order only sets the order of fields in the form body, and vote
    // uses the same choice and post names.
    @POST("/api/trivia/vote/")
    @FormUrlEncoded
    suspend fun voteOnQuiz(
        @Field("post") postId: Int,
        @Field("choice") choiceId: Int,
        @Field("answered_in") timeLeftInMs: Long//in milliseconds
    ) : VoteResponse

    @FormUrlEncoded
    @POST("/api/vote/")
    suspend fun vote(
        @Field("choice") choiceId: Int,
        @Field("post") postId: Int
    ) : VoteResponse

    @GET("/api/similar/questions/{post_id}/")
    suspend fun getSimilarQuestions(
        @Path("post_id", encoded = true) postId: Int,
        @Query("page") page: Int
    ) : QuestionPayload

    // Although named get, this is a POST. The post text goes in the form body under question,
    // which keeps long text out of the URL.
    @FormUrlEncoded
    @POST("/api/space/recommend_space/")
    suspend fun getRecommendedSpaces(
        @Field("question") postText: String
    ) : RecommendedSpacesPayload

    @GET("/api/search/images/{query}/")
    suspend fun searchPexelsImage(
        @Path("query", encoded = true) query: String
    ) : PexelsImageResponse

    @GET("/api/search/topic/tag/{topic}/")
    suspend fun searchTopicTag(
        @Path("topic", encoded = true) query: String
    ) : TopicsPayload

    // A null metric is omitted, leaving only page. claimReward takes the same optional metric
    // query.
    @GET("/api/leaderboard/")
    suspend fun getLeaderboard(
        @Query("metric") metric: String?,
        @Query("page") page: Int
    ) : LeaderboardPayload

    @GET("/api/blocked_users/")
    suspend fun getBlockedUsers(
        @Query("page") page: Int
    ) : BlockedUsersPayload

    // show_unlocked is sent as the text true or false. For example, category 3 for user 12 gives
    // /api/achievements/3/12/?show_unlocked=true&page=1.
    @GET("/api/achievements/{category_id}/{user_id}/")
    suspend fun getAchievements(
        @Path("category_id", encoded = true) categoryId: Int?,
        @Path("user_id", encoded = true) profileId: Int,
        @Query("show_unlocked") showUnlocked: Boolean,
        @Query("page") page: Int
    ): AchievementPayload

    @POST("/api/block/user/")
    @FormUrlEncoded
    suspend fun blockUser(
        @Field("target") userId: Int
    ) : UserBlockedResponse

    @GET("/api/achievements/badges/{user_id}/")
    suspend fun getAchievementBadges(
        @Path("user_id", encoded = true) profileId: Int,
        @Query("page") page: Int
    ): AchievementCategoryPayload

    @FormUrlEncoded
    @POST("/api/report/")
    suspend fun reportUser(
        @Field("target") profileId: Int,
        @Field("type") reportType: Int
    ) : QuestionReportResponse

    @POST("/api/space/{space_id}/accept_rules/")
    suspend fun acceptSpaceRules(
        @Path("space_id", encoded = true) spaceId: Int
    ) : AcceptedRulesResponse

    // Both trivia markers post the trivia's post_id as a form field and decode IDResponse. The
    // quiz-game disqualify route further down takes an attempt id instead.
    @FormUrlEncoded
    @POST("/api/trivia/mark_out_of_time/")
    suspend fun setOutOfTime(
        @Field("post_id") postId: Int
    ) : IDResponse

    @FormUrlEncoded
    @POST("/api/trivia/mark_disqualified/")
    suspend fun disqualifyUser(
        @Field("post_id") postId: Int
    ) : IDResponse

    @GET("/api/ama/{ama_id}/")
    suspend fun getAMA(
        @Path("ama_id", encoded = true) amaId: Int
    ) : AMAResponse

    // The profile id fills the path while the question text goes in the form body. Retrofit allows
    // mixing the two, and parameter order does not matter.
    @FormUrlEncoded
    @POST("/api/ama/user/{profile_id}/ask/")
    suspend fun askAMAQuestion(
        @Field("question") question: String,
        @Path("profile_id", encoded = true) profileId: Int
    ) : AMAResponse

    @DELETE("/api/ama/{id}/delete/")
    suspend fun deleteAMAQuestion(
        @Path("id", encoded = true) amaId: Int
    ) : SuccessTextResponse

    @DELETE("/api/ama/{id}/answer/delete/")
    suspend fun deleteAMAAnswer(
        @Path("id", encoded = true) amaId: Int
    ) : SuccessTextResponse

    @GET("/api/ama/user/{profile_id}/")
    suspend fun getProfileAMA(
        @Path("profile_id", encoded = true) profileId: Int,
        @Query("page") page: Int
    ) : AMAPayload

    // The answer is sent as a form field in a PATCH to the AMA's answer route. deleteAMAAnswer
    // uses the same path plus delete/ with DELETE.
    @FormUrlEncoded
    @PATCH("/api/ama/{ama_id}/answer/")
    suspend fun answerAMA(
        @Path("ama_id", encoded = true) amaId: Int,
        @Field("answer") answer: String
    ) : SuccessTextResponse

    @POST("/api/ama/{ama_id}/like/")
    suspend fun likeAMA(
        @Path("ama_id", encoded = true) amaId: Int
    ) : SuccessTextResponse

    @GET("/api/quizzes/")
    suspend fun getQuizGames(
        @Query("page") page: Int
    ) : QuizGamePayload

    @GET("/api/quiz/game/{quiz_game_id}/")
    suspend fun getQuizGameLevels(
        @Path("quiz_game_id", encoded = true) quizGameId: Int,
        @Query("page") page: Int
    ) : QuizGameLevelsPayload

    @GET("/api/trivia/{post_id}/")
    suspend fun getQuizDetails(
        @Path("post_id", encoded = true) postId: Int
    ) : QuizResponse

    // Starting a level creates an attempt from the level id. The attempt routes below (complete,
    // watched_ad and disqualify) take an attempt id instead. Within this interface this is the
    // only call that creates an attempt, so it must run before any of them. getQuizLevelQuestions
    // is keyed by the level id, not the attempt id.
    @POST("/api/quiz/game/{level_id}/create/attempt/")
    suspend fun createQuizLevelAttempt(
        @Path("level_id", encoded = true) levelId: Int
    ) : QuizGameCreateAttemptResponse

    @GET("/api/quiz/game/questions/{level_id}/")
    suspend fun getQuizLevelQuestions(
        @Path("level_id", encoded = true) levelId: Int
    ) : QuizGameLevelQuestionsPayload

    // Both counts go as form fields without form-encoding, which makes no difference for Ints. For
    // example, 7 correct in 95 seconds sends correct_answers=7&completion_time_seconds=95.
    @FormUrlEncoded
    @POST("/api/quiz/game/attempt/{attempt_id}/complete/")
    suspend fun finalizeQuizLevelAttempt(
        @Path("attempt_id", encoded = true) attemptId: Int,
        @Field("correct_answers", encoded = true) numberOfCorrectQuestions: Int,
        @Field("completion_time_seconds", encoded = true) completionTimeInSeconds: Int
    ) : QuizGameCompleteResponse

    @PATCH("/api/add/points/")
    @FormUrlEncoded
    suspend fun addPoints(
        @Field("points", encoded = true) points: Int
    ) : AddPointsResponse

    // There are no body parameters, so Retrofit sends an empty PATCH body. metric travels in the
    // query and is dropped when null.
    @PATCH("/api/weekly/reward/claim/")
    suspend fun claimReward(
        @Query("metric") metric: String?
    ) : ClaimRewardResponse

    @PATCH("/api/weekly/screen/shown/")
    suspend fun setWeeklyScreenAsShown() : SuccessResponse

    // Returning ResponseBody bypasses the converters, so the body is handed back unparsed. The
    // caller owns it and should close it once done.
    @GET("/api/read_notifications/")
    suspend fun readNotifications() : ResponseBody

    @GET("/api/space/{space_id}/rules/")
    suspend fun getSpaceRules(
        @Path("space_id", encoded = true) spaceId: Int
    ) : SpaceRulesPayload

    // Keyed by the attempt id, like the complete route, and answered with a plain SuccessResponse.
    @POST("/api/quiz/game/attempt/{attempt_id}/watched_ad/")
    suspend fun watchAdDoublePoints(
        @Path("attempt_id", encoded = true) attemptId: Int
    ) : SuccessResponse

    // Disqualifying an attempt decodes the same QuizGameCreateAttemptResponse type as creating
    // one.
    @POST("/api/quiz/game/attempt/{attempt_id}/disqualify/")
    suspend fun disqualifyAttempt(
        @Path("attempt_id", encoded = true) attemptId: Int
    ) : QuizGameCreateAttemptResponse

    // q is optional and left out when null, but pos is non-null and so is always sent. q is
    // appended verbatim, so spaces in it must already be encoded.
    @GET("/api/search/gifs/")
    suspend fun searchGifs(
        @Query("q", encoded = true) query: String?,
        @Query("pos") pos: String
    ) : TenorPayload
}
