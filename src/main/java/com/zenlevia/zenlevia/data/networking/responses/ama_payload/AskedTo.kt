/*
 * Same three fields as AskedBy; none has a default, so decoding fails when any key is missing.
 */
package com.zenlevia.zenlevia.data.networking.responses.ama_payload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AskedTo(
    val id: Int,
    val avatar: String,
    val username: String
): Parcelable
