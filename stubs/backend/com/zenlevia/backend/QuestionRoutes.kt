// Part of the stand-in for the app's server (stubs/backend): questions and posts - feeds, creating, voting, likes,
// not-interested, deleting, reports, trivia play, explore, topics and search.
package com.zenlevia.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

fun Call.questionOr404(id: Int): Question = store.questions[id]?.takeIf { store.visible(it, me?.id) } ?: notFound()

private fun engagement(q: Question) = q.likeCount + q.votes.size
private fun List<Question>.newest() = sortedByDescending { it.id }
private fun List<Question>.top() = sortedWith(compareBy({ -engagement(it) }, { -it.id }))

fun Call.searchText(name: String) = path(name).trim().lowercase()

/** Records a vote on a poll or a trivia answer: points, vote milestones for the author. */
fun Call.recordVote(q: Question, user: User, choice: Int) {
    q.votes[user.id] = Vote(choice, store.now())
    store.addPoints(user.id, 1)
    if (q.author != user.id) store.addPoints(q.author, 1)
    Store.MILESTONES[q.votes.size]?.let { type ->
        store.notify(q.author, type, user.id) { post = q.id; custom = "Your post \"${q.status.take(40)}\" reached ${q.votes.size} votes!" }
    }
}

fun Call.toggleLike(q: Question, value: Int) {
    val user = user()
    if (q.likes[user.id] == value) q.likes.remove(user.id) else q.likes[user.id] = value
    // One like notification per post, naming the newest liker; gone once nobody else likes the post.
    if (store.likers(q).isEmpty()) store.notifications.removeIf { it.type == 2 && it.post == q.id }
    else if (q.likes[user.id] == 1 && q.author != user.id) {
        store.notifications.removeIf { it.type == 2 && it.post == q.id }
        store.notify(q.author, 2, user.id) { post = q.id }
    }
}

fun Call.trivia(q: Question, user: User) =
    store.trivia.firstOrNull { it.user == user.id && it.post == q.id } ?: TriviaPlay(store.newId("play"), user.id, q.id).also { store.trivia.add(it) }

private fun Call.createQuestion(kind: String, status: String, isPublic: Boolean, space: Int?): Question {
    if (status.isBlank()) throw fieldError("status", "This field may not be blank.")
    if (status.length > 200) throw fieldError("status", "Ensure this field has no more than 200 characters.")
    if (space != null && store.spaces.none { it.id == space }) throw fieldError("space", "Invalid pk \"$space\" - object does not exist.")
    return Question(store.newId("question"), user().id, status.trim(), kind, isPublic, space, store.now())
}

private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else null }

fun Router.questionRoutes() {
    get("/api/homepagefeed_questions/") { questionPage(store.feed(me?.id).sortedWith(compareBy({ -it.likeCount }, { -it.id }))) }
    get("/api/new_questions/") { questionPage(store.feed(me?.id).newest()) }
    get("/api/trending_questions/") { questionPage(store.feed(me?.id).sortedWith(compareBy({ -it.votes.size }, { -it.id }))) }
    get("/api/featured_questions/") { questionPage(store.feed(me?.id).filter { engagement(it) > 0 || store.users[it.author]!!.verified }.top()) }
    get("/api/following_question_feed/", auth = true) {
        val followed = store.following(user().id).toSet()
        questionPage(store.feed(me?.id).filter { it.author in followed }.newest())
    }
    get("/api/question/{question_id}/") {
        val q = questionOr404(pathInt("question_id"))
        q.impressions++
        questionPage(listOf(q), paged = false)
    }
    get("/api/similar/questions/{post_id}/") {
        val q = questionOr404(pathInt("post_id"))
        val topics = store.topicsOf(q).map { it.id }.toSet()
        val others = store.feed(me?.id).filter { it.id != q.id }
        val related = others.filter { (q.space != null && it.space == q.space) || store.topicsOf(it).any { t -> t.id in topics } }.top()
        questionPage(listOf(q) + related + (others - related.toSet()).top())
    }
    get("/api/question/likes/{post_id}/") {
        val q = questionOr404(pathInt("post_id"))
        page(q.likes.filterValues { it == 1 }.keys.reversed().mapNotNull { store.users[it] }) { obj("author" to likesAuthor(it)) }
    }

    post("/api/vote/", auth = true) {
        val q = questionOr404(formInt("post"))
        val choice = formInt("choice")
        if (q.kind != "question" || q.choices.none { it.id == choice }) throw fieldError("choice", "Invalid choice for this post.")
        if (q.votes.containsKey(user().id)) throw Halt(400, detail("You have already voted on this post."))
        recordVote(q, user(), choice)
        obj("id" to q.id, "choice" to choice, "post" to q.id, "user" to user().id)
    }
    post("/api/like/{post_id}/", auth = true) { toggleLike(questionOr404(pathInt("post_id")), 1); obj("success" to 1) }
    post("/api/dislike/{post_id}/", auth = true) { toggleLike(questionOr404(pathInt("post_id")), 0); obj("success" to 1) }
    post("/api/question/{post_id}/uninterested/", auth = true) {
        val q = questionOr404(pathInt("post_id"))
        val now = q.notInterested.add(user().id) || !q.notInterested.remove(user().id)
        obj("message" to now)
    }
    delete("/api/delete/question/{post_id}/", auth = true) {
        val q = questionOr404(pathInt("post_id"))
        if (q.author != user().id) forbidden()
        store.questions.remove(q.id)
        store.comments.values.removeIf { it.post == q.id }
        store.bookmarks.removeIf { it.post == q.id }
        store.notifications.removeIf { it.post == q.id }
        obj("success" to 1)
    }

    // ---- reports: one per reporter and post, or reporter and user
    post("/api/report/", auth = true) {
        val type = formInt("type")
        val post = form("post")?.let { formInt("post") }
        val target = if (post != null) questionOr404(post).author else (store.users[formInt("target")] ?: notFound()).id
        if (store.reports.any { it.actor == user().id && it.question == post && (post != null || it.target == target) })
            throw Halt(400, detail("You have already reported this."))
        val report = Report(store.newId("report"), user().id, post, target, type, store.now())
        store.reports.add(report)
        obj("actor" to report.actor, "id" to report.id, "question" to report.question, "reported_at" to iso(report.at), "target" to report.target, "type" to type)
    }
    get("/api/check_question_report/{post_id}/", auth = true) {
        obj("exists" to store.reports.any { it.actor == user().id && it.question == pathInt("post_id") })
    }
    get("/api/check_user_report/{target_id}/", auth = true) {
        obj("exists" to store.reports.any { it.actor == user().id && it.question == null && it.target == pathInt("target_id") })
    }

    // ---- creating
    post("/api/create/post/", auth = true) {
        val q = createQuestion("post", required("status"), form("is_public")?.toBoolean() ?: true, form("space")?.toIntOrNull())
        ctx.uploadedFile("thumbnail")?.takeIf { it.size() > 0 }?.let { file ->
            val type = file.contentType() ?: "image/jpeg"
            val url = saveUpload(file.content().readBytes(), type)
            if (type.contains("gif")) q.gifThumbnail = url else q.thumbnail = url
        }
        form("gif_thumbnail")?.takeIf { it.isNotBlank() }?.let { q.gifThumbnail = it }
        store.questions[q.id] = q
        obj("id" to q.id)
    }
    post("/api/create/question/", auth = true) {
        val body = JsonParser.parseString(ctx.body()).asJsonObject
        val q = createQuestion("question", body.str("status") ?: "", body.get("is_public")?.asBoolean ?: true, body.str("space")?.toIntOrNull())
        val set = body.getAsJsonArray("choice_set")?.map { it.asJsonObject } ?: emptyList()
        if (set.size != 2 || set.any { it.str("choice").isNullOrBlank() }) throw fieldError("choice_set", "A question needs two choices.")
        set.forEach { c ->
            val cover = c.getAsJsonObject("choicecover")?.str("cover")?.toIntOrNull()?.takeIf { id -> store.questionCovers.any { it.id == id } }
            val image = c.get("choiceimage")?.takeIf { it.isJsonObject }?.asJsonObject?.str("img")?.let { saveBase64(it) }
            q.choices.add(Choice(store.newId("choice"), q.id, c.str("choice")!!.trim(), image, cover, false))
        }
        if (q.choices.all { it.image == null && it.cover == null }) throw fieldError("choice_set", "Choices need an image or a cover.")
        q.thumbnail = q.choices[0].image
        store.questions[q.id] = q
        obj("id" to q.id, "slug" to q.slug)
    }
    post("/api/create/trivia/", auth = true) {
        val body = JsonParser.parseString(ctx.body()).asJsonObject
        val q = createQuestion("trivia", body.str("status") ?: "", body.get("is_public")?.asBoolean ?: true, body.str("space")?.toIntOrNull())
        val choices = body.getAsJsonArray("choices")?.map { it.asJsonObject } ?: emptyList()
        if (choices.size !in 2..4 || choices.any { it.str("choice").isNullOrBlank() }) throw fieldError("choices", "A quiz needs two to four choices.")
        if (choices.count { it.get("is_correct")?.asBoolean == true } != 1) throw fieldError("choices", "Mark exactly one choice as correct.")
        choices.forEach { q.choices.add(Choice(store.newId("choice"), q.id, it.str("choice")!!.trim(), null, null, it.get("is_correct").asBoolean)) }
        q.timeLimit = body.str("time_limit")?.toIntOrNull()
        q.thumbnail = saveBase64(body.str("thumbnail"))
        store.questions[q.id] = q
        obj("id" to q.id)
    }

    // ---- trivia play
    get("/api/trivia/{post_id}/", auth = true) {
        val q = questionOr404(pathInt("post_id")).takeIf { it.kind == "trivia" } ?: notFound()
        val play = store.trivia.firstOrNull { it.user == user().id && it.post == q.id }
        obj("choices" to q.choices.map { obj("id" to it.id, "choice" to it.text, "is_correct" to it.correct) },
            "has_answered" to (play != null), "is_correct" to play?.correct, "selected_choice_id" to play?.choice,
            "status" to q.status, "thumbnail" to abs(q.thumbnail), "time_limit" to q.timeLimit)
    }
    post("/api/trivia/vote/", auth = true) {
        val q = questionOr404(formInt("post")).takeIf { it.kind == "trivia" } ?: notFound()
        val choice = q.choices.firstOrNull { it.id == formInt("choice") } ?: throw fieldError("choice", "Invalid choice for this post.")
        if (store.trivia.any { it.user == user().id && it.post == q.id }) throw Halt(400, detail("You have already played this quiz."))
        val play = trivia(q, user()).apply { this.choice = choice.id; correct = choice.correct; answeredIn = form("answered_in")?.toLongOrNull() ?: 0 }
        recordVote(q, user(), choice.id)
        if (choice.correct) store.addPoints(user().id, 10)
        obj("id" to play.id, "choice" to choice.id, "post" to q.id, "user" to user().id, "is_correct" to choice.correct)
    }
    for ((path, mark) in listOf("/api/trivia/mark_out_of_time/" to "time", "/api/trivia/mark_disqualified/" to "dq")) post(path, auth = true) {
        val q = questionOr404(formInt("post_id")).takeIf { it.kind == "trivia" } ?: notFound()
        val play = trivia(q, user())
        if (play.choice == null) {
            if (mark == "time") play.outOfTime = true else play.disqualified = true
            play.correct = false
        }
        obj("id" to play.id)
    }

    // ---- explore, topics, search
    get("/api/explore/questions/updated/") {
        page(store.feed(me?.id).filter { (it.thumbnail ?: it.gifThumbnail) != null }.newest()) { obj("thumbnail" to abs(it.thumbnail ?: it.gifThumbnail), "id" to it.id) }
    }
    fun Call.topic(t: TopicData) = obj("name" to t.name, "slug" to t.slug, "id" to t.id,
        "follower_count" to store.topicFollows.count { it.second == t.id },
        "question_count" to store.questions.values.count { q -> store.topicsOf(q).contains(t) },
        "following_topic" to ((me?.id ?: 0) to t.id in store.topicFollows))
    fun Call.byQuestions() = store.topics.sortedByDescending { t -> store.questions.values.count { store.topicsOf(it).contains(t) } }
    get("/api/explorepagefeed_questions/") { page(byQuestions()) { topic(it) } }
    get("/api/top/topics/") { obj("results" to byQuestions().take(10).map { topic(it) }) }
    get("/api/followed/topics/", auth = true) { page(store.topics.filter { (user().id to it.id) in store.topicFollows }) { topic(it) } }
    get("/api/search/topic/{topic}/") { val s = searchText("topic"); page(store.topics.filter { it.name.lowercase().contains(s) }) { topic(it) } }
    get("/api/search/topic/tag/{topic}/") { val s = searchText("topic"); page(store.topics.filter { it.name.lowercase().startsWith(s) }, paged = false) { topic(it) } }
    post("/api/follow_topic/{topic_id}/", auth = true) {
        val t = store.topics.firstOrNull { it.id == pathInt("topic_id") } ?: notFound()
        val key = user().id to t.id
        if (!store.topicFollows.remove(key)) store.topicFollows.add(key)
        obj("success" to 1)
    }
    get("/api/topic/{topic_id}") {
        val t = store.topics.firstOrNull { it.id == pathInt("topic_id") } ?: notFound()
        questionPage(store.feed(me?.id).filter { store.topicsOf(it).contains(t) }.newest())
    }
    get("/api/search/questions/{question}/") {
        val s = searchText("question")
        questionPage(store.feed(me?.id).filter { q -> q.status.lowercase().contains(s) || q.choices.any { it.text.lowercase().contains(s) } }.top())
    }
    get("/api/search/username/{username}/") {
        val s = searchText("username")
        page(store.users.values.filter { it.username.lowercase().contains(s) }.sortedBy { it.username.length }) { follower(it) }
    }
}
