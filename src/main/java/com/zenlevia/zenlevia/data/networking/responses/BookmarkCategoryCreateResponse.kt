package com.zenlevia.zenlevia.data.networking.responses

/**
 * The bookmark category the server created.
 */
data class BookmarkCategoryCreateResponse(val id: Int, val name: String)
