// Part of the stand-in for the app's server (stubs/backend): profiles and their lists, follows, blocks, avatar and
// cover image, level stats, bookmarks and categories, and ask-me-anything.
package com.zenlevia.backend

import java.time.format.DateTimeFormatter
import java.time.ZoneOffset

fun Call.userOr404(id: Int): User = store.users[id] ?: notFound()
fun Call.amaOr404(id: Int): Ama = store.amas[id] ?: notFound()

private fun Call.profilePosts(name: String, filter: (Question) -> Boolean): Map<String, Any?> {
    val owner = userOr404(pathInt(name))
    return questionPage(store.questions.values.filter { it.author == owner.id && filter(it) && store.visible(it, me?.id) }.sortedByDescending { it.id })
}

private fun Call.categories(owner: Int) =
    page(store.categories.values.filter { it.owner == owner }.sortedBy { it.id }) {
        obj("id" to it.id, "name" to it.name, "current_user" to (it.owner == me?.id), "is_authenticated" to (me != null))
    }

fun Router.profileRoutes() {
    post("/api/follow/{user_id}/", auth = true) {
        val target = userOr404(pathInt("user_id"))
        val me = user()
        if (target.id == me.id) throw Halt(400, detail("You can't follow yourself."))
        val key = me.id to target.id
        val following = if (store.follows.remove(key)) false else store.follows.add(key)
        if (following && store.notifications.none { it.type == 1 && it.actor == me.id && it.recipient == target.id })
            store.notify(target.id, 1, me.id)
        obj("status" to following)
    }
    get("/api/followers/{profile_id}/") { page(store.followers(userOr404(pathInt("profile_id")).id).reversed().map { store.users[it]!! }) { follower(it) } }
    get("/api/following/{profile_id}/") { page(store.following(userOr404(pathInt("profile_id")).id).reversed().map { store.users[it]!! }) { follower(it) } }
    post("/api/block/user/", auth = true) {
        val target = userOr404(formInt("target"))
        if (target.id == user().id) throw Halt(400, detail("You can't block yourself."))
        val key = user().id to target.id
        val blocked = if (store.blocks.remove(key)) false else store.blocks.add(key)
        obj("status" to blocked)
    }
    get("/api/blocked_users/", auth = true) {
        page(store.blocks.filter { it.first == user().id }.reversed().map { store.users[it.second]!! }) { u ->
            obj("blocked_user" to obj("current_user" to false, "email" to "", "follower_count" to store.followers(u.id).size,
                "following_count" to store.following(u.id).size, "id" to u.id, "is_following" to store.follows(me?.id, u.id),
                "likes_count" to store.counter(u.id, "likes_received"), "points_count" to store.metric(u.id, "points").toString(),
                "profile" to profile(u), "questions_count" to store.counter(u.id, "questions"), "user_blocked" to true,
                "username" to u.username, "verified" to u.verified))
        }
    }
    put("/api/upload/avatar/", auth = true) {
        val path = saveBase64(required("avatar")) ?: throw fieldError("avatar", "Upload a valid image.")
        user().avatar = path
        obj("avatar" to abs(path))
    }
    get("/api/cover/images/") {
        page(store.profileCovers) { obj("description" to it.description, "id" to it.id, "image" to abs(colorPath(it.color)), "name" to it.name) }
    }
    patch("/api/profile/update/cover_image/", auth = true) {
        val id = formInt("id")
        if (store.profileCovers.none { it.id == id }) throw fieldError("id", "Invalid pk \"$id\" - object does not exist.")
        user().coverImage = id
        obj("cover_image" to id)
    }
    get("/api/profile/stats/{user_id}/") {
        val u = userOr404(pathInt("user_id"))
        val points = store.metric(u.id, "points")
        val level = store.level(u.id)
        val next = level * Store.LEVEL_POINTS
        obj("date_joined" to DateTimeFormatter.ofPattern("MMMM d, yyyy").withZone(ZoneOffset.UTC).format(u.joined),
            "global_rank" to (store.rankedUsers("points").indexOfFirst { it.first.id == u.id } + 1).toString(),
            "profile_cover" to u.cover, "is_profile_owner" to (me?.id == u.id), "level" to level,
            "next_level_points" to next.toString(), "points_count" to points.toString(), "points_till_next_level" to (next - maxOf(0, points)).toString(),
            "profile_avatar" to avatar(u), "progress_to_next_level" to (maxOf(0, points) % Store.LEVEL_POINTS) * 100.0 / Store.LEVEL_POINTS,
            "total_votes_given" to store.metric(u.id, "votes_given").toString(), "total_votes_received" to store.metric(u.id, "votes_received").toString(),
            "username" to u.username)
    }
    get("/api/questions/{profile_id}/") { profilePosts("profile_id") { it.kind == "question" } }
    get("/api/posts/{profile_id}/") { profilePosts("profile_id") { it.kind == "post" } }
    get("/api/posts/all/{profile_id}/") { profilePosts("profile_id") { true } }
    get("/api/quizzes/{profile_id}/") { profilePosts("profile_id") { it.kind == "trivia" } }
    get("/api/likes/{profile_id}/") {
        val owner = userOr404(pathInt("profile_id"))
        questionPage(store.questions.values.filter { it.likes[owner.id] == 1 && store.visible(it, me?.id) }.reversed())
    }

    // ---- bookmarks
    get("/api/bookmark/categories/", auth = true) { categories(user().id) }
    get("/api/bookmark/categories/{profile_id}/") { categories(userOr404(pathInt("profile_id")).id) }
    post("/api/bookmark/create/category/", auth = true) {
        val name = required("name").trim()
        if (name.isEmpty()) throw fieldError("name", "This field may not be blank.")
        if (name.length > 50) throw fieldError("name", "Ensure this field has no more than 50 characters.")
        val c = Category(store.newId("category"), user().id, name)
        store.categories[c.id] = c
        obj("id" to c.id, "name" to c.name, "user" to c.owner)
    }
    delete("/api/bookmark/remove/category/{category_id}/", auth = true) {
        val c = store.categories[pathInt("category_id")] ?: notFound()
        if (c.owner != user().id) forbidden()
        store.categories.remove(c.id)
        store.bookmarks.removeIf { it.category == c.id }
        detail("Bookmark category deleted.")
    }
    post("/api/bookmark/add/", auth = true) {
        val c = store.categories[formInt("category")]?.takeIf { it.owner == user().id } ?: throw fieldError("category", "Choose one of your bookmark categories.")
        val q = questionOr404(formInt("post"))
        store.bookmarks.removeIf { it.user == user().id && it.post == q.id }
        store.bookmarks.add(Bookmark(user().id, c.id, q.id))
        obj("category" to c.id, "post" to q.id)
    }
    delete("/api/bookmark/remove/{post_id}/", auth = true) {
        if (!store.bookmarks.removeIf { it.user == user().id && it.post == pathInt("post_id") }) notFound()
        detail("Bookmark removed.")
    }
    get("/api/bookmark/posts/{bookmark_category_id}/{user_id}/") {
        val c = store.categories[pathInt("bookmark_category_id")]?.takeIf { it.owner == pathInt("user_id") } ?: notFound()
        questionPage(store.bookmarks.filter { it.category == c.id }.reversed().mapNotNull { store.questions[it.post] }.filter { store.visible(it, me?.id) })
    }

    // ---- ask me anything
    get("/api/ama/user/{profile_id}/") {
        val owner = userOr404(pathInt("profile_id"))
        val hidden = owner.amaPrivate && me?.id != owner.id && !store.follows(me?.id, owner.id)
        page(if (hidden) emptyList() else store.amas.values.filter { it.askedTo == owner.id }.sortedByDescending { it.id }) { ama(it) }
    }
    post("/api/ama/user/{profile_id}/ask/", auth = true) {
        val owner = userOr404(pathInt("profile_id"))
        val text = required("question").trim()
        if (text.isEmpty()) throw fieldError("question", "This field may not be blank.")
        if (owner.id == user().id) throw Halt(400, detail("You can't ask yourself a question."))
        if (!owner.amaEnabled) throw Halt(400, detail("User is not accepting questions."))
        if (owner.amaPrivate && !store.follows(user().id, owner.id)) forbidden()
        val a = Ama(store.newId("ama"), user().id, owner.id, text, store.now())
        store.amas[a.id] = a
        store.notify(owner.id, 12, a.askedBy) { ama = a.id }
        ama(a)
    }
    get("/api/ama/{ama_id}/") { ama(amaOr404(pathInt("ama_id"))) }
    patch("/api/ama/{ama_id}/answer/", auth = true) {
        val a = amaOr404(pathInt("ama_id"))
        if (a.askedTo != user().id) forbidden()
        if (a.answer != null) throw Halt(400, detail("This question is already answered."))
        val text = required("answer").trim()
        if (text.isEmpty()) throw fieldError("answer", "This field may not be blank.")
        a.answer = text
        a.answeredAt = store.now()
        store.notify(a.askedBy, 13, a.askedTo) { ama = a.id }
        detail("Answer saved.")
    }
    post("/api/ama/{ama_id}/like/", auth = true) {
        val a = amaOr404(pathInt("ama_id"))
        if (!a.likes.remove(user().id)) a.likes.add(user().id)
        detail(if (user().id in a.likes) "Liked." else "Like removed.")
    }
    delete("/api/ama/{id}/delete/", auth = true) {
        val a = amaOr404(pathInt("id"))
        if (user().id != a.askedTo && user().id != a.askedBy) forbidden()
        store.amas.remove(a.id)
        store.notifications.removeIf { it.ama == a.id }
        detail("Question deleted.")
    }
    delete("/api/ama/{id}/answer/delete/", auth = true) {
        val a = amaOr404(pathInt("id"))
        if (user().id != a.askedTo) forbidden()
        a.answer = null
        a.answeredAt = null
        store.notifications.removeIf { it.ama == a.id && it.type == 13 }
        detail("Answer deleted.")
    }
}
