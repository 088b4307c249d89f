/*
 * Decodes one bookmark category, keeping snake_case property names so they match the JSON keys
 * without @SerialName annotations.
 */
package com.zenlevia.zenlevia.data.networking.responses.bookmark_categories_payload

import kotlinx.serialization.Serializable

@Serializable
data class BookmarkCategoriesResponse(
    val id: Int,
    val name: String,
    val current_user: Boolean,
    val is_authenticated: Boolean
)
