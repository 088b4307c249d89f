package com.zenlevia.zenlevia.data.networking.responses

/**
 * The vote the server recorded: the chosen choice of the post. Both /api/vote/ and
 * /api/trivia/vote/ answer with it.
 */
data class VoteResponse(
    val choice: Int,
    val post: Int
)
