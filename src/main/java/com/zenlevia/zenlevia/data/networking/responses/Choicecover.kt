/*
 * Holds a single cover string that may be null, so readers must handle its absence.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class Choicecover(
    val cover: String?
)
