/*
 * Holds a support ticket's id, first and last name, email and message.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class SupportTicketResponse(
    val email: String,
    val firstName: String,
    val id: Int,
    val lastName: String,
    val message: String
)
