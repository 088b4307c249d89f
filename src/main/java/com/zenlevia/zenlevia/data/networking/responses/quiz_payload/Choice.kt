/*
 * Holds one answer option of a quiz, flagging whether it is correct.
 */
package com.zenlevia.zenlevia.data.networking.responses.quiz_payload

data class Choice(
    val id: Int,
    val choice: String,
    val is_correct: Boolean
)
