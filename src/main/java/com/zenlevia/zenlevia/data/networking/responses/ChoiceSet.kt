/*
 * Requires a choice string; choicecover and choiceimage may each be null.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class ChoiceSet(
    val choice: String,
    val choicecover: Choicecover?,
    val choiceimage: Choiceimage?
)
