package com.zenlevia.zenlevia.ui.base.dm

import kotlinx.coroutines.flow.first

/**
 * Unlike fromUser, this returns null instead of throwing when the first userId is null.
 */
suspend fun DirectMessageChatFragment.currentUserId(): String? = userPreferences.userId.first()
