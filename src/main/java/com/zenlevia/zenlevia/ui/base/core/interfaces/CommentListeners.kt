/*
 * Callback contract for deleting a comment, optionally under a parent.
 */
package com.zenlevia.zenlevia.ui.base.core.interfaces

interface CommentListeners {
    fun onCommentDelete(commentId : Int, parentCommentId : Int?)
}
