package com.zenlevia.zenlevia.data.networking.responses

/**
 * The URL of the avatar the server stored from the uploaded image.
 */
data class UploadAvatarResponse(
    val avatar: String
)
