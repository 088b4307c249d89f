/*
 * Turns a regex match into the text of its first capture group; a pattern without groups makes
 * groupValues[1] throw.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import kotlin.text.MatchResult

internal object MentionGroupExtractor : (MatchResult) -> String {
    override fun invoke(matchResult: MatchResult): String = matchResult.groupValues[1]
}
