// Part of the stand-in for the app's server (stubs/backend): the in-memory model that every area's handlers read and change.
package com.zenlevia.backend

import com.google.gson.Gson
import java.io.File
import java.time.Clock
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.UUID

class User(val id: Int, var username: String, var email: String, var password: String, val joined: Instant) {
    var avatar: String? = null
    var bio = ""
    var gender = ""
    var cover = "#5C6BC0"
    var coverImage: Int? = null
    var verified = false
    var staff = false
    var vibration = true
    var amaEnabled = true
    var amaPrivate = false
    var seenLevel = 1
    var winnerScreenWeek: Instant? = null
    val appIds = mutableSetOf<String>()
    val acceptedRules = mutableMapOf<Int, Instant>()
}

class Choice(val id: Int, val post: Int, val text: String, val image: String?, val cover: Int?, val correct: Boolean)
class Vote(val choice: Int, val at: Instant)

/** A post of any kind: a plain post, a two-choice question (poll) or a trivia quiz. */
class Question(val id: Int, val author: Int, val status: String, val kind: String, val isPublic: Boolean, val space: Int?, val created: Instant) {
    var thumbnail: String? = null
    var gifThumbnail: String? = null
    var timeLimit: Int? = null
    val choices = mutableListOf<Choice>()
    val likes = linkedMapOf<Int, Int>()            // user -> 1 like, 0 dislike
    val votes = linkedMapOf<Int, Vote>()           // user -> vote
    val notInterested = mutableSetOf<Int>()
    var impressions = 0
    val slug get() = status.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-').take(40).ifEmpty { "post" } + "-$id"
    val likeCount get() = likes.values.count { it == 1 }
}

class TriviaPlay(val id: Int, val user: Int, val post: Int) {
    var choice: Int? = null
    var correct: Boolean? = null
    var outOfTime = false
    var disqualified = false
    var answeredIn = 0L
}

class Comment(val id: Int, val post: Int, val author: Int, val text: String?, val gif: String?, val parent: Int?, val grandparent: Int?, val tagged: List<Int>, val created: Instant) {
    val likes = linkedMapOf<Int, Boolean>()         // user -> true like, false dislike
    var deleted = false
}

class Report(val id: Int, val actor: Int, val question: Int?, val target: Int, val type: Int, val at: Instant)
class Category(val id: Int, val owner: Int, val name: String)
class Bookmark(val user: Int, val category: Int, val post: Int)

class Message(val id: Int, val conversation: Int, val sender: Int, val text: String?, val gif: String?, val post: Int?, val profile: Int?, val at: Instant) {
    var read = false
}

class Conversation(val id: Int, val a: Int, val b: Int, val created: Instant) {
    val muted = mutableSetOf<Int>()
    val messages = mutableListOf<Message>()
    fun other(user: Int) = if (user == a) b else a
}

class Notification(val id: Int, val recipient: Int, val type: Int, var actor: Int, var at: Instant) {
    var post: Int? = null
    var comment: Int? = null
    var ama: Int? = null
    var staffMessage: Int? = null
    var custom: String? = null
    var read = false
}

class Ama(val id: Int, val askedBy: Int, val askedTo: Int, val question: String, val created: Instant) {
    var answer: String? = null
    var answeredAt: Instant? = null
    val likes = mutableSetOf<Int>()
}

class PointEvent(val user: Int, val amount: Int, val at: Instant)
class Attempt(val id: Int, val user: Int, val level: Int, val started: Instant) {
    var done = false
    var disqualified = false
    var pointsAwarded = 0
    var doubled = false
}

class LevelProgress {
    var stars = 0
    var bestSeconds: Int? = null
    var cooldownUntil: Instant? = null
}

class Ticket(val id: Int, val firstName: String, val lastName: String, val email: String, val message: String)

// Content the app can't create, read from stubs/backend/data/*.json (every field has a default so Gson keeps them).
class RuleData(val rule: String = "", val rule_description: String = "") { var id = 0 }
class SpaceData(val id: Int = 0, val title: String = "", val description: String = "", val thumbnail: String = "607D8B",
                val cover: String = "#607D8B", val background: String = "90A4AE", val rules: List<RuleData> = emptyList())
class SpacesFile(val spaces: List<SpaceData> = emptyList())
class TopicData(val id: Int = 0, val name: String = "", val keywords: List<String> = emptyList()) {
    val slug get() = name.lowercase().replace(Regex("[^a-z0-9]+"), "-")
}
class TopicsFile(val topics: List<TopicData> = emptyList())
class StaffMessageData(val id: Int = 0, val title: String = "", val content: String = "")
class StaffFile(val username: String = "zenlevia", val email: String = "team@zenlevia.invalid", val messages: List<StaffMessageData> = emptyList())
class QuizChoiceData(val id: Int = 0, val choice: String = "", val is_correct: Boolean = false)
class QuizQuestionData(val id: Int = 0, val status: String = "", val thumbnail: String? = null, val time_limit: Int = 15, val choices: List<QuizChoiceData> = emptyList())
class LevelData(val id: Int = 0, val level_number: Int = 1, val cooldown_seconds: Int = 60, val rewards: List<Int> = listOf(10, 20, 30),
                val questions: List<QuizQuestionData> = emptyList())
class GameData(val id: Int = 0, val name: String = "", val icon: String = "FFB300", val order: Int = 0, val levels: List<LevelData> = emptyList())
class GamesFile(val games: List<GameData> = emptyList())
class AchievementData(val id: Int = 0, val category: Int = 1, val name: String = "", val description: String = "", val metric: String = "points",
                      val total_required: Int = 1, val hidden: Boolean = false, val emblem: String = "FFC107")
class AchievementCategoryData(val id: Int = 0, val name: String = "", val emblem: String = "FFC107")
class AchievementsFile(val categories: List<AchievementCategoryData> = emptyList(), val achievements: List<AchievementData> = emptyList())
class CoverData(val id: Int = 0, val name: String = "", val description: String = "", val color: String = "")
class CoversFile(val question_covers: List<CoverData> = emptyList(), val profile_covers: List<CoverData> = emptyList())
class ImageData(val id: Long = 0, val alt: String = "", val color: String = "9E9E9E", val width: Int = 640, val height: Int = 960)
class ImagesFile(val images: List<ImageData> = emptyList())
class GifData(val id: String = "", val description: String = "", val color: String = "9E9E9E")
class GifsFile(val gifs: List<GifData> = emptyList())

class Upload(val type: String, val bytes: ByteArray)

/** Everything the server holds. One instance per server; handlers run one at a time under its lock. */
class Store(dataDir: File) {
    var clock: Clock = Clock.systemUTC()
    fun now(): Instant = clock.instant()

    private val counters = mutableMapOf<String, Int>()
    /** The next id of a kind of record ("user", "question", ...), from 1. */
    fun newId(kind: String): Int = counters.merge(kind, 1, Int::plus)!!

    val users = linkedMapOf<Int, User>()
    val tokens = mutableMapOf<String, Int>()
    val sessions = mutableMapOf<String, String>()
    val questions = linkedMapOf<Int, Question>()
    val trivia = mutableListOf<TriviaPlay>()
    val comments = linkedMapOf<Int, Comment>()
    val follows = linkedSetOf<Pair<Int, Int>>()       // follower to followee
    val blocks = linkedSetOf<Pair<Int, Int>>()        // blocker to blocked
    val reports = mutableListOf<Report>()
    val categories = linkedMapOf<Int, Category>()
    val bookmarks = mutableListOf<Bookmark>()
    val members = mutableMapOf<Int, MutableList<Int>>() // space -> users, in join order
    val topicFollows = linkedSetOf<Pair<Int, Int>>()  // user to topic
    val conversations = linkedMapOf<Int, Conversation>()
    val notifications = mutableListOf<Notification>()
    val amas = linkedMapOf<Int, Ama>()
    val staffLikes = mutableSetOf<Pair<Int, Int>>()   // user to staff message
    val points = mutableListOf<PointEvent>()
    val attempts = linkedMapOf<Int, Attempt>()
    val progress = mutableMapOf<Pair<Int, Int>, LevelProgress>() // (user, level)
    val claims = mutableSetOf<Triple<Int, String, Instant>>()  // user, metric, week start
    val tickets = mutableListOf<Ticket>()
    val uploads = mutableMapOf<String, Upload>()

    private val gson = Gson()
    private inline fun <reified T> load(dir: File, name: String): T = gson.fromJson(File(dir, name).readText(), T::class.java)

    val spaces: MutableList<SpaceData> = load<SpacesFile>(dataDir, "spaces.json").spaces.toMutableList()
    val topics: List<TopicData> = load<TopicsFile>(dataDir, "topics.json").topics
    private val staffFile: StaffFile = load(dataDir, "staff_messages.json")
    val staffMessages get() = staffFile.messages
    val games: MutableList<GameData> = load<GamesFile>(dataDir, "quiz_games.json").games.toMutableList()
    private val achievementsFile: AchievementsFile = load(dataDir, "achievements.json")
    val achievements get() = achievementsFile.achievements
    val achievementCategories get() = achievementsFile.categories
    private val coversFile: CoversFile = load(dataDir, "covers.json")
    val questionCovers get() = coversFile.question_covers
    val profileCovers get() = coversFile.profile_covers
    val images: List<ImageData> = load<ImagesFile>(dataDir, "images.json").images
    val gifs: List<GifData> = load<GifsFile>(dataDir, "gifs.json").gifs
    val staff: User
    val started: Instant = now()

    init {
        var ruleId = 1
        spaces.forEach { s -> s.rules.forEach { it.id = ruleId++ } }
        staff = User(newId("user"), staffFile.username, staffFile.email, UUID.randomUUID().toString(), started).also {
            it.verified = true; it.staff = true; users[it.id] = it
        }
        spaces.forEach { members[it.id] = mutableListOf() }
    }

    // ---- accounts

    fun createUser(username: String, email: String, password: String): User {
        val user = User(newId("user"), username, email, password, now())
        users[user.id] = user
        staffMessages.forEach { notify(user.id, 10, staff.id) { staffMessage = it.id; custom = it.title } }
        return user
    }

    /** Adds a post directly, as tests set the scene: a question gets covers 1 and 2, a quiz its first choice correct. */
    fun addQuestion(author: User, status: String, kind: String = "question", choices: List<String> = listOf("Yes", "No"), space: Int? = null): Question {
        val q = Question(newId("question"), author.id, status, kind, true, space, now())
        if (kind != "post") choices.forEachIndexed { i, text ->
            q.choices.add(Choice(newId("choice"), q.id, text, null, if (kind == "question") i % 2 + 1 else null, kind == "trivia" && i == 0))
        }
        questions[q.id] = q
        return q
    }

    fun userByName(name: String) = users.values.firstOrNull { it.username.equals(name, true) }
    fun userByEmail(email: String) = users.values.firstOrNull { it.email.equals(email, true) }
    fun tokenFor(user: User): String =
        tokens.entries.firstOrNull { it.value == user.id }?.key ?: UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user.id }

    // ---- social graph

    fun follows(follower: Int?, followee: Int) = follower != null && (follower to followee) in follows
    fun blocked(blocker: Int?, target: Int) = blocker != null && (blocker to target) in blocks
    fun followers(user: Int) = follows.filter { it.second == user }.map { it.first }
    fun following(user: Int) = follows.filter { it.first == user }.map { it.second }

    /** Posts the viewer may see: public ones, or followers-only ones of authors the viewer follows. */
    fun visible(q: Question, viewer: Int?) = q.isPublic || q.author == viewer || follows(viewer, q.author)

    fun feed(viewer: Int?): List<Question> = questions.values.filter {
        visible(it, viewer) && viewer !in it.notInterested && !blocked(viewer, it.author)
    }

    fun topicsOf(q: Question): List<TopicData> {
        val text = (q.status + " " + q.choices.joinToString(" ") { it.text }).lowercase()
        return topics.filter { t -> (t.keywords + t.name).any { Regex("\\b${Regex.escape(it.lowercase())}").containsMatchIn(text) } }
    }

    /** Users other than the author who like the post, oldest like first. */
    fun likers(q: Question) = q.likes.filterValues { it == 1 }.keys.filter { it != q.author }

    fun conversationOf(a: Int, b: Int) = conversations.values.firstOrNull { (it.a == a && it.b == b) || (it.a == b && it.b == a) }
    fun conversationWith(a: Int, b: Int) = conversationOf(a, b) ?: Conversation(newId("conversation"), a, b, now()).also { conversations[it.id] = it }

    // ---- notifications

    fun notify(recipient: Int, type: Int, actor: Int, fill: Notification.() -> Unit = {}): Notification? {
        if (recipient == actor && type != 10) return null
        return Notification(newId("notification"), recipient, type, actor, now()).apply(fill).also { notifications.add(it) }
    }

    // ---- points, levels and the week

    fun addPoints(user: Int, amount: Int, at: Instant = now()) { if (amount != 0) points.add(PointEvent(user, amount, at)) }
    fun weekStart(at: Instant = now()): Instant =
        at.atZone(ZoneOffset.UTC).toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay().toInstant(ZoneOffset.UTC)
    fun weekEnd(): Instant = weekStart().plus(7, ChronoUnit.DAYS).minusSeconds(1)

    /** A user's count for "points", "votes_given" or "votes_received" in [from, to). */
    fun metric(user: Int, metric: String, from: Instant = Instant.EPOCH, to: Instant = Instant.MAX): Int {
        fun inRange(t: Instant) = !t.isBefore(from) && t.isBefore(to)
        return when (metric) {
            "points" -> points.filter { it.user == user && inRange(it.at) }.sumOf { it.amount }
            "votes_given" -> questions.values.count { q -> q.votes[user]?.let { inRange(it.at) } == true }
            "votes_received" -> questions.values.filter { it.author == user }.sumOf { q -> q.votes.values.count { inRange(it.at) } }
            else -> throw IllegalArgumentException(metric)
        }
    }

    fun level(user: Int) = 1 + maxOf(0, metric(user, "points")) / LEVEL_POINTS

    /** Counters the achievements are measured against. */
    fun counter(user: Int, metric: String): Int = when (metric) {
        "questions" -> questions.values.count { it.author == user }
        "comments" -> comments.values.count { it.author == user && !it.deleted }
        "followers" -> followers(user).size
        "likes_received" -> questions.values.filter { it.author == user }.sumOf { it.likeCount }
        else -> metric(user, metric)
    }

    fun rankedUsers(metric: String, from: Instant = Instant.EPOCH, to: Instant = Instant.MAX): List<Pair<User, Int>> =
        users.values.filter { !it.staff }.map { it to metric(it.id, metric, from, to) }.sortedWith(compareBy({ -it.second }, { it.first.id }))

    /** Last week's top three per metric with their rewards: the weekly snapshot. */
    fun lastWeekWinners(metric: String): List<Triple<User, Int, Int>> {
        val start = weekStart()
        return rankedUsers(metric, start.minus(7, ChronoUnit.DAYS), start).filter { it.second > 0 }.take(3)
            .mapIndexed { i, (u, v) -> Triple(u, v, WEEKLY_REWARDS[i]) }
    }

    fun hasUnseenWeeklyReward(user: User) =
        user.winnerScreenWeek != weekStart() && WEEKLY_METRICS.any { m -> lastWeekWinners(m).any { it.first.id == user.id } }

    companion object {
        const val LEVEL_POINTS = 100
        val WEEKLY_REWARDS = listOf(500, 250, 100)
        val WEEKLY_METRICS = listOf("points", "votes_given", "votes_received")
        val MILESTONES = mapOf(10 to 6, 25 to 7, 50 to 8, 100 to 9)
    }
}
