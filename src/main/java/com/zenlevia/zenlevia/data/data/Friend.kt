/*
 * Describes one friend entry, with an Intelligence level and an adCost that defaults to 0.
 */
package com.zenlevia.zenlevia.data.data

data class Friend(
    val name: String,
    val avatar: Int,
    val description: String,
    val intelligence: Intelligence,
    val ctaBtn: String,
    val adCost: Int = 0
)
