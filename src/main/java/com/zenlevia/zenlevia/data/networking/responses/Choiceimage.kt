/*
 * Holds one nullable img string, so callers must handle the null case.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class Choiceimage(
    val img: String?
)
