/*
 * Holds one direct-message event between two users; message and gif_url default to null, so either
 * may be left out.
 */
package com.zenlevia.zenlevia.data.data

import kotlinx.serialization.Serializable

/**
 * With no renaming annotations, kotlinx.serialization uses the property names, underscores
 * included, as keys.
 */
@Serializable
data class DMChannelData(
    val event_type: String,
    val message: String? = null,
    val from_user: String,
    val gif_url: String? = null,
    val to_user: String,
    val uid: String
)
