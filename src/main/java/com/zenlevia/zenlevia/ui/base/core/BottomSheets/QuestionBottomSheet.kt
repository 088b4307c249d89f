/*
 * A bottom sheet of actions for one question: copy or share its link, report the question or its
 * author, block or unblock the author, delete the question, or open the author's profile. The
 * caller hands over the question, position, adapter and screen view model through
 * showBottomSheetDialog before the sheet is shown, because onViewCreated reads them then.
 * onCreateView wires each button, and onViewCreated chooses which buttons appear and observes the
 * delete and block results. Report and block first read the stored user id and open a signup sheet
 * when there is none. Deletes go through the caller's QuestionViewModel, and blocks go through
 * this sheet's own view model.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.UserPreferences
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.databinding.QuestionSettingsBottomsheetBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionBottomSheetViewModel
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import com.zenlevia.zenlevia.ui.base.profile.BaseQuestionAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Hilt injects userPreferences into this sheet, so it is usable from onViewCreated onward.
 */
@AndroidEntryPoint
public class QuestionBottomSheet () : Hilt_QuestionBottomSheet() {

    private lateinit var binding: QuestionSettingsBottomsheetBinding
    private lateinit var questionResponse: QuestionResponse
    /**
     * Set only by showBottomSheetDialog, along with questionViewModel; the delete path passes this
     * position both to the view model and to the adapter's removal.
     */
    var questionPosition: Int? = null
    var questionViewModel: QuestionViewModel? = null
    @Inject
    lateinit var userPreferences: UserPreferences
    /**
     * One signup sheet per question sheet; each sign-in path checks isAdded first, so a second tap
     * does not show it twice.
     */
    private val signupBottomSheet = SignupBottomSheet()
    /**
     * Scoped to this sheet, so block state and responses held here live only as long as the sheet.
     */
    private val viewModel by viewModels<QuestionBottomSheetViewModel>()
    private var questionAdapter: BaseQuestionAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = QuestionSettingsBottomsheetBinding.inflate(inflater, container, false)
        binding.apply {
            questionSettingsCopyBtn.setOnClickListener{
                copyQuestionURL()
            }
            questionSettingsShareBtn.setOnClickListener{
                shareQuestion()
            }
            questionSettingQuestionReportBtn.setOnClickListener{
                reportQuestion()
            }
            questionSettingsBlockUser.setOnClickListener{
                blockUser()
            }
            questionSettingsReportUser.setOnClickListener{
                reportUser()
            }
            questionSettingsDeleteQuestion.setOnClickListener{
                deleteQuestion()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system recreated was never given its question, so it closes.
        if (!::questionResponse.isInitialized) {
            dismiss()
            return
        }
        binding.apply {
            // current_user marks the signed-in user's own question: blocking and reporting are
            // hidden and the profile link shown, while other users' questions hide delete instead.
            if (questionResponse.author.current_user) {
                questionSettingsBlockUser.visibility = View.GONE
                questionSettingsReportUser.visibility = View.GONE
                // INVISIBLE keeps the report button's space in the layout, while GONE removes the
                // block and report-user rows entirely.
                questionSettingQuestionReportBtn.visibility = View.INVISIBLE
                reportText.visibility = View.INVISIBLE
                goToProfileText.visibility = View.VISIBLE
                questionSettingGoToProfileBtn.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        goToAuthorProfile(questionResponse.author.id)
                    }
                }
            } else {
                questionSettingsReportUser.text = "Report ${questionResponse.author.username}"
                questionSettingsDeleteQuestion.visibility = View.GONE
            }

            // Comparing with true makes a null result read as not blocked, so the label then
            // offers Block.
            if(viewModel.isUserBlocked(questionResponse.author.id) == true) {
                questionSettingsBlockUser.text = "Unblock ${questionResponse.author.username}"
            } else{
                questionSettingsBlockUser.text  = "Block ${questionResponse.author.username}"
            }

            // The delete runs through the screen's QuestionViewModel, so its result is observed
            // there; the sheet stays open until the result arrives.
            questionViewModel?.deletePostResponse?.observe(viewLifecycleOwner
            ) {
                when (it) {
                    is Resource.Success -> {
                        // The message goes on the parent fragment's view, since the sheet closes
                        // now. requireParentFragment throws unless this sheet was added by a
                        // fragment.
                        val snack = Snackbar.make(requireParentFragment().requireView(), "Post successfully deleted", 3000)
                        snack.setAction("Dismiss") {
                            this@QuestionBottomSheet.dismiss()
                        }
                        snack.show()
                        // Clearing the shared value means an observer attached later, such as the
                        // next sheet opened from this screen, receives null and hits the empty
                        // branch instead of replaying this success.
                        questionViewModel?.deletePostResponse?.value = null
                        dismiss()
                    }
                    is Resource.Failure -> {
                        // On failure the sheet stays open, so the user can try again.
                        handleApiError(this@QuestionBottomSheet, it)
                    }
                    else -> {}
                }
            }

            viewModel.userBlockResponse.observe(viewLifecycleOwner) {
                when (it){
                    is Resource.Success -> {
                        var snackMessage = "Successfully unblocked ${questionResponse.author.username}"
                        val snackDuration: Int
                        // A status of true means the author is now blocked; false or null takes
                        // the unblock branch. For example, true gives the blocked message for 2500
                        // ms, and false gives the unblocked message for 3500 ms.
                        if (it.value.status == true){
                            snackMessage= "Successfully blocked ${questionResponse.author.username}. Refresh feed to see changes."
                            questionSettingsBlockUser.text = "Unblock ${questionResponse.author.username}"
                            snackDuration = 2500
                        } else {
                            questionSettingsBlockUser.text  = "Block ${questionResponse.author.username}"
                            snackDuration = 3500
                        }
                        // Stores the new state so that the next sheet's isUserBlocked check shows
                        // the matching Block or Unblock label.
                        viewModel.setBlockedKey(questionResponse.author.id, it.value.status)
                        // The sheet closes before the snackbar is built, which is why the snackbar
                        // uses the parent fragment's view.
                        dismiss()
                        val snack = Snackbar.make(requireParentFragment().requireView(), snackMessage,snackDuration)
                        snack.setAction("Dismiss") { snack.dismiss() }
                        // Add bottom margin to snack bar.
                        val snackLayoutParams = (snack.view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // Only the bottom margin grows: a bottom margin of 0 becomes 150
                            // pixels, and the other three sides keep their values.
                            setMargins(leftMargin, topMargin, rightMargin, bottomMargin + 150)
                        }
                        snack.view.layoutParams = snackLayoutParams
                        snack.show()
                        viewModel.blockMessageShown()
                    }

                    is Resource.Failure -> {
                        handleApiError(this@QuestionBottomSheet, it)
                    }
                    else -> {}
                }
            }

            }
    }


    /**
     * Must run before the sheet is shown; it only stores the references. A null adapter tells the
     * delete path that there is no list to update.
     */
    fun showBottomSheetDialog(question: QuestionResponse, position: Int?, adapter: BaseQuestionAdapter?, questionViewModel: QuestionViewModel?) {
        questionResponse = question
        questionPosition = position
        questionAdapter =  adapter
        this.questionViewModel = questionViewModel
    }

    private fun copyQuestionURL() {
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link is the base_question_url resource with the slug appended; a slug of "abc" gives
        // that base string followed by "abc".
        val clip = ClipData.newPlainText("questionURI", getString(R.string.base_question_url) + questionResponse.slug)
        clipboard.setPrimaryClip(clip)
        this.dismiss()
        Snackbar.make(binding.root, "Question Link Copied", 1500).show()
    }

    private fun shareQuestion(){
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.apply {
            // The shared text is the question's status text, a space, and then the same link that
            // copyQuestionURL builds.
            putExtra(Intent.EXTRA_TEXT, "${questionResponse.status} ${getString(R.string.base_question_url)}" + questionResponse.slug)
            type = "text/plain"
        }
        // The chooser makes the user pick the target app every time instead of going to a default.
        context?.startActivity(Intent.createChooser(shareIntent, "Share To:"))
    }

    private fun reportQuestion(){
        // The sheet is dismissed before navigating or showing the signup sheet, so neither appears
        // under it.
        this.dismiss()
        // Blocks until the first stored user id arrives; a null id counts as signed out and leads
        // to the signup sheet.
        runBlocking{
            userPreferences.userId.first()
        }?.let {
            findNavController().navigate(
                R.id.reportQuestionFragment,
                bundleOf("questionId" to questionResponse.id)
            )
        }?: run {
            // This return leaves reportQuestion when the signup sheet is already showing.
            if (signupBottomSheet.isAdded) return
            signupBottomSheet.showNow(parentFragmentManager, "SignupBottomSheet")
        }
    }

    private fun reportUser(){
        this.dismiss()
        runBlocking {
            userPreferences.userId.first()
        }?.let {
            findNavController().navigate(
                R.id.reportUserFragment,
                bundleOf(("targetId") to questionResponse.author.id)
            )
        } ?: run {
            if (signupBottomSheet.isAdded) return
            signupBottomSheet.showNow(parentFragmentManager, "SignupBottomSheet")
        }
    }

    /**
     * The sheet is not dismissed when signed in; the userBlockResponse observer closes it after
     * the request answers, and the same button serves for both block and unblock.
     */
    private fun blockUser(){
        runBlocking {
            userPreferences.userId.first()
        }?.let {
            // The block call runs in the sheet's lifecycleScope, so its result reaches the
            // observer set up in onViewCreated.
            lifecycleScope.launch {
                viewModel.blockUser(questionResponse.author.id)
            }
        } ?: run {
            this.dismiss()
            if (signupBottomSheet.isAdded) return
            signupBottomSheet.showNow(parentFragmentManager, "SignupBottomSheet")
        }
    }

    private fun deleteQuestion(){
        // The sheet stays until the delete's result arrives: dismissing it here would cancel the
        // delete launched in its lifecycleScope.
        val alert = AlertDialog.Builder(requireContext())
        alert.apply {
            setTitle("Delete Post")
            // With an adapter, the list row is removed at the stored position right away, without
            // waiting for the server result. Without one, position 1 is passed and a toast points
            // the user to their profile.
            setPositiveButton("Delete") { _, _ ->
                val id = questionResponse.id
                if (questionAdapter != null) {
                    questionViewModel?.let { vm ->
                        lifecycleScope.launch {
                            vm.deletePost(id, questionPosition!!)
                        }
                    }
                    // Runs whether or not questionViewModel is null, so the row is removed even
                    // when no delete was launched.
                    questionAdapter!!.notifyItemRemoved(questionPosition!!)
                } else {
                    questionViewModel?.let { vm ->
                        lifecycleScope.launch {
                            vm.deletePost(id, 1)
                        }
                    }
                    val toast = Toast.makeText(requireContext(), "Question Deleted. Please go to your profile!", Toast.LENGTH_LONG)
                    toast.show()
                }

            }
            setNegativeButton("Cancel", null)
            setMessage("Are you sure you want to delete your post?")
            show()
        }
    }

    /**
     * Dismisses first, then opens the profile screen with the author's id under the profileId key.
     */
    private fun goToAuthorProfile(authorId : Int) {
        this.dismiss()
        findNavController().navigate(R.id.profileFragment, bundleOf("profileId" to authorId))
    }

    companion object {
        public const val TAG = "QuestionBottomSheet"
    }
}
