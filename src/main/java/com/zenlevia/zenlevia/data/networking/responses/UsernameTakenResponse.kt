package com.zenlevia.zenlevia.data.networking.responses

/**
 * Answer of the username and email availability checks: true when another account holds it.
 */
data class UsernameTakenResponse(
    val isTaken: Boolean
)
