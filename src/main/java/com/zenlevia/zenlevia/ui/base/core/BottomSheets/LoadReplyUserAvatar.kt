/*
 * Suspends until the stored avatar flow emits, returning that first value.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import kotlinx.coroutines.flow.first

internal suspend fun loadReplyUserAvatar(sheet: CommentsBottomSheet): String? {
    return sheet.userPreferences.userAvatar.first()
}
