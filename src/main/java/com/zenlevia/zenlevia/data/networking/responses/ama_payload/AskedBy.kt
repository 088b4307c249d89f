/*
 * A user record (id, avatar, username) that kotlinx.serialization decodes and Android can pass
 * inside a Parcel.
 */
package com.zenlevia.zenlevia.data.networking.responses.ama_payload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AskedBy(
    val id: Int,
    val avatar: String,
    val username: String,
): Parcelable
