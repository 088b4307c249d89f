/*
 * Shows a bottom sheet with report and delete actions for one AMA item. The caller sets a listener
 * and passes the item, its list position and the question/answer mode through
 * showBottomSheetDialog. onCreateView then chooses the report target and which buttons to show,
 * using the item's current_questioner and current_answerer flags. A delete runs only after an
 * alert dialog confirms it, then calls back into the listener. A report closes the sheet and
 * navigates to the report screen.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse
import com.zenlevia.zenlevia.databinding.FragmentAmaBottomSheetBinding
import com.zenlevia.zenlevia.ui.base.core.interfaces.AMAListener

/**
 * showBottomSheetDialog must be called before the view is created, because onCreateView reads the
 * lateinit amaItem; a sheet recreated without it closes.
 */
class AmaBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "AmaBottomSheet"
    }

    /**
     * This stays null unless one of the two setters is called. If it is null, a confirmed delete
     * only closes the sheet.
     */
    private var amaListener: AMAListener? = null
    fun setAMAListener(listener: ProfileAmaFragment) {
        amaListener = listener

    }
    fun setAMAListener(listener: ProfileAmaAnswerFragment) {
        amaListener = listener
    }

    /**
     * Only true selects the question layout. Null or false falls through to the answer layout.
     */
    private var isQuestion: Boolean? = null
    private lateinit var amaItem: AMAResponse
    /**
     * This value is only handed on to the listener's deleteQuestion, so the caller can update that
     * row.
     */
    private var questionPosition: Int? = null
    private lateinit var binding: FragmentAmaBottomSheetBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAmaBottomSheetBinding.inflate(inflater, container, false)
        // A sheet that the system recreated was never given its item, so it closes.
        if (!::amaItem.isInitialized) {
            dismiss()
            return binding.root
        }

        // Both delete buttons always get click handlers. Whether a user can reach them depends
        // only on visibility.
        binding.deleteQuestionSettingsBtn.setOnClickListener {
            deleteQuestion(amaItem.id)
        }

        binding.deleteAnswerSettingsBtn.setOnClickListener {
            deleteAnswer(amaItem.id)
        }

        val isAnswerer = amaItem.current_answerer
        val isQuestioner = amaItem.current_questioner

        // In the question layout, only the question delete button's visibility is set here; the
        // answer delete button keeps its layout default. For example, with current_questioner true
        // and current_answerer false, delete-question shows, and the report button is then hidden
        // below.
        if (isQuestion == true) {
            binding.reportSettingsBtn.text = "Report ${amaItem.asked_by.username}"
            binding.reportSettingsBtn.setOnClickListener {
                reportUser(amaItem.asked_by.id)
            }
            if (isAnswerer || isQuestioner) {
                binding.deleteQuestionSettingsBtn.visibility = View.VISIBLE
            } else {
                binding.deleteQuestionSettingsBtn.visibility = View.GONE
            }
        } else {
            binding.reportSettingsBtn.text = "Report ${amaItem.asked_to.username}"
            binding.reportSettingsBtn.setOnClickListener {
                reportUser(amaItem.asked_to.id)
            }
            // In the answer layout, only the answerer sees delete-answer. The question delete
            // button keeps its layout default.
            if (isAnswerer) {
                binding.deleteAnswerSettingsBtn.visibility = View.VISIBLE
            } else {
                binding.deleteAnswerSettingsBtn.visibility = View.GONE
            }
        }
        // This runs after both branches and overrides them: a user who asked or answered never
        // sees the report button.
        if (isQuestioner || isAnswerer) {
            binding.reportSettingsBtn.visibility = View.GONE
        }

        return binding.root
    }

    fun showBottomSheetDialog(
        amaItemParam: AMAResponse,
        questionPositionParam: Int?,
        isQuestionParam: Boolean
    ) {
        this.amaItem = amaItemParam
        this.questionPosition = questionPositionParam
        this.isQuestion = isQuestionParam
    }

    private fun reportUser(userId: Int) {
        // The sheet closes first, so the report screen is not opened underneath it.
        this.dismiss()
        findNavController().navigate(R.id.reportUserFragment, Bundle().apply {
            // The report destination reads the reported user's id under the key "targetId".
            putInt("targetId", userId)
        })
    }

    private  fun deleteQuestion(amaId: Int) {
        // Cancel does nothing. The listener is called, and the sheet closed, only from the Delete
        // button.
        AlertDialog.Builder(requireContext())
            .setTitle("Delete Question")
            .setPositiveButton("Delete") { _,_ ->
                amaListener?.deleteQuestion(amaId, questionPosition)
                this.dismiss()
            }
            .setNegativeButton("Cancel",null)
            .setMessage("Are you sure you want to delete this question?")
            .show()
    }

    private fun deleteAnswer(amaId: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle("Delete Answer")
            .setPositiveButton("Delete") { _,_ ->
                amaListener?.deleteAnswer(amaId)
                this.dismiss()
            }
            .setNegativeButton("Cancel",null)
            .setMessage("Are you sure you want to delete your answer?")
            .show()
    }
}
