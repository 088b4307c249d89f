/*
 * Groups a total count, nullable next and previous strings, a list of rule entries and a flag for
 * whether the user accepted the rules.
 */
package com.zenlevia.zenlevia.data.networking.responses.space_rules_payload

data class SpaceRulesPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<SpaceRulesResponse>,
    val user_has_accepted_rules: Boolean
)
