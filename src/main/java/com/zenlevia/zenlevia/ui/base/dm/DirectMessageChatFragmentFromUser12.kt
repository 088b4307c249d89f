package com.zenlevia.zenlevia.ui.base.dm

import kotlinx.coroutines.flow.first

/**
 * Takes the first userId emission only and throws NullPointerException when it is null.
 */
suspend fun DirectMessageChatFragment.fromUser12(): String = userPreferences.userId.first()!!
