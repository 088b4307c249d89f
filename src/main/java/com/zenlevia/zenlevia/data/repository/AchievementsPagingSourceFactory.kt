/*
 * Supplies paging sources of a profile's achievements. The nullable category id and the unlocked
 * flag are fixed at construction, so changing either needs a new factory.
 */
package com.zenlevia.zenlevia.data.repository

import androidx.paging.PagingSource
import com.zenlevia.zenlevia.data.networking.responses.achievement_payload.AchievementResponse
import com.zenlevia.zenlevia.data.paging.AchievementsPagingSource

internal class AchievementsPagingSourceFactory(
    private val categoryId: Int?,
    private val profileId: Int,
    private val showUnlocked: Boolean,
    private val repository: MainRepository
) : () -> PagingSource<Int, AchievementResponse> {

    override fun invoke() = AchievementsPagingSource(repository.api, categoryId, profileId, showUnlocked)
}
