/*
 * Sorts comment responses by ascending id.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse

class CommentIdComparator<T> : Comparator<CommentsResponse> {

    override fun compare(a: CommentsResponse, b: CommentsResponse): Int {
        // compareValues ranks a null id before any non-null id.
        return compareValues(a.id, b.id)
    }
}
