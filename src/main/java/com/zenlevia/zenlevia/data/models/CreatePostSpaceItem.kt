/*
 * Plain holder for one space's id, title, description and thumbnail string.
 */
package com.zenlevia.zenlevia.data.models

data class CreatePostSpaceItem(
    val spaceId: Int,
    val spaceTitle: String,
    val spaceDescription: String,
    val spaceThumbnail: String
)
