/*
 * Wraps one page of profile covers; next and previous are nullable, unlike the Pexels page.
 */
package com.zenlevia.zenlevia.data.networking.responses.profile_cover_payload

data class ProfileCoverPayload (
        val count : Int,
        val next : String?,
        val previous : String?,
        val results : List<ProfileCoverResponse>
)
