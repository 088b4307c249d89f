/*
 * Holds two nullable avatar strings, serializable with kotlinx.serialization and passable between
 * Android components as Parcelable.
 */
package com.zenlevia.zenlevia.data.networking.responses.comments_payload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Profile(
    val avatar: String?,
    val formatted_avatar: String?
):Parcelable
