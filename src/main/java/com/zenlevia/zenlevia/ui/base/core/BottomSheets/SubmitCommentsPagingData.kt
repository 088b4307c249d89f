/*
 * Passes a comment page stream to the sheet's adapter. The adapter collects it within the sheet's
 * lifecycle, which stops it when that lifecycle is destroyed.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import androidx.paging.PagingData

import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse

internal suspend fun submitCommentsPagingData(
    sheet: CommentsBottomSheet,
    data: PagingData<CommentsResponse>
) {
    sheet.adapter.submitData(sheet.lifecycle, data)
}
