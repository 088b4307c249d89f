/*
 * Carries the numeric id and slug of a created question.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class QuestionCreationResponse(
        val id: Int,
        val slug: String
)
