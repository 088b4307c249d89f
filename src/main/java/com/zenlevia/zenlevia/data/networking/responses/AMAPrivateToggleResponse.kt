/*
 * Carries one non-null boolean, is_ama_private, with no other fields or logic.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class AMAPrivateToggleResponse(
    val is_ama_private: Boolean
)
