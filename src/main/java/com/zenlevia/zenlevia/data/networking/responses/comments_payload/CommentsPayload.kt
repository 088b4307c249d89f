package com.zenlevia.zenlevia.data.networking.responses.comments_payload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CommentsPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<CommentsResponse>
) : Parcelable {

    // Value after "cursor=" in the next-page URL, or null when missing or blank.
    fun getNextCursor(): String? {
        // Takes everything after the first "cursor=", so "?cursor=ab&x=1" yields "ab&x=1".
        return next?.substringAfter("cursor=", "")?.takeIf { it.isNotBlank() }
    }
}
