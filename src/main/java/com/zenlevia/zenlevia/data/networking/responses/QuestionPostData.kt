/*
 * Holds a question's choices, status and visibility; space may be null.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class QuestionPostData(val choice_set: List<ChoiceSet>, val status: String, val space: Int?, val is_public: Boolean)
