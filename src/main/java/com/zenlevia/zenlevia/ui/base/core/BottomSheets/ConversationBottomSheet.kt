/*
 * Shows a bottom sheet that mutes or unmutes one direct-message conversation. The caller passes
 * the conversation id, the current muted flag, the list position and the list adapter through
 * showBottomSheetDialog before the sheet is shown. Only the id and the flag are saved and restored
 * across recreation. The button asks the activity-scoped view model to mute, flips the flag in the
 * adapter's item and in this sheet, then dismisses. If the view model later reports a failure,
 * updateData runs again, which flips the flag back, and a toast is shown.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevia.zenlevia.data.adapters.DirectMessageListAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.databinding.FragmentConversationBottomSheetBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.DirectMessageViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class ConversationBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentConversationBottomSheetBinding
    /**
     * Reading this before it is assigned throws, which is why onSaveInstanceState wraps the read
     * in runCatching.
     */
    private var conversationId by Delegates.notNull<Int>()
    private var isMuted: Boolean? = null
    private val viewModel: DirectMessageViewModel by activityViewModels()
    private var conversationPosition: Int? = null
    private var directMessageListAdapter: DirectMessageListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConversationBottomSheetBinding.inflate(inflater, container, false)

        savedInstanceState?.let { state ->
            if (state.containsKey(KEY_CONVERSATION_ID)) conversationId = state.getInt(KEY_CONVERSATION_ID)
            if (state.containsKey(KEY_IS_MUTED)) isMuted = state.getBoolean(KEY_IS_MUTED)
        }

        // A null flag, meaning nothing was passed in or restored, falls to the else branch and
        // shows "Unmute Conversation".
        binding.muteConversationBtn.text = if (isMuted == false) {
            "Mute Conversation"
        } else {
            "Unmute Conversation"
        }

        // perform click
        binding.muteConversationBtn.setOnClickListener {
            muteConversation()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observe the mute response
        viewModel.muteConversationResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    // On success only the response is cleared, because the list item was already
                    // flipped in muteConversation.
                    viewModel.resetMuteResponse()
                }

                is Resource.Failure -> {
                    // show toast
                    viewModel.resetMuteResponse()
                    Toast.makeText(requireContext(), "Something went wrong.", Toast.LENGTH_SHORT)
                        .show()
                    updateData()
                }
                else -> {}
            }
        }

    }

    fun showBottomSheetDialog(
        conversationId: Int,
        isMuted: Boolean,
        position: Int?,
        adapter: DirectMessageListAdapter
    ) {
        this.conversationId = conversationId
        this.isMuted = isMuted
        this.conversationPosition = position
        this.directMessageListAdapter = adapter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If conversationId was never set, runCatching turns the thrown exception into null, so no
        // id is written to the bundle.
        runCatching { conversationId }.getOrNull()?.let { outState.putInt(KEY_CONVERSATION_ID, it) }
        isMuted?.let { outState.putBoolean(KEY_IS_MUTED, it) }
    }

    private fun muteConversation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The flag is flipped right after this call whatever its outcome. A later failure
            // response reverses it through the observer.
            viewModel.muteConversation(conversationId)

            updateData()

            dismiss()

        }
    }


    // flips the muted flag of the item in the list and in this sheet
    private fun updateData() {
        directMessageListAdapter?.let { adapter ->
            val snapshot = adapter.snapshot()
            // Both `!!` throw if the position was never given or the item at that position is
            // null.
            val data = snapshot[conversationPosition!!]!!
            // Example: if isMuted is true, the item gets false. If isMuted is null or false, the
            // item gets true.
            data.is_muted = isMuted != true
            adapter.notifyItemChanged(conversationPosition!!)
            // Keeps the sheet's flag equal to the item's, so a second call, as on failure, undoes
            // the first.
            isMuted = isMuted != true
        }
    }


    companion object {
        const val TAG = "ConversationBottomSheet"
        private const val KEY_CONVERSATION_ID = "conversation_id"
        private const val KEY_IS_MUTED = "is_muted"
    }
}
