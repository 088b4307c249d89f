/*
 * Types list rows as a buttons header, a question, or an ad; the header and ad are data objects
 * carrying no data.
 */
package com.zenlevia.zenlevia.data.models

import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse

sealed class QuestionList {
    data object ButtonsHeaderItem : QuestionList()
    data class QuestionItem(val questionResponse: QuestionResponse) : QuestionList()
    data object AdItem : QuestionList()
}
