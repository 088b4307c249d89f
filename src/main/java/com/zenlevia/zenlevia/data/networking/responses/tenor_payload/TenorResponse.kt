package com.zenlevia.zenlevia.data.networking.responses.tenor_payload

/**
 * One GIF search result, identified by its id; media_formats.gif holds the URL that is shown and
 * sent.
 */
data class TenorResponse(
    val id: String,
    val media_formats: MediaFormats
)
