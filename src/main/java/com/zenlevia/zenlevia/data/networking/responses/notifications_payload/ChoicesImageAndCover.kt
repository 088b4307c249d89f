/*
 * Serializable pair of an optional choice image and an optional choice cover, reusing the question
 * payload types inside notification payloads.
 */
package com.zenlevia.zenlevia.data.networking.responses.notifications_payload

import com.zenlevia.zenlevia.data.networking.responses.question_payload.Choicecover
import com.zenlevia.zenlevia.data.networking.responses.question_payload.Choiceimage
import kotlinx.serialization.Serializable

@Serializable
data class ChoicesImageAndCover(
    val choiceimage: Choiceimage?,
    val choicecover: Choicecover?
)
