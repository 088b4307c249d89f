package com.zenlevia.zenlevia.data.adapters

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.zenlevia.zenlevia.R

/**
 * An @mention in a shown comment: drawn in the link colour without an underline, and a tap hands
 * the mentioned user's id to onClick.
 */
class MentionClickableSpan(
    private val context: Context,
    private val userId: Int,
    private val onClick: (Int) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick(userId)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, R.color.yc_button_blue)
        ds.isUnderlineText = false
    }
}
