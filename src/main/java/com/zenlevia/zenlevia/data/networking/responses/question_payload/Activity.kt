/*
 * Serializable holder of three nullable activity integers; the choice and like selections stay
 * mutable after decoding.
 */
package com.zenlevia.zenlevia.data.networking.responses.question_payload

import kotlinx.serialization.Serializable

@Serializable
data class Activity(
    var choice_selected: Int?,
    val is_following: Int?,
    var like_selected: Int?
)
