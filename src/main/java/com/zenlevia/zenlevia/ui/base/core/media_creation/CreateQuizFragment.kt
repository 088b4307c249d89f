/*
 * Composes a trivia post: a question, two to four choices with one marked correct, an optional
 * time limit and an optional thumbnail, sent through the shared CreatePostViewModel. The draft
 * lives in that activity-scoped view model: question text, choice texts, correct choice, timer,
 * thumbnail source, audience and space. onPause copies the typed text into it and onResume writes
 * it back, so a trip to space selection keeps the quiz as it was. The local shownChoices count
 * decides which rows are visible, which are validated and which are submitted. Posting validates,
 * builds a TriviaPostRequest with the thumbnail as Base64, and the postCreationResponse observer
 * opens the created question on success.
 */
package com.zenlevia.zenlevia.ui.base.core.media_creation

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.transition.Slide
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.data.TriviaChoice
import com.zenlevia.zenlevia.data.data.TriviaPostRequest
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.DialogTimerBinding
import com.zenlevia.zenlevia.databinding.FragmentCreateQuizBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CreatePostViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Composes a trivia post: the question, two to four choices with one marked correct, an optional
 * timer and thumbnail, and the audience and space as on the post screen.
 */
@AndroidEntryPoint
class CreateQuizFragment :
    Hilt_CreateQuizFragment<FragmentCreateQuizBinding>(FragmentCreateQuizBinding::inflate) {

    /**
     * Activity-scoped like the sibling composers, so the draft survives the space selection
     * screen and the space it picks is read back here.
     */
    private val viewModel: CreatePostViewModel by activityViewModels()
    /**
     * Registered in onCreate because registerForActivityResult must be called before the fragment
     * is started; later registration throws.
     */
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>

    /** How many of the four choice rows are shown, from two up to four. */
    private var shownChoices = 2

    /**
     * Sets the slide-up enter transition and registers the gallery launcher whose callback fills
     * the thumbnail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = Slide(Gravity.BOTTOM)

        // On a picked image the thumbnail is decoded as a bitmap by Glide. The URI string is
        // stored in postThumbnailSource only when the bitmap arrives; that value is what later
        // resumes reload. A cancelled pick or a result without a URI leaves the current thumbnail
        // untouched and only shows a toast.
        galleryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val imageUri = result.data?.data
                if (result.resultCode == Activity.RESULT_OK && imageUri != null) {
                    binding.postThumbnailContainer.visible(true)
                    // Clears the previous picture so it does not stay visible while the new one
                    // loads.
                    binding.postThumbnail.setImageDrawable(null)
                    Glide.with(this)
                        .asBitmap()
                        .load(imageUri)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                binding.postThumbnail.setImageBitmap(resource)
                                // Only the URI is kept in the view model; submitQuiz reads the
                                // bitmap back from the ImageView's drawable.
                                viewModel.postThumbnailSource = imageUri.toString()
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                } else {
                    Toast.makeText(requireContext(), "Gallery selection canceled", Toast.LENGTH_SHORT)
                        .show()
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives this fragment; without a reset the next composer would open
        // with this quiz's text, choices and space. A configuration change keeps the draft.
        if (activity?.isChangingConfigurations != true) {
            viewModel.resetCreatePost()
        }
    }

    /**
     * The hidden rows are dropped by take(shownChoices), so the stored list's size records how
     * many rows were shown; for example, three visible rows store a list of three strings.
     */
    override fun onPause() {
        super.onPause()
        viewModel.postStatus = binding.postStatus.text.toString()
        viewModel.setChoices(choiceEditTexts().take(shownChoices).map { it.text.toString() })
    }

    /**
     * Restores the draft from the view model in this order: space avatar, question text, choices,
     * row visibility and correct mark, then thumbnail.
     */
    override fun onResume() {
        super.onResume()

        viewModel.createPostSpace?.let {
            Glide.with(this)
                .load(it.spaceThumbnail)
                .circleCrop()
                .placeholder(R.drawable.loading_avatar)
                .into(binding.spaceImage)
        }

        viewModel.postStatus?.let {
            binding.postStatus.setText(it)
            // Puts the cursor after the restored text instead of at its start.
            binding.postStatus.setSelection(binding.postStatus.text.length)
        }

        // The stored list's size, clamped to 2..4, becomes the row count, and each entry is
        // written into the EditText with the same index; a stored ["a", "b", "c"] gives
        // shownChoices 3 with rows one to three filled.
        viewModel.quizChoices?.let { choices ->
            shownChoices = choices.size.coerceIn(2, 4)
            choices.forEachIndexed { index, choice -> choiceEditTexts()[index].setText(choice) }
        }
        // Run even when nothing was stored, so the default two rows and the add and delete buttons
        // start in the right state.
        showChoiceRows()
        markCorrectChoice()

        // As on the post screen, the thumbnail is loaded again only on the first resume after
        // returning from space selection.
        viewModel.postThumbnailSource?.let { source ->
            binding.postThumbnailContainer.visible(true)
            // Set by navigateToSpaceSelection; clearing it stops later resumes from loading the
            // same image again.
            if (viewModel.navigateToSpaceSelectionFlag) {
                Glide.with(this).asBitmap().load(source).into(binding.postThumbnail)
                viewModel.navigateToSpaceSelectionFlag = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Blocks the main thread until the avatar preference flow emits its first value.
            val avatarUrl = runBlocking { userPreferences.userAvatar.first() }
            Glide.with(this@CreateQuizFragment)
                .load(avatarUrl)
                .error(R.drawable.default_circle_crop)
                .placeholder(R.drawable.loading_avatar)
                .circleCrop()
                .into(userAvatar)
            // A configuration change rebuilds the view, so the kept thumbnail is drawn again.
            if (savedInstanceState != null) {
                viewModel.postThumbnailSource?.let { Glide.with(this@CreateQuizFragment).asBitmap().load(it).into(postThumbnail) }
            }

            // Both buttons start disabled until non-blank question text is typed.
            setButtonsEnabled(false)
            // Limits the question to 200 characters; the counter bar's progress then tracks the
            // current length.
            postStatus.filters = arrayOf(InputFilter.LengthFilter(200))
            characterCounterProgressForeground.progress = 0

            postStatus.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                // Every edit updates the counter, clears the error validateQuiz may have set, and
                // enables Post and Continue only for text with a non-whitespace character, so "
                // " keeps them disabled.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    characterCounterProgressForeground.progress = s.length
                    postStatus.error = null
                    setButtonsEnabled(s.isNotBlank())
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })

            // Container n and EditText n share an index, so typing in a choice clears the "Add a
            // choice!" error on its own row.
            choiceContainers().forEachIndexed { index, container ->
                choiceEditTexts()[index].addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        container.error = null
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }

            choiceButtons().forEachIndexed { index, button ->
                button.setOnClickListener {
                    // Choices are numbered from 1, as correctChoice starts at 1.
                    viewModel.correctChoice = index + 1
                    // Redraws all four icons so only the newly picked choice shows as correct.
                    markCorrectChoice()
                }
            }

            // Reveals the next row up to four; whatever text that row held is shown again.
            addChoiceBtn.setOnClickListener {
                if (shownChoices < 4) {
                    shownChoices++
                    showChoiceRows()
                }
            }

            // Only the last visible row can be removed, and never below two.
            deleteChoiceBtn.setOnClickListener {
                if (shownChoices > 2) {
                    // The removed row's text is cleared first, so adding it back shows an empty
                    // field instead of the old choice.
                    choiceEditTexts()[shownChoices - 1].text.clear()
                    shownChoices--
                    showChoiceRows()
                    // If the removed row was the correct one, correctChoice keeps pointing past
                    // the visible rows; with correctChoice 4 and three rows left, validateQuiz
                    // refuses until another choice is marked.
                    markCorrectChoice()
                }
            }

            bottomContainerTimerBtn.setOnClickListener { showTimerDialog() }

            // Opens the media store picker limited to JPEG and PNG; the result arrives in
            // galleryLauncher's callback.
            bottomContainerImageBtn.setOnClickListener {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                galleryLauncher.launch(intent)
            }

            // Clearing the drawable makes submitQuiz send no thumbnail, and clearing the source
            // stops onResume from reloading it.
            questionImagePlaceholderClearBtn.setOnClickListener {
                postThumbnail.setImageDrawable(null)
                postThumbnailContainer.visible(false)
                viewModel.postThumbnailSource = null
            }

            audienceDropdown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Compares the selected label with "Public"; any other label makes the quiz
                    // followers-only.
                    viewModel.setIsPublic(parent?.getItemAtPosition(position).toString() == "Public")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            continueBtn.setOnClickListener { navigateToSpaceSelection() }
            spaceImage.setOnClickListener { navigateToSpaceSelection() }

            // Post shows when the quiz is followers-only or already has a space; otherwise
            // Continue shows and leads to space selection.
            viewModel.createPostSpaceResponse.observe(viewLifecycleOwner) {
                postBtn.visible(!viewModel.getIsPublic() || it != null)
                continueBtn.visible(viewModel.getIsPublic() && it == null)
            }

            // A public quiz goes into a space, so without one Continue leads to space selection;
            // followers-only drops any chosen space.
            viewModel.isPublic.observe(viewLifecycleOwner) { isPublic ->
                if (isPublic) {
                    // Keeps the dropdown in step with the view model value, position 0 for public
                    // and 1 for followers-only.
                    audienceDropdown.setSelection(0)
                    val isSpaceSelected = viewModel.createPostSpace != null
                    postBtn.visible(isSpaceSelected)
                    continueBtn.visible(!isSpaceSelected)
                } else {
                    audienceDropdown.setSelection(1)
                    postBtn.visible(true)
                    continueBtn.visible(false)
                    spaceImage.visible(false)
                    // Dropping the space makes the request go out with space set to null.
                    viewModel.createPostSpace = null
                }
            }

            // While the request is loading, the progress bar shows and Post is disabled, so a
            // second tap cannot send the quiz twice.
            viewModel.postCreationResponse.observe(viewLifecycleOwner) { response ->
                progressBar.visible(response is Resource.Loading)
                postBtn.isEnabled = response !is Resource.Loading
                when (response) {
                    is Resource.Success -> {
                        val action =
                            CreateQuizFragmentDirections.actionCreateQuizFragmentToQuestionFragment(
                                response.value.id, null
                            )
                        // Pops this screen inclusively, so Back from the new question does not
                        // return to the finished composer.
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.createQuizFragment, true)
                            .build()
                        findNavController().navigate(action, navOptions)
                        // Clears the draft right after a successful post, so the next composer
                        // starts empty.
                        viewModel.resetCreatePost()
                    }

                    is Resource.Failure -> handleApiError(response)
                    else -> {}
                }
            }

            postBtn.setOnClickListener { submitQuiz() }

            closeBtn.setOnClickListener {
                // Close acts like the system Back button.
                activity?.onBackPressed()
            }
        }
    }

    /**
     * The three row lists share one order: index i is choice i + 1 in all of them.
     */
    private fun choiceContainers() = with(binding) {
        listOf(choice1Container, choice2Container, choice3Container, choice4Container)
    }

    private fun choiceEditTexts() = with(binding) {
        listOf(editTextChoice, editTextChoice2, editTextChoice3, editTextChoice4)
    }

    private fun choiceButtons() = with(binding) {
        listOf(choiceBtn1, choiceBtn2, choiceBtn3, choiceBtn4)
    }

    /**
     * Disabled buttons are drawn at half opacity.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        listOf(binding.postBtn, binding.continueBtn).forEach {
            it.isEnabled = enabled
            it.alpha = if (enabled) 1f else 0.5f
        }
    }

    /**
     * Rows with an index below shownChoices are visible; with 3, rows 0 to 2 show, and both the
     * add and delete buttons are visible.
     */
    private fun showChoiceRows() {
        choiceContainers().forEachIndexed { index, container ->
            container.visible(index < shownChoices)
            choiceButtons()[index].visible(index < shownChoices)
        }
        binding.addChoiceBtn.visible(shownChoices < 4)
        binding.deleteChoiceBtn.visible(shownChoices > 2)
    }

    /**
     * correctChoice is 1-based; a value of 0, null or beyond the shown rows marks no visible
     * button as correct.
     */
    private fun markCorrectChoice() {
        choiceButtons().forEachIndexed { index, button ->
            button.setImageResource(
                if (index + 1 == viewModel.correctChoice) R.drawable.choice_correct
                else R.drawable.choice_wrong
            )
        }
    }

    /**
     * The picker offers 5 to 60 seconds and starts at the stored value or 15. "Set" stores the
     * chosen number, "No limit" stores null and sends no time limit, and dismissing the dialog
     * keeps the previous value.
     */
    private fun showTimerDialog() {
        val dialogBinding = DialogTimerBinding.inflate(layoutInflater)
        with(dialogBinding.npSeconds) {
            minValue = 5
            maxValue = 60
            value = viewModel.timerValue ?: 15
        }
        AlertDialog.Builder(requireContext())
            .setTitle("Time limit (seconds)")
            .setView(dialogBinding.root)
            .setPositiveButton("Set") { _, _ -> viewModel.timerValue = dialogBinding.npSeconds.value }
            .setNegativeButton("No limit") { _, _ -> viewModel.timerValue = null }
            .show()
    }

    /**
     * Checks what the sibling screens check, in order, and marks the first failure: the question
     * text, every shown choice, and a correct choice among the shown ones.
     */
    private fun validateQuiz(): Boolean {
        // A question of only spaces fails here.
        if (binding.postStatus.text.isBlank()) {
            binding.postStatus.error = "What's your question?"
            return false
        }
        // Only visible rows are checked; text left in hidden rows is ignored.
        for (index in 0 until shownChoices) {
            if (choiceEditTexts()[index].text.isBlank()) {
                choiceContainers()[index].error = "Add a choice!"
                return false
            }
        }
        // Catches both "never marked" and "marked a row that was since deleted".
        if (viewModel.correctChoice !in 1..shownChoices) {
            Toast.makeText(requireContext(), "Mark the correct choice", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Each visible row becomes a TriviaChoice flagged by its 1-based position; three rows with
     * correctChoice 2 give flags false, true, false.
     */
    private fun submitQuiz() {
        if (!validateQuiz()) return
        val choices = choiceEditTexts().take(shownChoices).mapIndexed { index, editText ->
            TriviaChoice(editText.text.toString(), index + 1 == viewModel.correctChoice)
        }
        // The thumbnail travels inside the JSON body, as Base64 like the question images.
        val thumbnail = (binding.postThumbnail.drawable as? BitmapDrawable)?.bitmap?.let {
            // The bitmap is re-encoded as JPEG at quality 100 even when a PNG was picked.
            val output = ByteArrayOutputStream()
            it.compress(Bitmap.CompressFormat.JPEG, 100, output)
            // Base64.DEFAULT wraps the output with line breaks.
            Base64.encodeToString(output.toByteArray(), Base64.DEFAULT)
        }
        // The request goes to the view model, whose postCreationResponse the observer in
        // onViewCreated watches.
        viewModel.submitTrivia(
            TriviaPostRequest(
                status = binding.postStatus.text.toString(),
                is_trivia = true,
                is_public = viewModel.getIsPublic(),
                space = viewModel.createPostSpace?.spaceId,
                thumbnail = thumbnail,
                choices = choices,
                time_limit = viewModel.timerValue
            )
        )
    }

    /**
     * Sets the flag that makes the next onResume reload the thumbnail and stores the question
     * before leaving; the text also goes to space selection as an argument.
     */
    private fun navigateToSpaceSelection() {
        viewModel.navigateToSpaceSelectionFlag = true
        viewModel.postStatus = binding.postStatus.text.toString()
        val action =
            CreateQuizFragmentDirections.actionCreateQuizFragmentToCreatePostChooseSpaceFragment(
                binding.postStatus.text.toString()
            )
        findNavController().navigate(action)
    }
}
