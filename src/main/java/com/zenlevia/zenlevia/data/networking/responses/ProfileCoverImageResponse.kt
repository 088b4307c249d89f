/*
 * Holds a single cover_image value, an Int unlike Profile's String.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class ProfileCoverImageResponse(val cover_image: Int)
