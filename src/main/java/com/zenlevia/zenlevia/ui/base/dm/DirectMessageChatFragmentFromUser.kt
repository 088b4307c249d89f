/*
 * Suspends for the first stored user id and throws NullPointerException when it is null.
 */
package com.zenlevia.zenlevia.ui.base.dm

import kotlinx.coroutines.flow.first

suspend fun DirectMessageChatFragment.fromUser(): String = userPreferences.userId.first()!!
