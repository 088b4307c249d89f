/*
 * Callback contract for deleting an AMA answer or question.
 */
package com.zenlevia.zenlevia.ui.base.core.interfaces

interface AMAListener {
    fun deleteAnswer(amaId: Int)

    fun deleteQuestion(amaId: Int, position: Int?)
}
