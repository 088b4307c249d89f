/*
 * Reacts to edits in the direct-message chat box by switching between a send button and a GIF
 * button, and by sending typing notices. Only afterTextChanged does work: it reads the fragment's
 * binding, context, navigation args and conversation id, and calls back into the fragment for the
 * sender name and the typing message.
 */
package com.zenlevia.zenlevia.ui.base.dm

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.ui.enable
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentDirectMessageChatBinding
import kotlinx.coroutines.runBlocking

/**
 * Holds the whole fragment, not just its binding, because requireContext, args,
 * retrievedConversationId, fromUser and sendUserTypingMessage are all read from it on each edit.
 */
class ChatBoxTextWatcher(
    private val binding: FragmentDirectMessageChatBinding,
    private val fragment: DirectMessageChatFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Text is trimmed first, so input of only spaces or newlines such as "   " counts as empty
        // and shows the GIF button instead of send.
        if (s.toString().trim().isNotEmpty()) {
            binding.chatBoxSendBtn.visible(true)
            binding.gifDirectMessageBtn.visible(false)
            binding.chatBoxSendBtn.enable(true)
            binding.chatBoxSendBtn.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.yc_button_blue,
                ),
            )
            binding.chatBoxSendBtn.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white,
                ),
            )
            // A typing notice goes out only when a conversation id is present (given or created on
            // the chat screen), on every edit that leaves non-blank text.
            if (fragment.args.conversationId != null || fragment.retrievedConversationId != null) {
                // runBlocking holds the calling thread until the suspending fromUser returns the
                // name to send.
                val senderName = runBlocking {
                    fragment.fromUser()
                }
                fragment.sendUserTypingMessage(
                    senderName,
                    fragment.args.userId.toString(),
                )
            }
        } else {
            // Empty text reverses everything above: send is hidden and disabled, and its colours
            // swap to a white background with blue text.
            binding.chatBoxSendBtn.visible(false)
            binding.gifDirectMessageBtn.visible(true)
            binding.chatBoxSendBtn.enable(false)
            binding.chatBoxSendBtn.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white,
                ),
            )
            binding.chatBoxSendBtn.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.yc_button_blue,
                ),
            )
        }
    }
}
