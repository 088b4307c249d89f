/*
 * Suspends until the stored user id flow emits, returning its first value.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import kotlinx.coroutines.flow.first

internal suspend fun loadUserId(sheet: CommentsBottomSheet): String? {
    return sheet.userPreferences.userId.first()
}
