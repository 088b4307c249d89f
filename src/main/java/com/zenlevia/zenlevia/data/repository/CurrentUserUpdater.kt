/*
 * Publishes each given user into a shared state flow through a plain callback. A StateFlow skips a
 * value equal to its current one.
 */
package com.zenlevia.zenlevia.data.repository

import com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload.CurrentUser
import kotlinx.coroutines.flow.MutableStateFlow

internal class CurrentUserUpdater(
    private val currentUserFlow: MutableStateFlow<CurrentUser?>
) : (CurrentUser) -> Unit {

    override fun invoke(user: CurrentUser) {
        currentUserFlow.value = user
    }
}
