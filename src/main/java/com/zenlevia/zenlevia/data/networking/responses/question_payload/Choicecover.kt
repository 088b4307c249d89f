/*
 * Wraps the single Cover object that a choice may carry.
 */
package com.zenlevia.zenlevia.data.networking.responses.question_payload

import kotlinx.serialization.Serializable

@Serializable
data class Choicecover(
    val cover: Cover
)
