/*
 * Wraps a gender value that may be null, so readers must handle absence.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class SaveGenderResponse(
    val gender: String?
)
