/*
 * Shows a bottom sheet with copy and delete actions for a single comment. The host calls
 * showBottomSheetDialog to supply the comment's id, parent id, text and author flag. These values
 * are written to the instance state bundle and read back in onCreate, so a recreated sheet keeps
 * them. Copy puts the text on the clipboard. Delete asks for confirmation and then reports the ids
 * to the listener given through setCommentListeners.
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.databinding.FragmentReplyBottomSheetBinding
import com.zenlevia.zenlevia.ui.base.core.interfaces.CommentListeners
import kotlin.properties.Delegates

class CommentBottomSheetSettingsFragment : BottomSheetDialogFragment() {

    /**
     * The listener is not written to the saved state, so after recreation it stays null until set
     * again. While it is null, a delete only dismisses the sheet.
     */
    private var commentListeners: CommentListeners? = null
    private lateinit var binding: FragmentReplyBottomSheetBinding

    private var commentId by Delegates.notNull<Int>()
    private var parentCommentId: Int? = null
    private lateinit var comment: String
    private var currentUser by Delegates.notNull<Boolean>()

    companion object {
        const val TAG = "CommentBottomSheetSettings"
    }

    fun setCommentListeners(listener: CommentListeners) {
        commentListeners = listener
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            commentId = it.getInt("commentId")
            // getInt returns 0 for a missing key, so containsKey is needed to restore null rather
            // than a parent id of 0.
            parentCommentId = if (it.containsKey("parentCommentId")) it.getInt("parentCommentId") else null
            currentUser = it.getBoolean("currentUser")
            // A missing string is restored as an empty comment, so the lateinit field is always
            // initialized once a bundle exists.
            comment = it.getString("comment").orEmpty()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("commentId", commentId)
        // The key is written only when a parent id exists, and its absence is what onCreate reads
        // back as null.
        parentCommentId?.let { outState.putInt("parentCommentId", it) }
        outState.putBoolean("currentUser", currentUser)
        outState.putString("comment", comment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReplyBottomSheetBinding.inflate(inflater, container, false)
        binding.commentSettingsCopy.setOnClickListener {
            copyComment()
        }
        binding.commentSettingsDelete.setOnClickListener {
            promptUserToDeleteComment()
        }

        // The delete option is only shown for the comment's own author
        if (currentUser) {
            binding.commentSettingsDelete.visibility = View.VISIBLE
        }

        return binding.root
    }

    /**
     * Must be called before the sheet is first shown. commentId and currentUser are notNull
     * delegates, and onCreateView reads currentUser, so skipping this call throws
     * IllegalStateException. They are kept in the saved state, so a recreated sheet reads them
     * from there.
     */
    fun showBottomSheetDialog(commentId: Int, parentCommentId: Int?, currentUser: Boolean, comment: String) {
        this.commentId = commentId
        this.parentCommentId = parentCommentId
        this.currentUser = currentUser
        this.comment = comment
    }

    private fun copyComment() {
        dismiss()
        // The clipboard comes from the hosting activity's system services.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("comment", comment)
        clipboard.setPrimaryClip(clip)
        // The duration is given directly in milliseconds, here 1500, instead of a Snackbar length
        // constant.
        Snackbar.make(binding.root, "Comment Copied", 1500).show()
    }

    private fun promptUserToDeleteComment() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Delete Comment")
        // The stored commentId is read when the button is tapped, not when the dialog is built.
        builder.setPositiveButton("Delete") { dialog, which ->
            deleteComment(commentId)
        }
        builder.setNegativeButton("Cancel", null)
        builder.setMessage("Are you sure you want to delete your comment?")
        builder.show()
    }

    /**
     * The parent id comes from the field, not from a parameter, so a direct caller always gets the
     * id supplied to showBottomSheetDialog.
     */
    fun deleteComment(commentId: Int) {
        commentListeners?.onCommentDelete(commentId, parentCommentId)
        dismiss()
    }
}
