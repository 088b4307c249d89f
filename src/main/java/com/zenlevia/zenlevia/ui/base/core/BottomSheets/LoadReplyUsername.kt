/*
 * Suspends until the stored username flow emits, returning its first value.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import kotlinx.coroutines.flow.first

internal suspend fun loadReplyUsername(sheet: CommentsBottomSheet): String? {
    return sheet.userPreferences.userUsername.first()
}
