/*
 * Waits 300 ms, then asks the comments sheet for suggestions for the stored mention text.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import kotlinx.coroutines.delay

internal class MentionSuggestionDelay(
    private val sheet: CommentsBottomSheet,
    private val mention: String,
) {
    suspend fun fetchAfterDelay() {
        // If the calling coroutine is cancelled during this wait, the fetch below never runs.
        delay(300)
        sheet.fetchMentionSuggestions(mention)
    }
}
