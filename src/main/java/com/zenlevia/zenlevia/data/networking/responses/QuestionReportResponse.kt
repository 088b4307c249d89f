/*
 * Describes one question report as integer ids and a timestamp string.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class QuestionReportResponse(
        val actor: Int,
    val id: Int,
    val question: Int,
    val reported_at: String,
    val target: Int,
    val type: Int
)
