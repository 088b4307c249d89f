/*
 * Bottom sheet with two actions for one question comment: copying a link to it, and deleting it
 * after a confirmation prompt. Callers hand over the comment id, an ownership flag, the list
 * position and the adapter through showBottomSheetDialog, which must run before the view is built
 * because onCreateView reads the flag. The id and flag are written to the saved state and read
 * back on recreation, but the position and adapter are not. The delete action is shown only when
 * the flag is true.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.QuestionCommentsAdapter
import com.zenlevia.zenlevia.databinding.FragmentReplyBottomSheetBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class QuestionCommentBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentReplyBottomSheetBinding
    private val viewModel: QuestionViewModel by activityViewModels()

    // Adapter, position, and current user if on Question Comments.
    private var commentAdapter: QuestionCommentsAdapter? = null
    private var commentPosition: Int? = null
    /**
     * Delegates.notNull makes any read before assignment throw IllegalStateException, so commentId
     * and currentUser must be set by showBottomSheetDialog or restored in onCreate before
     * onCreateView or onSaveInstanceState reads them.
     */
    private var commentId: Int by Delegates.notNull()
    private var currentUser: Boolean by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is non-null only when the fragment is being recreated; on first creation
        // these values come from showBottomSheetDialog instead.
        savedInstanceState?.let {
            commentId = it.getInt(KEY_COMMENT_ID)
            currentUser = it.getBoolean(KEY_CURRENT_USER)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the id and flag are saved, so after recreation commentAdapter is null and
        // confirming a delete falls through to the error toast.
        outState.putInt(KEY_COMMENT_ID, commentId)
        outState.putBoolean(KEY_CURRENT_USER, currentUser)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReplyBottomSheetBinding.inflate(inflater, container, false)

        binding.commentSettingsCopy.setOnClickListener {
            copyCommentURL()
        }

        binding.commentSettingsDelete.setOnClickListener {
            deleteComment()
        }

        // When the flag is false, this code leaves the delete button at whatever visibility the
        // layout gives it.
        if (currentUser){
            binding.commentSettingsDelete.visibility = View.VISIBLE
        }

        return binding.root
    }

    /**
     * Call this before the sheet is shown, because onCreateView reads currentUser as soon as the
     * view is built.
     */
    fun showBottomSheetDialog(commentId: Int, currentUser: Boolean, position: Int?, adapter: QuestionCommentsAdapter?) {
        this.commentId = commentId
        this.currentUser = currentUser
        this.commentPosition = position
        this.commentAdapter = adapter
    }

    private fun copyCommentURL(){
        this.dismiss()
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the base_comment_url string with the id appended, so id 42 gives that
        // base followed by 42.
        val clip = ClipData.newPlainText("commentURI", getString(R.string.base_comment_url) + commentId)
        clipboard.setPrimaryClip(clip)
        // 1500 is a custom Snackbar duration in milliseconds.
        Snackbar.make(binding.root, "Comment Copied", 1500).show()
    }

    private fun deleteComment(){
        AlertDialog.Builder(requireContext()).apply {
            setTitle("Delete Comment")
            // If an adapter was supplied, confirming closes the sheet in a coroutine on the view
            // lifecycle scope; if not, it only shows a toast.
            setPositiveButton("Delete") { _, _ ->
                if (commentAdapter != null){
                    viewLifecycleOwner.lifecycleScope.launch {
                        this@QuestionCommentBottomSheetFragment.dismiss()
                    }
                } else {
                    Toast.makeText(requireContext(), "Something went wrong.", Toast.LENGTH_SHORT).show()
                }
            }
            setNegativeButton("Cancel", null)
            setMessage("Are you sure you want to delete your comment?")
        }.show()
    }

    companion object {
        const val TAG = "CommentBottomSheet"
        private const val KEY_COMMENT_ID = "commentId"
        private const val KEY_CURRENT_USER = "currentUser"
    }
}
