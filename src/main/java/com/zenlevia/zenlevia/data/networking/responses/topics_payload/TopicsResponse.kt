/*
 * Describes one topic, its counts and its follow state, for kotlinx.serialization and Android
 * parcels.
 */
package com.zenlevia.zenlevia.data.networking.responses.topics_payload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only following_topic is a var, so it can change in place.
 */
@Parcelize
@Serializable
data class TopicsResponse(
    val name: String,
    val slug: String,
    val id: Int,
    val follower_count: Int,
    val question_count: Int,
    var following_topic:Boolean
): Parcelable
