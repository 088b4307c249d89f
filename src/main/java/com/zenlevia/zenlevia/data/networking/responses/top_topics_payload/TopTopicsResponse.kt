/*
 * Wraps the top-topics list as a results field of Result entries.
 */
package com.zenlevia.zenlevia.data.networking.responses.top_topics_payload

data class TopTopicsResponse(
    val results: List<Result>
)
