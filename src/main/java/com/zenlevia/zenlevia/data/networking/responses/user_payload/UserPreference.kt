/*
 * Serializable holder of three boolean preference flags, whose property names are also their
 * serialized keys.
 */
package com.zenlevia.zenlevia.data.networking.responses.user_payload

import kotlinx.serialization.Serializable

@Serializable
data class UserPreference(
    val vibration_enabled: Boolean,
    val ama_enabled: Boolean,
    val is_ama_private: Boolean
)
