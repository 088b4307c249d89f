/*
 * Holds one page of BookmarkCategoriesResponse items along with a total count and nullable next
 * and previous values.
 */
package com.zenlevia.zenlevia.data.networking.responses.bookmark_categories_payload

data class BookmarkCategoriesPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<BookmarkCategoriesResponse>
)
