// Part of the stand-in for the app's server (stubs/backend): direct messages (conversations, the chat WebSocket,
// sharing posts and profiles into conversations, follower search) and the notifications list and counts.
package com.zenlevia.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.javalin.websocket.WsContext
import java.util.UUID

/** The chat WebSocket: who is connected to which conversation, and the events sent to them. */
class Chat(private val store: Store) {
    private class Peer(val ctx: WsContext, val user: Int, val conversation: Int)
    private val peers = mutableListOf<Peer>()

    /** How many connections to [conversation]'s chat are open. */
    fun open(conversation: Int) = synchronized(peers) { peers.count { it.conversation == conversation } }

    fun register(app: io.javalin.Javalin) = app.ws("/ws/chat/{conversation_id}/") { ws ->
        ws.onConnect { ctx ->
            val peer = synchronized(store) {
                val header = ctx.queryParam("authorization") ?: ctx.header("Authorization")
                val user = try { userFor(store, header) } catch (e: Halt) { null }
                val conversation = ctx.pathParam("conversation_id").toIntOrNull()?.let { store.conversations[it] }
                if (user == null || conversation == null || (user.id != conversation.a && user.id != conversation.b)) null
                else Peer(ctx, user.id, conversation.id)
            }
            if (peer == null) ctx.closeSession(4001, "Not allowed") else synchronized(peers) { peers.add(peer) }
        }
        ws.onClose { ctx -> synchronized(peers) { peers.removeIf { it.ctx.sessionId() == ctx.sessionId() } } }
        ws.onError { ctx -> synchronized(peers) { peers.removeIf { it.ctx.sessionId() == ctx.sessionId() } } }
        ws.onMessage { ctx ->
            val peer = synchronized(peers) { peers.firstOrNull { it.ctx.sessionId() == ctx.sessionId() } } ?: return@onMessage
            val json = try { JsonParser.parseString(ctx.message()).asJsonObject } catch (e: Exception) { return@onMessage }
            receive(peer, json)
        }
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun receive(peer: Peer, json: JsonObject) {
        val conversation = store.conversations[peer.conversation] ?: return
        val other = conversation.other(peer.user)
        val uid = json.str("uid") ?: UUID.randomUUID().toString()
        when (json.str("message_type")) {
            "user_typing" -> send(conversation.id, other, event("user_typing", "Typing...", peer.user, other, uid, null))
            "send_direct_message" -> {
                val text = json.str("message")?.takeIf { it.isNotBlank() }
                val gif = json.str("gif_url")?.takeIf { it.isNotBlank() }
                val accepted = synchronized(store) {
                    if (!store.follows(other, peer.user)) false
                    else if (text == null && gif == null) null
                    else { post(conversation, peer.user, text, gif, null, null); true }
                }
                when (accepted) {
                    false -> send(conversation.id, peer.user, event("not_following", "They must be following you.", other, peer.user, UUID.randomUUID().toString(), null))
                    true -> {
                        val echo = event("send_direct_message", text, peer.user, other, uid, gif)
                        send(conversation.id, peer.user, echo); send(conversation.id, other, echo)
                    }
                    null -> {}
                }
            }
        }
    }

    fun post(conversation: Conversation, sender: Int, text: String?, gif: String?, post: Int?, profile: Int?): Message =
        Message(store.newId("message"), conversation.id, sender, text, gif, post, profile, store.now()).also { conversation.messages.add(it) }

    /** Tells open chats of this conversation that a message arrived, as the echo of a sent message does. */
    fun announce(conversation: Conversation, m: Message) {
        val echo = event("send_direct_message", m.text, m.sender, conversation.other(m.sender), UUID.randomUUID().toString(), m.gif)
        send(conversation.id, m.sender, echo); send(conversation.id, conversation.other(m.sender), echo)
    }

    // The app decodes these strictly (DMChannelData): exactly these keys, ids as strings.
    private fun event(type: String, message: String?, from: Int, to: Int, uid: String, gif: String?) =
        gson.toJson(obj("event_type" to type, "message" to message, "from_user" to from.toString(), "gif_url" to gif, "to_user" to to.toString(), "uid" to uid))

    private fun send(conversation: Int, user: Int, text: String) {
        val targets = synchronized(peers) { peers.filter { it.conversation == conversation && it.user == user } }
        targets.forEach { runCatching { it.ctx.send(text) } }
    }
}

fun Router.messageRoutes() {
    chat.register(app)
    get("/api/conversation/list/", auth = true) {
        val me = user()
        val list = store.conversations.values.filter { (it.a == me.id || it.b == me.id) && it.messages.isNotEmpty() }
            .sortedByDescending { it.messages.last().id }
        page(list) { c ->
            val last = c.messages.last()
            obj("id" to c.id, "is_muted" to (me.id in c.muted),
                "last_message" to obj("message" to (last.text ?: if (last.gif != null) "GIF" else if (last.post != null) "Shared a post" else "Shared a profile"),
                    "sent_at" to ago(last.at), "is_read" to (last.sender == me.id || last.read)),
                "participants" to listOf(store.users[c.other(me.id)]!!.let { obj("id" to it.id, "profile" to obj("avatar" to avatar(it)), "username" to it.username) }))
        }
    }
    get("/api/conversation/all/{user_id}/", auth = true) {
        val me = user()
        val c = store.conversationOf(me.id, pathInt("user_id")) ?: notFound()
        c.messages.filter { it.sender != me.id }.forEach { it.read = true }
        page(c.messages.reversed(), size = 20) { m ->
            val post = m.post?.let { store.questions[it] }
            obj("conversation" to c.id, "id" to m.id, "message" to m.text, "sender" to sender(store.users[m.sender]!!), "gif_url" to m.gif,
                "sent_by_current_user" to (m.sender == me.id), "profile" to m.profile?.let { store.users[it] }?.let { sender(it) },
                "sent_at" to ago(m.at),
                "post" to post?.let { q ->
                    obj("id" to q.id, "status" to q.status, "thumbnail" to abs(q.thumbnail), "gif_thumbnail" to abs(q.gifThumbnail),
                        "is_trivia" to (q.kind == "trivia"), "has_voted_or_user_quiz" to (q.author == me.id || q.votes.containsKey(me.id) || store.trivia.any { it.user == me.id && it.post == q.id }),
                        "user" to sender(store.users[q.author]!!))
                })
        }
    }
    post("/api/conversation/create/", auth = true) {
        val other = userOr404(formInt("user_id"))
        if (other.id == user().id) throw Halt(400, detail("You can't message yourself."))
        obj("conversation_id" to store.conversationWith(user().id, other.id).id)
    }
    post("/api/mute/conversation/", auth = true) {
        val c = store.conversations[formInt("conversation_id")]?.takeIf { user().id == it.a || user().id == it.b } ?: notFound()
        val muted = if (c.muted.remove(user().id)) false else c.muted.add(user().id)
        detail(if (muted) "Conversation muted." else "Conversation unmuted.")
    }
    get("/api/get/unread/messages/", auth = true) {
        val me = user()
        obj("count" to store.conversations.values.filter { me.id == it.a || me.id == it.b }.sumOf { c -> c.messages.count { it.sender != me.id && !it.read } })
    }
    for ((path, field) in listOf("/api/share/post/" to "post_id", "/api/share/profile/" to "profile_id")) post(path, auth = true) {
        val id = formInt(field)
        if (field == "post_id") questionOr404(id) else userOr404(id)
        val recipients = required("user_ids").split(',').mapNotNull { it.trim().toIntOrNull() }.distinct().map { userOr404(it) }
        if (recipients.isEmpty()) throw fieldError("user_ids", "Choose at least one user.")
        val text = form("message")?.trim()?.ifEmpty { null }
        obj("conversation_ids" to recipients.map { r ->
            val c = store.conversationWith(user().id, r.id)
            val m = chat.post(c, user().id, text, null, if (field == "post_id") id else null, if (field == "profile_id") id else null)
            chat.announce(c, m)
            c.id
        })
    }
    get("/api/search/followers/{username}/", auth = true) { followersMatching(searchText("username")) }
    get("/api/search/followers//", auth = true) { followersMatching("") }

    // ---- notifications
    get("/api/notifications/{notification_filter}/", auth = true) {
        val me = user()
        val types: Set<Int>? = when (path("notification_filter").lowercase()) {
            "all" -> null; "comments" -> setOf(3); "follows" -> setOf(1); "likes" -> setOf(2, 11); "messages" -> setOf(10)
            "milestones" -> setOf(6, 7, 8, 9); "replies" -> setOf(5, 14); "verified" -> emptySet()
            else -> throw Halt(400, detail("Unknown filter."))
        }
        val list = store.notifications.filter { n ->
            n.recipient == me.id && (types == null || n.type in types || (types.isEmpty() && store.users[n.actor]?.verified == true))
        }.sortedByDescending { it.at }
        page(list) { notification(it, me) }
    }
    get("/api/notifications_count/", auth = true) {
        val me = user()
        val level = store.level(me.id)
        val leveledUp = level > me.seenLevel
        me.seenLevel = level
        obj("count" to store.notifications.count { it.recipient == me.id && !it.read }, "weekly_winner_screen_shown" to !store.hasUnseenWeeklyReward(me),
            "current_level" to level, "just_leveled_up" to leveledUp)
    }
    get("/api/read_notifications/", auth = true) {
        store.notifications.filter { it.recipient == user().id }.forEach { it.read = true }
        detail("Notifications read.")
    }
}

private fun Call.followersMatching(name: String) =
    page(store.followers(user().id).reversed().mapNotNull { store.users[it] }.filter { it.username.lowercase().contains(name) }) {
        obj("id" to it.id, "profile" to obj("avatar" to avatar(it)), "username" to it.username)
    }
