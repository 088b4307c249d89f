/*
 * Holds one question with its optional answer and timestamps, in serializable and parcelable form.
 */
package com.zenlevia.zenlevia.data.networking.responses.ama_payload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only is_liked is a var, so the like state can change on an existing instance.
 */
@Parcelize
@Serializable
data class AMAResponse (
    val answer: String?,
    val answered_at: String?,
    val asked_by: AskedBy,
    val asked_to: AskedTo,
    val current_questioner: Boolean,
    val current_answerer: Boolean,
    val created_at: String,
    val id: Int,
    val question: String,
    var is_liked: Boolean

): Parcelable
