/*
 * Holds the serializable model of a question post as it is decoded from a network response.
 */
package com.zenlevia.zenlevia.data.networking.responses.question_payload

import kotlinx.serialization.Serializable

/**
 * Property names serve directly as JSON keys. Only isNotInterested has a default, so it alone may
 * be absent from the input. Nullable properties without defaults must still appear.
 */
@Serializable
data class QuestionResponse(
    val activity: Activity,
    val author: Author,
    val choices: List<Choice>,
    val space: Space?,
    val comment_count: Int,
    val created_at: String,
    val flag: Boolean,
    val formatted_time: String,
    val id: Int,
    var like_count: Int,
    val slug: String,
    val spam_flag: Boolean?,
    val status: String,
    var total_votes: Int,
    val user: Int,
    val thumbnail: String?,
    val gif_thumbnail: String?,
    val is_question: Boolean,
    val is_trivia: Boolean,
    var isNotInterested: Boolean = false,
    var is_bookmarked: Boolean,
    val impressions: Int,
    val quiz_play_data: QuizPlayData?
)
