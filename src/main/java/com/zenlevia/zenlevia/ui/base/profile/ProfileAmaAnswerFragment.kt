/*
 * Shows one AMA question with its answer and lets the user like it, answer it, or delete the
 * question or answer. Data arrives either as ready-made amaData in the navigation arguments, which
 * is rendered at once, or as an amaId. An amaId triggers viewModel.getAMA, and the result comes
 * back through amaGetResponse into populateUI. populateUI sets every click, focus and text
 * listener, so no handler is active until data has been rendered. Liking, answering and deleting
 * change the UI first and then call the view model. A single AmaBottomSheet receives this fragment
 * as its AMAListener and calls back deleteQuestion and deleteAnswer.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse
import com.zenlevia.zenlevia.data.ui.enable
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentProfileAmaAnswerBinding
import com.zenlevia.zenlevia.ui.base.core.interfaces.AMAListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// TODO Change icon interactions for like
@AndroidEntryPoint
class ProfileAmaAnswerFragment :
    Hilt_ProfileAmaAnswerFragment<FragmentProfileAmaAnswerBinding>(
        FragmentProfileAmaAnswerBinding::inflate
    ), AMAListener {

    /**
     * Carries amaId as a string or a full amaData; if both are set, both the fetch and the direct
     * render run.
     */
    private val args: ProfileAmaAnswerFragmentArgs by navArgs()
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * One sheet instance lives as long as the fragment and is reused for both the question menu
     * and the answer menu.
     */
    private val modalBottomSheet = AmaBottomSheet()
    /**
     * Assigned only when the AMA is fetched by id; it stays null when the data came in through
     * args.
     */
    private var amaData: AMAResponse? = null
    /**
     * Seeded from the server's is_liked in populateUI, then flipped locally on each tap.
     */
    private var isLiked = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected does not receive the toolbar's home item.
        setHasOptionsMenu(true)
    }


    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.title = ""
        // The visible title comes from this TextView; the action bar title is cleared on every
        // resume so the two don't overlap.
        binding.toolbarTitle.text = "Answer"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves exactly like the system back button.
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Making the toolbar the support action bar is what routes android.R.id.home to
        // onOptionsItemSelected.
        binding.toolbar.title = ""

        // Only the AMA id was passed. Fetch the data needed for the page.
        if (args.amaId != null) {
            // toInt throws NumberFormatException if the id string is not numeric.
            viewModel.getAMA(args.amaId!!.toInt())
        }

        // AMA data passed directly to the page
        if (args.amaData != null) {
            populateUI(args.amaData!!)
        }

        // Check if ama data fetch request was a success
        viewModel.amaGetResponse.observe(viewLifecycleOwner) { state ->
            binding.progressBar.visible(state is Resource.Loading)
            // Loading only drives the spinner above; any other state is ignored.
            when (state) {
                is Resource.Success -> {
                    // Kept so that postAnswer and the bottom sheets can use the fetched data.
                    amaData = state.value
                    populateUI(state.value)
                }
                is Resource.Failure -> handleApiError(state)
                else -> {}
            }
        }
    }

    private fun focusInputBox(){
        // The !! throws if the input layout has no EditText; focus must be requested first because
        // showSoftInput targets the focused view.
        binding.answerInput.editText!!.requestFocus()
        val imm: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT lets the system decline to open the keyboard.
        imm.showSoftInput(binding.answerInput.editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun likeAMA(amaId: Int){
        viewModel.likeAMA(amaId = amaId)
        // The icon flips before any response arrives and depends only on tap parity: starting
        // unliked, one tap shows the filled heart and two taps show the empty one.
        binding.questionLikeBtnContainer.likeAnimation()
        isLiked = !isLiked
        if(isLiked){
            binding.questionLikeBtn.setImageResource(R.drawable.ic_comment_heart_filled)
        }else{
            binding.questionLikeBtn.setImageResource(R.drawable.ic_comment_heart)
        }
    }

    private fun postAnswer(){
        val answer = binding.answerInput.editText?.text.toString()

        // Remove any focus from the EditText input
        removeFocusFromInputBox()

        // Immediately (optimistic approach) update UI and  send the answer data to the API
        binding.postAnswerBtn.enable(false)
        binding.answerInput.enable(false)
        // Clearing the text fires afterTextChanged with an empty string, which hides and disables
        // the post button.
        binding.answerInput.editText?.setText("")
        binding.answerInput.hint = "Question Answered."
        binding.questionAnswerText.visible(false)
        binding.answerInput.placeholderText = null
        binding.answerText.text = answer

        // args.amaData used when the data was passed in, amaData used when it was fetched by id
        if(args.amaData!=null){
            binding.answerAuthorUsername.text = args.amaData!!.asked_to.username
            viewModel.answerAMA(amaId = args.amaData!!.id, answer = answer)
        }else if(this.amaData!=null){
            binding.answerAuthorUsername.text = this.amaData?.asked_to?.username
            viewModel.answerAMA(amaId = this.amaData!!.id, answer = answer)
        }

        // Show time stamp as when answered
        // TODO what if times are from different days?
        binding.answerDate.text = "just now"
        // Switches to the same answered layout that populateUI shows for an AMA that already has
        // an answer.
        binding.answerContainer.visible(true)
        binding.noAnswerContainer.visible(false)
    }

    private fun removeFocusFromInputBox(){
        binding.answerInput.editText?.clearFocus()
        val imm: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.answerInput.editText?.windowToken, 0)
    }

    // Delete AMA question, called via listener when a delete is requested from the bottom sheet modal
    override fun deleteQuestion(amaId: Int, position: Int?) {
        // The delete is sent and the page closes right away, without waiting for the result.
        viewModel.deleteAMA(amaId = amaId)
        activity?.onBackPressed()
    }

    // Delete AMA answer, called via listener when an answer delete is requested from the bottom sheet modal
    override fun deleteAnswer(amaId: Int) {
        // Optimistic approach UI updates
        binding.answerContainer.visible(false)
        binding.noAnswerContainer.visible(true)
        // The input is re-enabled so the answerer can post again; questionAnswerText is left
        // hidden.
        binding.answerInput.enable(true)
        binding.postAnswerBtn.enable(true)
        binding.answerInput.hint = "Add your answer..."
        binding.answerInput.placeholderText = null
        // Delete call to api
        viewModel.deleteAMAAnswer(amaId = amaId)
    }


    private fun populateUI(amaData: AMAResponse){
        // Runs on every render, overwriting any local like toggles with the server value.
        isLiked = amaData.is_liked
        if(isLiked){
            binding.questionLikeBtn.setImageResource(R.drawable.ic_comment_heart_filled)
        }else{
            binding.questionLikeBtn.setImageResource(R.drawable.ic_comment_heart)
        }

        // If site user is not the answerer themselves
        if (!amaData.current_answerer) binding.answerInputContainer.visible(false) else binding.answerInputContainer.visible(true)

        // If the question has been answered
        if (amaData.answer != null) {
            // Have answer
            binding.answerText.text= amaData.answer
            // Dates are shown as the raw strings from the response, with no formatting.
            binding.answerDate.text = amaData.answered_at
            binding.answerAuthorUsername.text = amaData.asked_to.username
            binding.answerContainer.visible(true)
            binding.noAnswerContainer.visible(false)
            binding.questionAnswerText.visible(false)
            binding.answerInput.enable(false)
            binding.answerInput.hint = "Question Answered."
            binding.answerInput.placeholderText = null
        }else {
            // Need answer
            if(amaData.current_answerer){
                binding.questionAnswerText.visible(true)
            }else{
                binding.questionAnswerText.visible(false)
            }
            binding.answerContainer.visible(false)
            binding.noAnswerContainer.visible(true)
            binding.answerInput.enable(true)
        }

        // General Info
        binding.questionText.text = amaData.question
        binding.questionAuthorUsername.text = amaData.asked_by.username
        binding.questionDate.text = amaData.created_at
        // The id is captured from this render; a later populateUI call replaces this listener.
        binding.questionLikeBtnContainer.setOnClickListener{
            likeAMA(amaData.id)
        }

        // Editing
        binding.answerInput.editText!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // While the field has focus, the floating hint is removed and the placeholder
                // shows the prompt instead; on blur the prompt moves back into the hint.
                binding.answerInput.hint = null
                binding.answerInput.placeholderText = "Add your answer..."
            } else {
                binding.answerInput.hint = "Add your answer..."
                binding.answerInput.placeholderText = ""
            }
        }

        // Avatar
        Glide
            .with(this)
            .load(amaData.asked_by.avatar)
            .error(R.drawable.default_circle_crop)
            .placeholder(R.drawable.loading_avatar)
            .circleCrop()
            .into(binding.questionAuthorAvatar)

        Glide
            .with(this)
            .load(amaData.asked_to.avatar)
            .error(R.drawable.default_circle_crop)
            .placeholder(R.drawable.loading_avatar)
            .circleCrop()
            .into(binding.answerAuthorAvatar)

        // The job runs in the view's lifecycle scope, so it is cancelled if the view is destroyed;
        // first() takes the currently stored avatar and stops collecting.
        viewLifecycleOwner.lifecycleScope.launch {
            val userAvatar = userPreferences.userAvatar.first()
            Glide
                .with(this@ProfileAmaAnswerFragment)
                .load(userAvatar)
                .error(R.drawable.default_circle_crop)
                .placeholder(R.drawable.loading_avatar)
                .circleCrop()
                .into(binding.answerInputAvatar)
        }

        // Post answer input
        binding.answerInput.editText?.addTextChangedListener(object : TextWatcher {
            // unused methods
            override fun beforeTextChanged( s: CharSequence?,
                    start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?,
                    start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                val enteredText = s.toString()
                // Because of trim, whitespace-only input counts as empty: "   " keeps the button
                // hidden and disabled.
                if(enteredText.trim().isNotEmpty()){
                    binding.postAnswerBtn.visible(true)
                    binding.postAnswerBtn.enable(true)
                    // Filled blue with white text when postable; the else branch inverts the
                    // colors.
                    binding.postAnswerBtn.setBackgroundColor(resources.getColor(R.color.yc_button_blue))
                    binding.postAnswerBtn.setTextColor(resources.getColor(R.color.white))
                }
                else{
                    binding.postAnswerBtn.visible(false)
                    binding.postAnswerBtn.enable(false)
                    binding.postAnswerBtn.setBackgroundColor(resources.getColor(R.color.white))
                    binding.postAnswerBtn.setTextColor(resources.getColor(R.color.yc_button_blue))
                }
            }
        })

        binding.postAnswerBtn.setOnClickListener{
            postAnswer()
        }

        // User opens the modal bottom sheet from the settings buttons
        binding.answerAMASettings.setOnClickListener {  // Answer
            // isAdded stops a second tap from showing the same sheet instance twice.
            if (!modalBottomSheet.isAdded) {
                modalBottomSheet.setAMAListener(this)
                // The third argument is false for the answer menu and true for the question menu;
                // the amaData passed is the field, not the populateUI parameter.
                modalBottomSheet.showBottomSheetDialog(amaData, null, false)
                modalBottomSheet.showNow(parentFragmentManager, "AmaBottomSheet")
            }
        }
        binding.questionAMASettings.setOnClickListener {  // Question
            if (!modalBottomSheet.isAdded) {
                modalBottomSheet.setAMAListener(this)
                modalBottomSheet.showBottomSheetDialog(amaData, null, true)
                modalBottomSheet.showNow(parentFragmentManager, "AmaBottomSheet")
            }
        }

        // This prompt is only visible to the current answerer on an unanswered question; tapping
        // it focuses the input and asks for the keyboard.
        binding.questionAnswerText.setOnClickListener {
            focusInputBox()
        }

    }
}
