/*
 * Groups the fields of a trivia post: its status, visibility flags, answer choices and optional
 * space, thumbnail and time limit.
 */
package com.zenlevia.zenlevia.data.data

/**
 * The nullable fields have no defaults, so each caller must pass them, even when the value is
 * null.
 */
data class TriviaPostRequest(
    val status: String,
    val is_trivia: Boolean,
    val is_public: Boolean,
    val space: Int?,
    val thumbnail: String?,
    val choices: List<TriviaChoice>,
    val time_limit: Int?
)
