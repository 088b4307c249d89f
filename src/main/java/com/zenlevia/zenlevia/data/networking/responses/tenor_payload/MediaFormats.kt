package com.zenlevia.zenlevia.data.networking.responses.tenor_payload

/**
 * The renditions of one GIF result, by format name.
 */
data class MediaFormats(
    val gif: Gif
)
