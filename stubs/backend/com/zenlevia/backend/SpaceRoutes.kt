// Part of the stand-in for the app's server (stubs/backend): spaces from data/spaces.json - details, join, rules
// and their acceptance, members, moderators, the space's questions, and recommendations for a new post's text.
package com.zenlevia.backend

fun Call.spaceOr404(id: Int): SpaceData = store.spaces.firstOrNull { it.id == id } ?: notFound()
private fun Call.members(s: SpaceData) = store.members[s.id]!!

private fun Call.spaceCommon(s: SpaceData) = obj(
    "background_cover" to abs(colorPath(s.background)), "cover_background_color" to s.cover, "created_at" to iso(store.started),
    "is_member" to (me?.id in members(s)), "created_by" to store.staff.id, "description" to s.description,
)

fun Router.spaceRoutes() {
    get("/api/spaces/list/") {
        page(store.spaces) { s ->
            spaceCommon(s) + obj("follower_count" to members(s).size, "id" to s.id, "thumbnail" to abs(colorPath(s.thumbnail)), "title" to s.title)
        }
    }
    get("/api/space/{space_id}/") {
        val s = spaceOr404(pathInt("space_id"))
        spaceCommon(s) + obj("member_count" to members(s).size, "id" to s.id,
            // Paths: the app puts its host in front of these.
            "member_avatars" to members(s).reversed().take(3).map { store.users[it]!!.avatarPath() },
            "thumbnail" to abs(colorPath(s.thumbnail)), "title" to s.title,
            "rules" to s.rules.map { obj("id" to it.id, "rule" to it.rule, "rule_description" to it.rule_description) })
    }
    post("/api/space/join/{space_id}/", auth = true) {
        val list = members(spaceOr404(pathInt("space_id")))
        if (!list.remove(user().id)) list.add(user().id)
        obj("success" to 1)
    }
    get("/api/space/{space_id}/members/") {
        page(members(spaceOr404(pathInt("space_id"))).reversed().mapNotNull { store.users[it] }) { follower(it) }
    }
    get("/api/space/{space_id}/moderators/") { spaceOr404(pathInt("space_id")); page(listOf(store.staff)) { follower(it) } }
    get("/api/space/{space_id}/rules/") {
        val s = spaceOr404(pathInt("space_id"))
        page(s.rules, paged = false) { obj("id" to it.id, "rule" to it.rule, "rule_description" to it.rule_description) } +
            ("user_has_accepted_rules" to (me?.acceptedRules?.containsKey(s.id) == true))
    }
    post("/api/space/{space_id}/accept_rules/", auth = true) {
        val s = spaceOr404(pathInt("space_id"))
        val at = user().acceptedRules.getOrPut(s.id) { store.now() }
        obj("accepted_at" to iso(at), "id" to s.id * 100000 + user().id, "space" to s.id, "user" to user().id)
    }
    post("/api/space/recommend_space/") {
        val words = required("question").lowercase().split(Regex("[^a-z0-9]+")).filter { it.length > 2 && it !in STOP_WORDS }.toSet()
        store.spaces.map { s -> s to (s.title + " " + s.description).lowercase().split(Regex("[^a-z0-9]+")).count { it in words } }
            .filter { it.second > 0 }.sortedByDescending { it.second }.take(3)
            .map { (s, _) -> obj("description" to s.description, "id" to s.id, "thumbnail" to colorPath(s.thumbnail), "title" to s.title) }
    }
    get("/api/space/{space_id}/new_questions/") {
        val s = spaceOr404(pathInt("space_id"))
        questionPage(store.feed(me?.id).filter { it.space == s.id }.sortedByDescending { it.id })
    }
    get("/api/space/{space_id}/top_questions/") {
        val s = spaceOr404(pathInt("space_id"))
        questionPage(store.feed(me?.id).filter { it.space == s.id }.sortedWith(compareBy({ -(it.likeCount + it.votes.size) }, { -it.id })))
    }
}

private val STOP_WORDS = setOf("the", "and", "you", "for", "are", "with", "what", "your", "this", "that", "have", "which", "who", "how", "why", "its", "was", "can", "not")
