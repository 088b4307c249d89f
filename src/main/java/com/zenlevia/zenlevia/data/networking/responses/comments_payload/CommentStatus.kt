/*
 * Three states, PENDING, SUCCESS and FAILED, with no extra data.
 */
package com.zenlevia.zenlevia.data.networking.responses.comments_payload

enum class CommentStatus {
    PENDING,
    SUCCESS,
    FAILED
}
