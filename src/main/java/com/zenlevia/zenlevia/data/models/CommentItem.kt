/*
 * Wraps a comment response as either a top-level comment or a reply, so a single list can hold
 * both kinds.
 */
package com.zenlevia.zenlevia.data.models

import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse

sealed class CommentItem {
    data class ParentComment(val comment: CommentsResponse) : CommentItem()
    data class Reply(val reply: CommentsResponse) : CommentItem()
}
