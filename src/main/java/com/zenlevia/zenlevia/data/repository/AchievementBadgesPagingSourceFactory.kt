/*
 * Supplies paging sources of a profile's achievement badge categories, built from the repository's
 * api.
 */
package com.zenlevia.zenlevia.data.repository

import androidx.paging.PagingSource
import com.zenlevia.zenlevia.data.networking.responses.achievement_category_payload.AchievementCategoryResponse
import com.zenlevia.zenlevia.data.paging.AchievementBadgesPagingSource

internal class AchievementBadgesPagingSourceFactory(
    private val profileId: Int,
    private val repository: MainRepository
) : () -> PagingSource<Int, AchievementCategoryResponse> {

    /**
     * A new source is made on each call, because a PagingSource can't be reused once invalidated.
     */
    override fun invoke() = AchievementBadgesPagingSource(repository.api, profileId)
}
