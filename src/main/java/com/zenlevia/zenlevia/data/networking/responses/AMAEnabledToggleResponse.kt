/*
 * Carries one non-null boolean, ama_enabled, with no other fields or logic.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class AMAEnabledToggleResponse(
    val ama_enabled: Boolean
)
