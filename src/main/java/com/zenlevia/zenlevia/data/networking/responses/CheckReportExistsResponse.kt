/*
 * Carries one non-null boolean, exists, with no other fields or logic.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class CheckReportExistsResponse(
    val exists: Boolean
)
