/*
 * Holds the result of posting a comment; parent is nullable.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class PostCommentResponse(val temp_id: String, val id: Int, val created_at: String, val is_verified: Boolean, val is_creator: Boolean, val parent: Int?)
