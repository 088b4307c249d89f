/*
 * Holds a tagged user's id and username; kotlinx.serialization can decode it, and Parcelize lets
 * it pass between Android components as a Parcelable.
 */
package com.zenlevia.zenlevia.data.networking.responses.comments_payload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class tagged_users(
    val id: Int,
    val username: String
) : Parcelable
