/*
 * Pairs one trivia answer's text with a flag saying whether it is correct.
 */
package com.zenlevia.zenlevia.data.data

data class TriviaChoice(
    val choice: String,
    val is_correct: Boolean
)
