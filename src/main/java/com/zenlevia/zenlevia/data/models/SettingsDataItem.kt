/*
 * Plain holder for one settings entry: title, description and an integer id.
 */
package com.zenlevia.zenlevia.data.models

data class SettingsDataItem(
    val title: String,
    val description: String,
    val id: Int
)
