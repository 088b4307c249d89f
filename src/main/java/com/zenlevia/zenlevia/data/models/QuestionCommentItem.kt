/*
 * Types each row of a question view as the question itself, one comment, or a warning row.
 */
package com.zenlevia.zenlevia.data.models

import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse

sealed class QuestionCommentItem {
    data class Question(val question: QuestionResponse) : QuestionCommentItem()
    data class Comment(val comment: CommentsResponse) : QuestionCommentItem()
    /**
     * Carries only a count of comments, not the comments themselves.
     */
    data class CommentsWarning(val numComments: Int) : QuestionCommentItem()
}
