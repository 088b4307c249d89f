/*
 * One page of topics with a count, nullable next and previous strings, and results; it is both
 * serializable and parcelable.
 */
package com.zenlevia.zenlevia.data.networking.responses.topics_payload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TopicsPayload(val count: Int, val next: String?, val previous: String?, val results: List<TopicsResponse>): Parcelable
