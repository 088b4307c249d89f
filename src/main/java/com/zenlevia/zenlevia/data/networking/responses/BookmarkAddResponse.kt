/*
 * Pairs two non-null integers, category and post, as one value object.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class BookmarkAddResponse(
    val category: Int,
    val post: Int
)
