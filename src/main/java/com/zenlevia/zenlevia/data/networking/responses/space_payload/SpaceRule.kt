/*
 * Decodes one rule of a space, with its id, the rule text and a longer description.
 */
package com.zenlevia.zenlevia.data.networking.responses.space_payload

import kotlinx.serialization.Serializable

@Serializable
data class SpaceRule(
    val id: Int,
    val rule: String,
    val rule_description: String
)
