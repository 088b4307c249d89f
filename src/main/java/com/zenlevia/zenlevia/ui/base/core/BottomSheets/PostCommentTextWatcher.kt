/*
 * Switches the comment sheet between its post button and its GIF button as the comment text
 * changes. While the text has any non-whitespace character, the post button is shown and enabled
 * and the GIF button is hidden. Otherwise the post button is hidden and disabled and the GIF
 * button returns.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.text.Editable
import android.text.TextWatcher
import com.zenlevia.zenlevia.data.ui.enable
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentCommentsBottomSheetBinding

class PostCommentTextWatcher(
    private val binding: FragmentCommentsBottomSheetBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Trimming first means input such as three spaces counts as empty and keeps the post
        // button hidden.
        if (s.toString().trim().isNotEmpty()) {
            binding.postCommentBtn.visible(true)
            binding.postCommentBtn.enable(true)
            binding.gifDirectMessageBtn.visible(false)
        } else {
            binding.postCommentBtn.visible(false)
            binding.postCommentBtn.enable(false)
            binding.gifDirectMessageBtn.visible(true)
        }
    }
}
