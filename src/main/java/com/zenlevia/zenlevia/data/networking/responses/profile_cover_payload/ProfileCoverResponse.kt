/*
 * Describes one profile cover entry: an id, labels and an image string.
 */
package com.zenlevia.zenlevia.data.networking.responses.profile_cover_payload

data class ProfileCoverResponse(
        val description: String,
        val id: Int,
        val image: String,
        val name: String
)
