/*
 * Serializable profile fragment carrying only an avatar string, which may be null.
 */
package com.zenlevia.zenlevia.data.networking.responses.search_followers_payload

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val avatar: String?,
)
