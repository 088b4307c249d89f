/*
 * Carries a single Boolean status for a follow-author result.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class FollowAuthorResponse(
    val status: Boolean
)
