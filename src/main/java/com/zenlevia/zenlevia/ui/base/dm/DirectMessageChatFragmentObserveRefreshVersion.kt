/*
 * Refreshes the chat adapter when a newer refresh version arrives, ignoring repeated or older
 * versions.
 */
package com.zenlevia.zenlevia.ui.base.dm

suspend fun DirectMessageChatFragment.observeRefreshVersion() {
    sharedViewModel.refreshVersion.collect { version ->
        if (version > lastSeenRefreshVersion) {
            lastSeenRefreshVersion = version
            directMessageChatAdapter.refresh()
        }
    }
}
