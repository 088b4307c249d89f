/*
 * Holds one topic entry from the top-topics list, with counts and a follow flag.
 */
package com.zenlevia.zenlevia.data.networking.responses.top_topics_payload

data class Result(
    val follower_count: Int,
    val following_topic: Boolean,
    val id: Int,
    val name: String,
    val question_count: Int,
    val slug: String

)
