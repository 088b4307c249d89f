/*
 * One decoded explore question item; both fields lack defaults, so decoding fails if either is
 * missing.
 */
package com.zenlevia.zenlevia.data.networking.responses.explore_question_payload

import kotlinx.serialization.Serializable

@Serializable
data class ExploreQuestionResponse(
    val thumbnail: String,
    val id: Int,
)
