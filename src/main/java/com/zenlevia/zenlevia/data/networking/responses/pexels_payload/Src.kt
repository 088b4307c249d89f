/*
 * Holds one photo's image URLs as eight non-null strings, one per named size or orientation.
 */
package com.zenlevia.zenlevia.data.networking.responses.pexels_payload

data class Src(
    val landscape: String,
    val large: String,
    val large2x: String,
    val medium: String,
    val original: String,
    val portrait: String,
    val small: String,
    val tiny: String
)
