// Part of the stand-in for the app's server (stubs/backend): the JSON shapes of users, questions, comments,
// notifications and AMAs, keyed by the property names of the app's response classes.
package com.zenlevia.backend

const val DEFAULT_AVATAR = "B0BEC5"

fun User.avatarPath() = avatar ?: colorPath(DEFAULT_AVATAR)
fun Call.avatar(u: User) = abs(u.avatarPath())!!
fun Call.coverImage(u: User): String = u.coverImage?.let { id -> store.profileCovers.firstOrNull { it.id == id } }?.let { abs(colorPath(it.color)) } ?: ""

fun Call.profile(u: User) = obj("avatar" to avatar(u), "bio" to u.bio, "cover" to u.cover, "formatted_avatar" to avatar(u), "gender" to u.gender)
fun Call.mini(u: User) = obj("avatar" to avatar(u), "id" to u.id, "username" to u.username)
fun Call.sender(u: User) = obj("id" to u.id, "username" to u.username, "profile" to obj("avatar" to avatar(u), "bio" to u.bio, "cover_image" to coverImage(u)))
fun Call.actor(u: User, relativeAvatar: Boolean = false) = obj("id" to u.id, "username" to u.username,
    "profile" to obj("avatar" to if (relativeAvatar) u.avatarPath() else avatar(u), "bio" to u.bio, "cover" to u.cover, "formatted_avatar" to avatar(u)))

fun Call.follower(u: User) = obj(
    "follower_count" to store.followers(u.id).size, "following_count" to store.following(u.id).size, "id" to u.id,
    "is_following" to store.follows(me?.id, u.id), "current_user" to (me?.id == u.id), "verified" to u.verified,
    "profile" to profile(u), "username" to u.username,
)

fun Call.likesAuthor(u: User) = obj("current_user" to (me?.id == u.id), "id" to u.id, "is_following" to store.follows(me?.id, u.id),
    "profile" to profile(u), "username" to u.username, "verified" to u.verified)

fun Call.preferences(u: User) = obj("vibration_enabled" to u.vibration, "ama_enabled" to u.amaEnabled, "is_ama_private" to u.amaPrivate)

/** `LoginResponse.user`: the signed-in user's own record. */
fun Call.account(u: User) = obj(
    "id" to u.id, "username" to u.username, "email" to u.email,
    "profile" to profile(u) + ("cover_image" to coverImage(u)),
    "userpreference" to preferences(u),
    "weekly_winner_screen_shown" to !store.hasUnseenWeeklyReward(u),
)

/** `UserResponse`: a profile as the viewer sees it. */
fun Call.userResponse(u: User) = obj(
    "current_user" to (me?.id == u.id), "user_blocked" to store.blocked(me?.id, u.id), "is_following" to store.follows(me?.id, u.id),
    "follower_count" to store.followers(u.id).size, "following_count" to store.following(u.id).size, "id" to u.id,
    "likes_count" to store.counter(u.id, "likes_received"), "points_count" to store.metric(u.id, "points").toString(),
    "profile" to obj("avatar" to avatar(u), "bio" to u.bio.ifEmpty { null }, "formatted_avatar" to avatar(u),
        "gender" to u.gender.ifEmpty { null }, "cover" to u.cover, "cover_image" to coverImage(u)),
    "questions_count" to store.questions.values.count { it.author == u.id && it.kind == "question" },
    "total_posts_count" to store.questions.values.count { it.author == u.id },
    "username" to u.username, "email" to if (me?.id == u.id) u.email else "", "level" to store.level(u.id),
    "verified" to u.verified, "userpreference" to preferences(u),
)

fun Call.choiceCover(c: Choice) = c.cover?.let { id -> store.questionCovers.firstOrNull { it.id == id } }
    ?.let { obj("cover" to obj("id" to it.id, "cover" to it.color)) }

/** `QuestionResponse`: a post, question or quiz as the viewer sees it. */
fun Call.question(q: Question): Map<String, Any?> {
    val author = store.users[q.author]!!
    val viewer = me?.id
    val play = store.trivia.firstOrNull { it.user == viewer && it.post == q.id }
    val space = q.space?.let { id -> store.spaces.firstOrNull { it.id == id } }
    return obj(
        "activity" to obj("choice_selected" to (q.votes[viewer]?.choice ?: play?.choice),
            "is_following" to if (viewer == null) null else (if (store.follows(viewer, q.author)) 1 else 0),
            "like_selected" to q.likes[viewer]),
        "author" to obj("id" to author.id, "profile" to obj("avatar" to avatar(author)), "username" to author.username,
            "verified" to author.verified, "current_user" to (viewer == author.id)),
        "choices" to q.choices.map {
            obj("choice" to it.text, "choicecover" to choiceCover(it), "choiceimage" to if (q.kind == "question" && q.choices[0].image != null) obj("img" to abs(it.image)) else null,
                "id" to it.id, "post" to q.id, "vote_count" to q.votes.values.count { v -> v.choice == it.id }, "is_correct" to it.correct)
        },
        "space" to space?.let { obj("id" to it.id, "thumbnail" to abs(colorPath(it.thumbnail)), "title" to it.title) },
        "comment_count" to store.comments.values.count { it.post == q.id && !it.deleted },
        "created_at" to iso(q.created), "flag" to false, "formatted_time" to ago(q.created), "id" to q.id,
        "like_count" to q.likeCount, "slug" to q.slug, "spam_flag" to false, "status" to q.status,
        "total_votes" to q.votes.size, "user" to q.author, "thumbnail" to abs(q.thumbnail), "gif_thumbnail" to abs(q.gifThumbnail),
        "is_question" to (q.kind == "question"), "is_trivia" to (q.kind == "trivia"),
        "isNotInterested" to (viewer != null && viewer in q.notInterested),
        "is_bookmarked" to store.bookmarks.any { it.user == viewer && it.post == q.id },
        "impressions" to q.impressions,
        "quiz_play_data" to play?.let { obj("disqualified" to it.disqualified, "out_of_time" to it.outOfTime, "is_correct" to it.correct) },
    )
}

fun Call.questionPage(list: List<Question>, paged: Boolean = true) = page(list, paged = paged) { question(it) }

/** `CommentsResponse`. */
fun Call.comment(c: Comment, highlight: Boolean = false, shownReplies: Int = 0): Map<String, Any?> {
    val author = store.users[c.author]!!
    val post = store.questions[c.post]
    val grand = c.grandparent?.let { store.comments[it] }
    return obj(
        "like_selected" to c.likes[me?.id],
        "author" to obj("id" to author.id, "avatar" to avatar(author), "username" to author.username, "verified" to author.verified),
        "comment" to if (c.deleted) null else c.text, "gif_url" to if (c.deleted) null else c.gif,
        "created_at" to iso(c.created), "formatted_time" to ago(c.created),
        "grandparent" to c.grandparent, "grandparent_username" to grand?.let { store.users[it.author]?.username },
        "id" to c.id, "parent" to c.parent, "post" to c.post,
        "reply_count" to if (c.parent == null) store.comments.values.count { it.parent == c.id && !it.deleted } - shownReplies else 0,
        "score" to c.likes.values.count { it } - c.likes.values.count { !it }, "upvotes" to c.likes.values.count { it },
        "user" to c.author, "current_user" to (me?.id == c.author), "is_creator" to (post?.author == c.author),
        "is_reply" to (c.parent != null), "parent_comment" to c.parent, "status" to "SUCCESS", "temp_id" to null,
        "is_expanded" to false, "replies_hidden" to false, "highlight" to highlight, "is_deleted" to c.deleted,
        "reverse_direction" to false, "is_preloaded" to false,
        "tagged_users" to c.tagged.mapNotNull { store.users[it] }.map { obj("id" to it.id, "username" to it.username) },
    )
}

/** `AMAResponse`. */
fun Call.ama(a: Ama) = obj(
    "answer" to a.answer, "answered_at" to a.answeredAt?.let { ago(it) },
    "asked_by" to mini(store.users[a.askedBy]!!), "asked_to" to mini(store.users[a.askedTo]!!),
    "current_questioner" to (me?.id == a.askedBy), "current_answerer" to (me?.id == a.askedTo),
    "created_at" to ago(a.created), "id" to a.id, "question" to a.question, "is_liked" to (me?.id in a.likes),
)

/** `NotificationsResponse`. */
fun Call.notification(n: Notification, recipient: User): Map<String, Any?> {
    val post = n.post?.let { store.questions[it] }
    val likers = if (n.type == 2 && post != null) store.likers(post) else null
    return obj(
        "id" to n.id, "actor" to actor(store.users[n.actor]!!),
        // Likes (type 2): everyone else who likes the post; the second actor is the newest of them other than the actor.
        "second_actor" to likers?.lastOrNull { it != n.actor }?.let { store.users[it] }?.let { actor(it, true) },
        "total_likes" to likers?.size,
        "comment" to n.comment?.let { store.comments[it] }?.let { comment(it) },
        "ama" to n.ama?.let { store.amas[it] }?.let { ama(it) },
        "created_at" to iso(n.at), "formatted_time" to ago(n.at), "is_read" to n.read, "is_removed" to false,
        "post" to post?.let { q ->
            obj("status" to q.status, "slug" to q.slug, "id" to q.id, "comment_count" to store.comments.values.count { it.post == q.id && !it.deleted },
                "user_id" to q.author, "gif_thumbnail" to abs(q.gifThumbnail), "thumbnail" to abs(q.thumbnail ?: q.choices.firstOrNull()?.image),
                "choices" to if (q.kind == "question") q.choices.map { c -> obj("choiceimage" to c.image?.let { obj("img" to abs(it)) }, "choicecover" to choiceCover(c)) } else emptyList())
        },
        "type" to obj("id" to n.type, "message" to NOTIFICATION_MESSAGES[n.type], "score" to 1),
        "user_points" to store.metric(recipient.id, "points").toString(),
        "staff_message_id" to n.staffMessage, "custom_message" to n.custom,
    )
}

val NOTIFICATION_MESSAGES = mapOf(
    1 to "started following you", 2 to "liked your post", 3 to "commented on your post", 5 to "replied to your comment",
    6 to "Vote milestone", 7 to "Vote milestone", 8 to "Vote milestone", 9 to "Vote milestone", 10 to "ZenleVia Team",
    11 to "liked your comment", 12 to "asked you a question", 13 to "answered your question", 14 to "mentioned you in a comment",
)
