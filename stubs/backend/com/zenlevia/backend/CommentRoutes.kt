// Part of the stand-in for the app's server (stubs/backend): comments (parents, replies, tagged users, likes,
// cursor-paged replies), user search for mentions, and GIF search over the GIF catalogue.
package com.zenlevia.backend

private const val REPLIES_PAGE = 5
private const val GIFS_PAGE = 12

fun Call.commentOr404(id: Int): Comment = store.comments[id]?.takeIf { store.questions[it.post]?.let { q -> store.visible(q, me?.id) } == true } ?: notFound()

/** A deleted comment stays listed (shown as deleted) only while replies hang under it. */
private fun Call.listed(c: Comment) = !c.deleted || store.comments.values.any { it.parent == c.id && !it.deleted }

fun Router.commentRoutes() {
    get("/api/comments/{post_id}/") {
        val q = questionOr404(pathInt("post_id"))
        val target = query("comment_id")?.toIntOrNull()?.let { store.comments[it] }?.takeIf { it.post == q.id }
        val top = store.comments.values.filter { it.post == q.id && it.parent == null && listed(it) }.sortedByDescending { it.id }
        // Opened on a comment: it (and the top comment it answers) come first, highlighted. A reply sent
        // this way is already shown, so its parent's reply_count counts only the others (those that
        // /api/replies/ gives with comment_to_exclude).
        val first = listOfNotNull(target?.parent?.let { store.comments[it] }, target)
        val rest = top.filter { it !in first }
        page(first + rest) { comment(it, highlight = it == target, shownReplies = if (target?.parent == it.id) 1 else 0) }
    }
    get("/api/grandparent_comment/{comment_id}/") {
        val c = commentOr404(pathInt("comment_id"))
        page(listOfNotNull(c.parent?.let { store.comments[it] }, c), paged = false) { comment(it) }
    }
    get("/api/replies/{comment_id}/") {
        val parent = commentOr404(pathInt("comment_id"))
        val exclude = query("comment_to_exclude")?.toIntOrNull()
        val replies = store.comments.values.filter { it.parent == parent.id && it.id != exclude && !it.deleted }.sortedBy { it.id }
        val from = query("cursor")?.toIntOrNull() ?: 0
        val slice = replies.drop(from).take(REPLIES_PAGE)
        val more = from + REPLIES_PAGE < replies.size
        obj("count" to replies.size,
            "next" to if (more) "$base${ctx.path()}?cursor=${from + REPLIES_PAGE}" else null,
            "previous" to if (from > 0) "$base${ctx.path()}?cursor=${maxOf(0, from - REPLIES_PAGE)}" else null,
            "results" to slice.map { comment(it) })
    }
    post("/api/post_comment/", auth = true) {
        val q = questionOr404(formInt("post"))
        val text = form("comment")?.trim()?.ifEmpty { null }
        val gif = form("gif_url")?.trim()?.ifEmpty { null }
        if (text == null && gif == null) throw fieldError("comment", "This field may not be blank.")
        val parent = form("parent")?.toIntOrNull()?.let { commentOr404(it) }
        val grand = form("grandparent")?.toIntOrNull()?.let { commentOr404(it) }
        if (parent != null && (parent.post != q.id || parent.parent != null)) throw fieldError("parent", "Reply to a comment of this post.")
        val tagged = form("tagged_users").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.filter { it in store.users }.distinct()
        val me = user()
        val c = Comment(store.newId("comment"), q.id, me.id, text, gif, parent?.id, grand?.id, tagged, store.now())
        store.comments[c.id] = c
        if (parent == null) store.notify(q.author, 3, me.id) { post = q.id; comment = c.id }
        else store.notify((grand ?: parent).author, 5, me.id) { post = q.id; comment = c.id }
        tagged.forEach { store.notify(it, 14, me.id) { post = q.id; comment = c.id } }
        obj("temp_id" to form("temp_id"), "id" to c.id, "created_at" to ago(c.created), "is_verified" to me.verified,
            "is_creator" to (q.author == me.id), "parent" to c.parent)
    }
    for ((path, like) in listOf("/api/like/comment/{comment_id}/" to true, "/api/dislike/comment/{comment_id}/" to false)) post(path, auth = true) {
        val c = commentOr404(pathInt("comment_id"))
        val me = user()
        if (c.likes[me.id] == like) c.likes.remove(me.id) else c.likes[me.id] = like
        if (like && c.likes[me.id] == true && store.notifications.none { it.type == 11 && it.comment == c.id && it.actor == me.id })
            store.notify(c.author, 11, me.id) { post = c.post; comment = c.id }
        obj("success" to 1)
    }
    delete("/api/delete/comment/{comment_id}/", auth = true) {
        val c = commentOr404(pathInt("comment_id"))
        if (c.author != user().id) forbidden()
        c.deleted = true
        store.notifications.removeIf { it.comment == c.id }
        obj("success" to 1)
    }
    get("/api/comment/likes/{comment_id}/") {
        val c = commentOr404(pathInt("comment_id"))
        page(c.likes.filterValues { it }.keys.reversed().mapNotNull { store.users[it] }) { obj("author" to likesAuthor(it)) }
    }
    get("/api/user/search/", auth = true) {
        val q = query("query").orEmpty().removePrefix("@").trim().lowercase()
        val exclude = query("exclude_ids").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.toSet() + user().id
        val found = if (q.isEmpty()) emptyList() else store.users.values
            .filter { it.id !in exclude && it.username.lowercase().startsWith(q) && !store.blocked(it.id, user().id) }
            .sortedBy { it.username.length }.take(10)
        obj("count" to found.size, "next" to null, "previous" to null, "results" to found.map { mini(it) })
    }
    get("/api/search/gifs/") {
        val q = query("q").orEmpty().trim().lowercase()
        val found = store.gifs.filter { q.isEmpty() || it.description.lowercase().contains(q) }
        val from = query("pos")?.toIntOrNull() ?: 0
        obj("results" to found.drop(from).take(GIFS_PAGE).map { g ->
            val url = abs("/media/color/${g.color}.gif")
            val format = obj("dims" to listOf(1, 1), "duration" to 1.0, "preview" to abs(colorPath(g.color)), "size" to 43, "url" to url)
            obj("id" to g.id, "content_description" to g.description, "media_formats" to obj("gif" to format, "gifpreview" to format + ("duration" to 1), "tinygif" to format))
        }, "next" to if (from + GIFS_PAGE < found.size) (from + GIFS_PAGE).toString() else null)
    }
}
