/*
 * Holds one rule's integer id, its text and its description.
 */
package com.zenlevia.zenlevia.data.networking.responses.space_rules_payload

data class SpaceRulesResponse(
    val id: Int,
    val rule: String,
    val rule_description: String
)
