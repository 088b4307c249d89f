/*
 * Lets callers tell a question list that one row changed or was removed.
 */
package com.zenlevia.zenlevia.ui.base.profile

interface BaseQuestionAdapter {
    fun notifyItemChanged(position: Int)
    fun notifyItemRemoved(position: Int)
}
