/*
 * Holds a Boolean named message, not text, in its only field.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class MessageBooleanResponse(
    val message: Boolean
)
