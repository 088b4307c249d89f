// Part of the stand-in for the app's server (stubs/backend): quiz games and levels (data/quiz_games.json) with
// attempts, stars and cooldowns; the leaderboard, the weekly snapshot and its rewards; achievements (data/achievements.json).
package com.zenlevia.backend

import java.time.Duration

private class LevelRef(val game: GameData, val level: LevelData, val index: Int)

private fun Call.levelOr404(id: Int): LevelRef =
    store.games.firstNotNullOfOrNull { g -> g.levels.indexOfFirst { it.id == id }.takeIf { it >= 0 }?.let { LevelRef(g, g.levels[it], it) } } ?: notFound()

private fun Call.progress(user: User, level: LevelData) = store.progress.getOrPut(user.id to level.id) { LevelProgress() }
private fun Call.unlocked(user: User, ref: LevelRef) = ref.index == 0 || progress(user, ref.game.levels[ref.index - 1]).stars > 0
private fun Call.cooldownLeft(p: LevelProgress): Int = p.cooldownUntil?.let { maxOf(0L, Duration.between(store.now(), it).seconds).toInt() } ?: 0
private fun Call.attemptOr404(id: Int): Attempt = store.attempts[id]?.takeIf { it.user == user().id } ?: notFound()

fun minutesSeconds(seconds: Int?) = if (seconds == null) "0:00m" else "${seconds / 60}:" + "%02d".format(seconds % 60) + "m"

/** Stars for a level run, as the app counts them: all correct 3, at least 70% 2, over half 1. */
fun stars(correct: Int, total: Int): Int {
    if (total <= 0) return 0
    val share = correct.toFloat() / total
    return when { share >= 1f -> 3; share >= 0.7f -> 2; share > 0.5f -> 1; else -> 0 }
}

private val METRIC = Regex("(weekly_)?(points|votes_given|votes_received)_count")

fun Router.gameRoutes() {
    get("/api/quizzes/") {
        page(store.games.sortedBy { it.order }) { g ->
            obj("completed" to (me?.let { u -> g.levels.all { progress(u, it).stars > 0 } } ?: false),
                "icon" to abs(colorPath(g.icon)), "id" to g.id, "name" to g.name, "order" to g.order)
        }
    }
    get("/api/quiz/game/{quiz_game_id}/", auth = true) {
        val game = store.games.firstOrNull { it.id == pathInt("quiz_game_id") } ?: notFound()
        page(game.levels.mapIndexed { i, l -> LevelRef(game, l, i) }) { ref ->
            val p = progress(user(), ref.level)
            val left = cooldownLeft(p)
            val r = ref.level.rewards
            obj("id" to ref.level.id, "level_number" to ref.level.level_number, "best_time_seconds" to minutesSeconds(p.bestSeconds),
                "cooldown_seconds" to if (left > 0) left else ref.level.cooldown_seconds, "is_cooldown" to (left > 0),
                "star_1_reward_amount" to r[0], "star_2_reward_amount" to r[1], "star_3_reward_amount" to r[2],
                "stars" to p.stars, "unlocked" to unlocked(user(), ref))
        }
    }
    get("/api/quiz/game/questions/{level_id}/", auth = true) {
        val ref = levelOr404(pathInt("level_id"))
        if (!unlocked(user(), ref)) forbidden()
        page(ref.level.questions, paged = false) { q ->
            obj("choices" to q.choices.map { obj("choice" to it.choice, "id" to it.id, "is_correct" to it.is_correct) }, "id" to q.id,
                "status" to q.status, "thumbnail" to q.thumbnail?.let { abs(colorPath(it)) }, "time_limit" to q.time_limit, "time_limit_seconds" to q.time_limit)
        }
    }
    post("/api/quiz/game/{level_id}/create/attempt/", auth = true) {
        val ref = levelOr404(pathInt("level_id"))
        if (!unlocked(user(), ref)) throw Halt(400, detail("This level is locked."))
        if (cooldownLeft(progress(user(), ref.level)) > 0) throw Halt(400, detail("This level is cooling down."))
        val a = Attempt(store.newId("attempt"), user().id, ref.level.id, store.now())
        store.attempts[a.id] = a
        obj("attempt_id" to a.id, "started_at" to iso(a.started))
    }
    post("/api/quiz/game/attempt/{attempt_id}/complete/", auth = true) {
        val a = attemptOr404(pathInt("attempt_id"))
        if (a.done) throw Halt(400, detail("This attempt is over."))
        val ref = levelOr404(a.level)
        val correct = formInt("correct_answers").coerceIn(0, ref.level.questions.size)
        val seconds = formInt("completion_time_seconds").coerceAtLeast(0)
        val earned = stars(correct, ref.level.questions.size)
        val p = progress(user(), ref.level)
        a.done = true
        if (earned > p.stars) {
            a.pointsAwarded = ref.level.rewards.subList(p.stars, earned).sum()
            store.addPoints(user().id, a.pointsAwarded)
            p.stars = earned
        }
        if (earned > 0 && (p.bestSeconds == null || seconds < p.bestSeconds!!)) p.bestSeconds = seconds
        if (earned == 0) p.cooldownUntil = store.now().plusSeconds(ref.level.cooldown_seconds.toLong())
        obj("completed" to true, "on_cooldown" to (earned == 0), "remaining_seconds" to cooldownLeft(p), "stars_earned" to earned)
    }
    post("/api/quiz/game/attempt/{attempt_id}/disqualify/", auth = true) {
        val a = attemptOr404(pathInt("attempt_id"))
        if (!a.done) {
            a.done = true; a.disqualified = true
            val ref = levelOr404(a.level)
            progress(user(), ref.level).cooldownUntil = store.now().plusSeconds(ref.level.cooldown_seconds.toLong())
        }
        obj("attempt_id" to a.id, "started_at" to iso(a.started))
    }
    post("/api/quiz/game/attempt/{attempt_id}/watched_ad/", auth = true) {
        val a = attemptOr404(pathInt("attempt_id"))
        if (!a.done || a.disqualified || a.doubled) throw Halt(400, detail("Nothing to double."))
        a.doubled = true
        store.addPoints(user().id, a.pointsAwarded)
        obj("success" to 1)
    }

    // ---- leaderboard and the week
    get("/api/leaderboard/", auth = true) {
        val m = METRIC.matchEntire(query("metric") ?: "weekly_points_count") ?: throw fieldError("metric", "Unknown metric.")
        val ranked = if (m.groupValues[1].isNotEmpty()) store.rankedUsers(m.groupValues[2], store.weekStart()) else store.rankedUsers(m.groupValues[2])
        fun row(i: Int, u: User, v: Int) = obj("avatar" to avatar(u), "id" to u.id, "metric_value" to v.toString(), "rank" to i + 1, "username" to u.username)
        val paged = page(ranked.withIndex().toList()) { (i, p) -> row(i, p.first, p.second) }
        val mine = ranked.indexOfFirst { it.first.id == user().id }
        paged + ("results" to obj("current_user" to row(mine, user(), ranked[mine].second), "leaderboard" to paged["results"], "week_end_time" to iso(store.weekEnd())))
    }
    get("/api/explore/leaderboard/details/", auth = true) {
        val ranked = store.rankedUsers("points", store.weekStart())
        val mine = ranked.indexOfFirst { it.first.id == user().id }
        obj("avatar" to avatar(user()), "rank" to mine + 1, "user_id" to user().id, "week_end_time" to iso(store.weekEnd()), "weekly_points" to ranked[mine].second)
    }
    get("/api/weekly/snapshot/", auth = true) {
        Store.WEEKLY_METRICS.associateWith { metric ->
            val winners = store.lastWeekWinners(metric)
            val mine = winners.firstOrNull { it.first.id == user().id }
            obj("current_user" to obj("avatar" to avatar(user()), "id" to user().id,
                    "reward_claimed" to (Triple(user().id, metric, store.weekStart()) in store.claims),
                    "reward_points" to (mine?.third ?: 0), "stat_value" to (mine?.second ?: 0), "username" to user().username),
                "top_users" to winners.map { (u, v, r) -> obj("avatar" to avatar(u), "id" to u.id, "reward_points" to r, "stat_value" to v, "username" to u.username) })
        }
    }
    patch("/api/weekly/screen/shown/", auth = true) { user().winnerScreenWeek = store.weekStart(); obj("success" to 1) }
    patch("/api/weekly/reward/claim/", auth = true) {
        val metric = query("metric")?.takeIf { it in Store.WEEKLY_METRICS } ?: throw fieldError("metric", "Unknown metric.")
        val reward = store.lastWeekWinners(metric).firstOrNull { it.first.id == user().id }?.third ?: throw Halt(400, detail("No reward to claim."))
        if (!store.claims.add(Triple(user().id, metric, store.weekStart()))) throw Halt(400, detail("Reward already claimed."))
        store.addPoints(user().id, reward)
        obj("claimed" to true, "metric" to metric, "reward_points" to reward)
    }
    patch("/api/add/points/", auth = true) {
        val points = formInt("points")
        store.addPoints(user().id, points)
        obj("current_points" to store.metric(user().id, "points"), "points_added" to points)
    }

    // ---- achievements
    // Registered first: the general route below would take "badges" as a category.
    get("/api/achievements/badges/{user_id}/") {
        val u = userOr404(pathInt("user_id"))
        page(store.achievementCategories) { c ->
            val all = store.achievements.filter { it.category == c.id }
            val done = all.count { store.counter(u.id, it.metric) >= it.total_required }
            obj("emblem" to abs(colorPath(c.emblem)), "id" to c.id, "name" to c.name, "progress_percentage" to if (all.isEmpty()) 0 else done * 100 / all.size,
                "total_achievements" to all.size, "unlocked_count" to done)
        }
    }
    get("/api/achievements/{category_id}/{user_id}/") {
        val u = userOr404(pathInt("user_id"))
        val category = pathInt("category_id")
        val unlocked = query("show_unlocked")?.toBoolean() ?: false
        val list = store.achievements.filter { (category == 0 || it.category == category) && (store.counter(u.id, it.metric) >= it.total_required) == unlocked }
        page(list) { a ->
            val count = store.counter(u.id, a.metric).coerceIn(0, a.total_required)
            obj("description" to a.description, "emblem" to abs(colorPath(a.emblem)), "hidden" to a.hidden, "id" to a.id, "name" to a.name,
                "progress_count" to count, "progress_percentage" to count * 100.0 / a.total_required, "total_required" to a.total_required,
                "unlocked" to (count >= a.total_required))
        }
    }
}
