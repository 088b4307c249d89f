/*
 * Drives the screen where a user composes a two-choice question post, or a single-media variant,
 * and submits it through the activity-scoped CreatePostViewModel. Each choice gets either a
 * cropped image (from the gallery or a web-search URL, both passed through UCrop into the choice
 * image views) or one of five colour covers picked with the cover buttons; placing an image clears
 * the covers. Draft text, images, covers and the chosen space are copied into the view model
 * before navigating away and restored in onResume, and onDestroy clears them. Submission validates
 * the fields and builds a QuestionPostData with either Base64 JPEG images or cover numbers. It
 * then either posts the data or goes to space selection first, and on success navigates to the
 * created question.
 */
package com.zenlevia.zenlevia.ui.base.core.media_creation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.transition.Slide
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.yalantis.ucrop.UCrop
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.ChoiceSet
import com.zenlevia.zenlevia.data.networking.responses.Choicecover
import com.zenlevia.zenlevia.data.networking.responses.Choiceimage
import com.zenlevia.zenlevia.data.networking.responses.QuestionPostData
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentCreateQuestionBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.ImageSearchBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.ImageUploadOptionsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CreatePostViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.io.File

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class CreateQuestionFragment :
    Hilt_CreateQuestionFragment<FragmentCreateQuestionBinding>(FragmentCreateQuestionBinding::inflate) {
    /**
     * Scoped to the activity, so the draft it holds is shared with other fragments of the same
     * activity and outlives this fragment's view; see onDestroy for when it is wiped.
     */
    private val viewModel by activityViewModels<CreatePostViewModel>()

    /**
     * Each sheet is created once with the fragment and reused; openImageOptions and
     * openImageWebSearch check isAdded before showing it again.
     */
    private val imageSearchBottomSheet = ImageSearchBottomSheet()
    private val imageUploadOptionsBottomSheet = ImageUploadOptionsBottomSheet()
    /**
     * Background the left choice image has when the view is created. It is the no-cover marker
     * that validateQuestion and clearCoverProperties compare against, so both image views must
     * hold this same instance.
     */
    private lateinit var initialCoverBackground: Drawable

    /**
     * Target of the next crop result: onActivityResult puts the cropped bitmap on the left when
     * leftImgFlag is true, otherwise on the right, and then resets the flag it used. The gallery
     * branches, the web-search observer and handleSingleMedia set these before starting the crop.
     */
    private var leftImgFlag = false
    private var rightImgFlag = false

    /**
     * Cover index chosen for each choice, 0 to 4 in the order cover1 to cover5, or null when none
     * is chosen. Indices are read back by adding one, so index 2 becomes cover "3" for both the
     * button lookup in onResume and the payload in submitQuestion.
     */
    private val covers = hashMapOf<String, Int?>("container_A" to null, "container_B" to null)

    /**
     * Restores the draft from the view model each time the fragment resumes, for example when
     * returning from space selection. The five buttons are keyed "1" to "5" so that a stored cover
     * index plus one finds its button.
     */
    override fun onResume() {
        super.onResume()
        val coverButtons: HashMap<String, MaterialButton> = hashMapOf(
            "1" to binding.cover1,
            "2" to binding.cover2,
            "3" to binding.cover3,
            "4" to binding.cover4,
            "5" to binding.cover5
        )
        // A saved left cover means the cover picker was in use, so the picker is shown again, slid
        // to its resting position, and the chosen button gets its check icon back.
        viewModel.coverLeftColor?.let {
            binding.coverContainer.visible(true)
            binding.coverContainer.animate()
                .translationX(0f)
                .setDuration(300)
                .start()
            coverButtons[(covers["container_A"]?.plus(1)).toString()]!!.setIconResource(R.drawable.baseline_check_circle_24)
            binding.choiceAImg.background = it
        }

        viewModel.coverRightColor?.let {
            coverButtons[(covers["container_B"]?.plus(1)).toString()]!!.setIconResource(R.drawable.baseline_check_circle_24)
            binding.choiceBImg.background = it
        }

        viewModel.questionTitle?.let {
            binding.questionTitle.editText?.setText(it)
        }

        viewModel.questionChoiceA?.let {
            binding.questionChoiceA.editText?.setText(it)
        }

        viewModel.questionChoiceB?.let {
            binding.questionChoiceB.editText?.setText(it)
        }
        //images
        viewModel.leftImgBackground?.let {
            // A saved left image hides the media tools row and whitens the add icon so it shows
            // over the picture; in single-media mode the right choice stays hidden.
            binding.choiceAImg.setImageDrawable(it)
            binding.deleteLeftImgBtn.visible(true)
            binding.questionMediaTools.visible(false)
            binding.addLeftImg.setColorFilter(Color.WHITE)
            binding.addLeftImg.visible(true)

            if (viewModel.getIsSingleMedia()) {
                binding.rightContainer.visible(false)
            }
        }

        viewModel.rightImgBackground?.let {
            binding.choiceBImg.setImageDrawable(it)
            binding.deleteRightImgBtn.visible(true)
            binding.addRightImg.visible(true)
            binding.addRightImg.setColorFilter(Color.WHITE)
            // Clears any pending right target, so a following web-search result can go to an empty
            // left slot.
            rightImgFlag = false
        }

        //space
        viewModel.createPostSpace?.let {
            // A space chosen on the space-selection screen is shown as a card with its title,
            // description and thumbnail.
            binding.spaceContainer.visible(true)
            binding.apply {
                spaceTitle.text = it.spaceTitle
                spaceDescription.text = it.spaceDescription
                Glide.with(this@CreateQuestionFragment)
                    .load(it.spaceThumbnail)
                    .placeholder(R.drawable.loading_avatar)
                    .into(spaceAvatar)
            }
        }
    }

    /**
     * Runs block with data only when data is not null.
     */
    private fun <T> setField(data: T?, block: (T) -> Unit) {
        if (data != null) {
            block(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides the screen in from the bottom when it enters.
        enterTransition = Slide(Gravity.BOTTOM)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the view model is activity-scoped, this is what clears the draft; when only the
        // view is destroyed, as while this screen sits on the back stack, the draft stays intact.
        viewModel.resetCreatePost()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captures the default background once and gives the right image the same instance, so the
        // reference comparisons in validateQuestion see both sides as uncovered.
        initialCoverBackground = binding.choiceAImg.background
        binding.choiceBImg.background = initialCoverBackground

// Set up a TextWatcher on the EditText
        binding.questionChoiceA.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the error that validateQuestion put on this field; the other two
                // watchers do the same for their fields.
                binding.questionChoiceA.error = null
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.questionChoiceB.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.questionChoiceB.error = null
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        binding.questionTitle.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.questionTitle.error = null
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.questionChoiceB.setOnClickListener {
            binding.questionChoiceB.error = null

        }

        // Receives an image URL, closes both sheets and decides which choice gets the image before
        // cropping it.
        viewModel.imageUrl.observe(viewLifecycleOwner) { imageUrl ->
            imageUrl?.let { url ->
                val leftSearchImg = viewModel.imageLeftSearchFlag.value
                imageUploadOptionsBottomSheet.dismiss()
                imageSearchBottomSheet.dismiss()

                val leftImg = binding.choiceAImg.drawable
                val rightImg = binding.choiceBImg.drawable

                // The left slot wins when nothing is set yet, when the left slot is empty and no
                // right pick is pending, or when the search was started for the left; otherwise
                // the right wins. For example, with a left image present and no left search flag,
                // the result goes to the right.
                if (leftImg != null || rightImg != null) {
                    if (leftImg == null && !rightImgFlag || leftSearchImg == true) {
                        leftImgFlag = true
                    } else {
                        leftImgFlag = false
                        rightImgFlag = true
                    }
                } else {
                    leftImgFlag = true
                }

                viewModel.imageURL = null
                // Every crop writes to the same temp.png in the cache directory; onActivityResult
                // reads it back through UCrop.getOutput.
                val cropOptions = UCrop.of(
                    url.toUri(), Uri.fromFile(File(context?.cacheDir, "temp.png"))
                )

                // Single media uses a wide 141:100 frame; two-choice posts use a taller 141:200
                // frame, the same ratio the gallery crops use.
                if (viewModel.getIsSingleMedia()) {
                    cropOptions.withAspectRatio(141F, 100F)
                } else {
                    cropOptions.withAspectRatio(141F, 200F)
                }
                // Started with this fragment, so the crop result comes back through
                // onActivityResult.
                cropOptions.start(requireContext(), this)

            }
        }


        // Both branches apply the same rule: continueToPostBtn for public posts, submitPostBtn for
        // followers-only posts.
        viewModel.createPostSpaceResponse.observe(viewLifecycleOwner) { res ->
            if (res == null) {
                binding.submitPostBtn.visible(!viewModel.getIsPublic())
                binding.continueToPostBtn.visible(viewModel.getIsPublic())

            } else {
                binding.submitPostBtn.visible(!viewModel.getIsPublic())
                binding.continueToPostBtn.visible(viewModel.getIsPublic())
            }
        }

        binding.publicAudienceBtn.setOnClickListener {
            viewModel.setIsPublic(true)
        }

        binding.followersAudienceBtn.setOnClickListener {
            viewModel.setIsPublic(false)
        }

        // Public posts need a space before submitting: submit shows only once a space is set, and
        // otherwise continue leads to space selection. Followers-only posts submit directly and
        // drop any chosen space, hiding its card.
        viewModel.isPublic.observe(viewLifecycleOwner) { public ->
            public.let {
                if (it == true) {
                    binding.audienceToggle.check(R.id.publicAudienceBtn)
                    val spaceHasBeenSet = viewModel.createPostSpace

                    binding.submitPostBtn.visible(spaceHasBeenSet != null)
                    binding.continueToPostBtn.visible(spaceHasBeenSet == null)
                } else if (it == false) {
                    binding.audienceToggle.check(R.id.followersAudienceBtn)
                    binding.submitPostBtn.visible(true)
                    binding.continueToPostBtn.visible(false)

                    binding.spaceContainer.visible(false)
                    viewModel.createPostSpace = null
                }
            }
        }


        viewModel.questionCreationResponse.observe(viewLifecycleOwner) {
            // While the request is loading, the progress bar shows and submit is disabled, so it
            // cannot be tapped again until a result arrives.
            binding.progressBar.visible(it is Resource.Loading)
            binding.submitPostBtn.isEnabled = it !is Resource.Loading

            when (it) {

                is Resource.Success -> {
                    // On success the draft, the side flags and the cover indices are reset before
                    // leaving, so nothing carries into the next post.
                    viewModel.resetCreatePost()
                    leftImgFlag = false
                    rightImgFlag = false

                    covers["container_A"] = null
                    covers["container_B"] = null
                    val action =
                        CreateQuestionFragmentDirections.actionCreateQuestionFragmentToQuestionFragment(
                            it.value.id, null
                        )
                    // Pops up to and including this screen, so going back from the new question
                    // does not return to the filled-in form.
                    val navOptions =
                        NavOptions.Builder().setPopUpTo(R.id.createQuestionFragment, true).build()
                    findNavController().navigate(
                        action, navOptions
                    )

                }

                is Resource.Failure -> {
                    handleApiError(it)
                }

                is Resource.Loading -> {

                }

                else -> {}
            }
        }


        // Reads the first stored avatar value synchronously so Glide can load it right away; a
        // failed load shows default_circle_crop.
        val avatar: String? = runBlocking {
            userPreferences.userAvatar.first()
        }
        Glide.with(this@CreateQuestionFragment)
            .load(avatar)
            .error(R.drawable.default_circle_crop)
            .placeholder(R.drawable.loading_avatar)
            .circleCrop()
            .into(binding.userAvatar)

        binding.switchToSingleMedia.setOnClickListener {
            togglePostSwitch()
        }
        binding.singleContentBtn.setOnClickListener {
            // Type 4 asks the options sheet for the single-media flow, as the left add button also
            // does in single mode.
            openImageOptions(imageType = 4)

        }
        // Removing the left image: in single mode the single-content button and media tools
        // return. In two-choice mode the tools return only when the right side is empty too;
        // otherwise the add icon goes from white back to black.
        binding.deleteLeftImgBtn.setOnClickListener {
            binding.choiceAImg.setImageDrawable(null)
            binding.deleteLeftImgBtn.visible(false)
            viewModel.leftImgBackground = null

            if (viewModel.getIsSingleMedia()) {
                binding.singleContentBtn.visible(true)
                resetMediaTools()
            } else if (binding.choiceBImg.drawable == null) {
                resetMediaTools()
            } else {
                binding.addLeftImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black))

            }
        }
        // Mirrors the left delete for the right choice: tools return only when the left side is
        // also empty.
        binding.deleteRightImgBtn.setOnClickListener {
            binding.choiceBImg.setImageDrawable(null)
            binding.deleteRightImgBtn.visible(false)
            viewModel.rightImgBackground = null
            if (binding.choiceAImg.drawable == null) {
                resetMediaTools()
            } else {
                binding.addRightImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }

        binding.addLeftImg.setOnClickListener {
            viewModel.imageLeftFlag = true
            if (viewModel.getIsSingleMedia()) {
                openImageOptions(imageType = 4)
                return@setOnClickListener
            }
            // Types 0 and 1 select left and right; openGallery maps them to request codes 200 and
            // 300.
            openImageOptions(imageType = 0)
        }

        binding.addRightImg.setOnClickListener {
            viewModel.imageRightFlag = true
            openImageOptions(imageType = 1)
        }

        // Continue validates and goes to space selection; submit validates and posts. Which of the
        // two is visible depends on the audience and the space.
        binding.continueToPostBtn.setOnClickListener {
            submitQuestion(proceedToSubmission = false)
        }

        binding.submitPostBtn.setOnClickListener {
            submitQuestion(proceedToSubmission = true)
        }

        binding.closeBtn.setOnClickListener {
            activity?.onBackPressed()
        }

        // Copies the current text and images into the view model before navigating, so onResume
        // can restore them. The space screen also gets the title and both choices joined by single
        // spaces, e.g. "Tea or coffee? Tea Coffee".
        binding.spaceContainer.setOnClickListener {
            val combinedString =
                binding.questionTitle.editText?.text.toString() + " " + binding.questionChoiceA.editText?.text.toString() + " " + binding.questionChoiceB.editText?.text.toString()
            viewModel.leftImgBackground = binding.choiceAImg.drawable
            viewModel.rightImgBackground = binding.choiceBImg.drawable
            viewModel.questionTitle = binding.questionTitle.editText?.text.toString()
            viewModel.questionChoiceA = binding.questionChoiceA.editText?.text.toString()
            viewModel.questionChoiceB = binding.questionChoiceB.editText?.text.toString()
            val action =
                CreateQuestionFragmentDirections.actionCreateQuestionFragmentToCreateQuestionChooseSpaceFragment(
                    combinedString
                )

            findNavController().navigate(action)

        }

        // List order gives cover1 index 0 through cover5 index 4, the indices stored in covers.
        val buttonList: List<MaterialButton> = listOf(
            binding.cover1,
            binding.cover2,
            binding.cover3,
            binding.cover4,
            binding.cover5
        )


        buttonList.forEachIndexed { index, materialButton ->
            materialButton.setOnClickListener {
                updateCover(index, materialButton)
            }
        }
    }

    /**
     * Switching between single and two-choice mode discards both images and every cover choice, so
     * the new mode starts empty.
     */
    private fun togglePostSwitch() {
        viewModel.toggleIsSingleMedia()
        val isSingleMedia = viewModel.getIsSingleMedia()
        binding.rightContainer.visible(!isSingleMedia)
        binding.singleContentBtn.visible(isSingleMedia)
        binding.choiceAImg.setImageDrawable(null)
        binding.choiceBImg.setImageDrawable(null)
        viewModel.leftImgBackground = null
        viewModel.rightImgBackground = null
        clearCoverProperties()
    }

    /**
     * Encodes as JPEG at quality 100, then as Base64 with default flags; choice images are sent to
     * the server in this form.
     */
    private fun Bitmap.toBase64(): String {
        val output = ByteArrayOutputStream()
        this.compress(Bitmap.CompressFormat.JPEG, 100, output)
        return Base64.encodeToString(output.toByteArray(), Base64.DEFAULT)
    }

    /**
     * Brings back the media tools row and removes the white or black tint from both add icons, the
     * state shown when no image is present.
     */
    private fun resetMediaTools() {
        binding.apply {
            addRightImg.clearColorFilter()
            addLeftImg.clearColorFilter()
            questionMediaTools.visible(true)
        }
    }

    /**
     * Switches to cover mode: both images are dropped, both backgrounds reset to the no-cover
     * marker, and the picker is shown, slid into place and scrolled to.
     */
    fun openCoverSelection() {
        binding.coverContainer.visible(true)
        binding.choiceAImg.background = initialCoverBackground
        binding.choiceBImg.background = initialCoverBackground
        binding.choiceAImg.setImageDrawable(null)
        binding.choiceBImg.setImageDrawable(null)
        viewModel.leftImgBackground = null
        viewModel.rightImgBackground = null

        // The scroll is posted 200 ms after the container is made visible, so its top offset is
        // read after a layout pass can run.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.postQuestionContainer.smoothScrollTo(0, binding.coverContainer.top)

        }, 200)

        binding.coverContainer.animate()
            .translationX(0f)
            .setDuration(300)
            .start()

    }

    /**
     * Handles results from the gallery pickers (request codes 200, 300 and 400 from openGallery)
     * and from the crop. Results that are not RESULT_OK, or that carry no data, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val resultBitmap: Bitmap?
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // Left gallery pick: clears the saved left image and marks the left side as the
                // crop target.
                200 -> {
                    val sourceUri = data.data!!
                    val cropOptions = UCrop.of(
                        sourceUri, Uri.fromFile(File(context?.cacheDir, "temp.png"))
                    )
                    cropOptions.withAspectRatio(141F, 200F)
                    viewModel.leftImgBackground = null
                    leftImgFlag = true
                    cropOptions.start(requireContext(), this)
                }

                // Right gallery pick: marks the right side as the target and clears leftImgFlag,
                // so a leftover true cannot send the crop to the left.
                300 -> {
                    val sourceUri = data.data!!
                    val cropOptions = UCrop.of(
                        sourceUri, Uri.fromFile(File(context?.cacheDir, "temp.png"))
                    )
                    cropOptions.withAspectRatio(141F, 200F)
                    viewModel.rightImgBackground = null
                    leftImgFlag = false
                    rightImgFlag = true
                    cropOptions.start(requireContext(), this)
                }

                400 -> {
                    // Single-media pick: only a result that carries a URI is cropped.
                    data.data?.let {
                        val resolver = requireContext().contentResolver
                        val type = resolver.getType(it)
                        handleSingleMedia(type, data)
                    }
                }

                // Crop result: the cropped file is decoded and placed on the side named by
                // leftImgFlag. Covers are cleared first, because submitQuestion sends either
                // images or covers. The drawable is saved to the view model so that onResume and
                // submitQuestion see it.
                69 -> {
                    val output = UCrop.getOutput(data)!!
                    resultBitmap = BitmapFactory.decodeFile(output.path)
                    clearCoverProperties()
                    binding.questionMediaTools.visible(false)
                    if (leftImgFlag) {
                        binding.choiceAImg.setImageBitmap(resultBitmap)
                        binding.deleteLeftImgBtn.visible(true)
                        binding.addLeftImg.setColorFilter(Color.WHITE)
                        binding.deleteLeftImgBtn.setColorFilter(Color.WHITE)
                        leftImgFlag = false
                        viewModel.leftImgBackground = binding.choiceAImg.drawable
                    } else {
                        binding.choiceBImg.setImageBitmap(resultBitmap)
                        binding.deleteRightImgBtn.visible(true)
                        binding.addRightImg.setColorFilter(Color.WHITE)
                        binding.deleteRightImgBtn.setColorFilter(Color.WHITE)
                        viewModel.rightImgBackground = binding.choiceBImg.drawable
                        rightImgFlag = false
                    }
                }
            }
        }
    }

    /**
     * Crops the single picked image into the left slot at the wide 141:100 ratio used for single
     * media.
     */
    private fun handleSingleMedia(type: String?, data: Intent) {
        leftImgFlag = true
        val sourceUri = data.data!!
        val cropOptions = UCrop.of(sourceUri, Uri.fromFile(File(context?.cacheDir, "temp.png")))
        cropOptions.withAspectRatio(141F, 100F)
        cropOptions.start(requireContext(), this)
    }

    /**
     * Resets all cover state: hides the picker, forgets both indices and puts the no-cover
     * background instance back on both images. It also removes check icons from every
     * MaterialButton child of the picker and clears the saved colours.
     */
    private fun clearCoverProperties() {
        binding.coverContainer.visible(false)
        covers["container_A"] = null
        covers["container_B"] = null
        binding.choiceAImg.background = initialCoverBackground
        binding.choiceBImg.background = initialCoverBackground
        for (i in 0 until binding.coverContainer.childCount) {
            val child = binding.coverContainer.getChildAt(i)
            if (child is MaterialButton) {
                child.icon = null
            }
        }
        viewModel.coverLeftColor = null
        viewModel.coverRightColor = null
    }

    /**
     * Assigns a tapped cover to a slot or releases it, checking cases in order. It fills A if A is
     * free and B doesn't hold this cover, else fills B if B is free and A doesn't hold it. Else it
     * unselects whichever slot holds this cover, else both slots hold other covers and a toast is
     * shown. Example: cover2 gives A=1, cover4 gives B=3, cover2 again clears A, cover5 gives A=4,
     * cover1 shows the toast.
     */
    private fun updateCover(index: Int, cover: MaterialButton) {
        val coverA = covers["container_A"]
        val coverB = covers["container_B"]
        binding.questionChoiceA.error = null
        binding.questionChoiceB.error = null
        when {
            // The first case also covers A free with B holding another cover; when B holds this
            // very cover, control reaches the fourth case and unselects it.
            coverA == null && coverB == null || (coverA == null && coverB != index) -> {
                covers["container_A"] = index
                binding.choiceAImg.background = cover.background
                cover.setIconResource(R.drawable.baseline_check_circle_24)
                viewModel.coverLeftColor = cover.background
            }

            coverB == null && (coverA == null || coverA != index) -> {
                covers["container_B"] = index
                binding.choiceBImg.background = cover.background
                cover.setIconResource(R.drawable.baseline_check_circle_24)
                viewModel.coverRightColor = cover.background
            }

            coverA == index -> {
                binding.choiceAImg.background = initialCoverBackground
                covers["container_A"] = null
                cover.icon = null
                viewModel.coverLeftColor = null
            }

            coverB == index -> {
                binding.choiceBImg.background = initialCoverBackground
                covers["container_B"] = null
                cover.icon = null
                viewModel.coverRightColor = null
            }

            else -> {
                Toast.makeText(
                    requireContext(),
                    "You can only choose 2 covers. Please unselect one",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Validates, saves the text to the view model, then builds the post in one of two shapes,
     * chosen by whether the left image view holds a drawable.
     */
    private fun submitQuestion(proceedToSubmission: Boolean) {
        val requirementsMet = validateQuestion()

        if (requirementsMet) {
            val questionTitle = binding.questionTitle.editText?.text.toString()
            val choiceA = binding.questionChoiceA.editText?.text.toString()
            val choiceB = binding.questionChoiceB.editText?.text.toString()

            val combinedString = "$questionTitle $choiceA $choiceB"

            viewModel.questionTitle = questionTitle
            viewModel.questionChoiceA = choiceA
            viewModel.questionChoiceB = choiceB

            val leftImg = binding.choiceAImg.drawable
            val rightImg = binding.choiceBImg.drawable

            val space = viewModel.createPostSpace?.spaceId
            val isPublic = viewModel.getIsPublic()


            // Image post: both drawables are kept in the view model, and each is expected to be a
            // BitmapDrawable, as setImageBitmap produces, so that its bitmap can be
            // Base64-encoded. The right choice may have no image, as in single-media mode, and is
            // then sent with choiceimage null.
            if (leftImg != null) {
                viewModel.leftImgBackground = leftImg
                viewModel.rightImgBackground = rightImg

                val base64PicA = (leftImg as BitmapDrawable).bitmap.toBase64()
                val base64PicB = if (rightImg != null) {
                    val rightImageBase64Pic = (rightImg as BitmapDrawable).bitmap.toBase64()
                    Choiceimage(rightImageBase64Pic)
                } else {
                    null
                }


                val choiceSet = listOf(
                    ChoiceSet(choiceA, choicecover = null, Choiceimage(base64PicA)),
                    ChoiceSet(choiceB, choicecover = null, choiceimage = base64PicB)
                )
                val newData = QuestionPostData(
                    choice_set = choiceSet,
                    status = questionTitle,
                    space = space,
                    is_public = isPublic

                )
                // Submit posts now; continue opens space selection with the joined text instead of
                // posting.
                if (proceedToSubmission) {
                    viewModel.submitQuestion(newData)
                } else {
                    navigateToSpaceSelection(combinedString)
                }
            } else {
                // Cover post: each stored index plus one is sent as the cover number, e.g. index 0
                // becomes "1".
                val choiceAcover = (covers["container_A"]?.plus(1)).toString()
                val choiceBcover = (covers["container_B"]?.plus(1)).toString()
                val choiceSet = listOf(
                    ChoiceSet(choiceA, Choicecover(choiceAcover), choiceimage = null),
                    ChoiceSet(choiceB, Choicecover(choiceBcover), choiceimage = null)
                )
                val newData = QuestionPostData(
                    choice_set = choiceSet,
                    status = questionTitle,
                    space = space,
                    is_public = isPublic
                )
                if (proceedToSubmission) {
                    viewModel.submitQuestion(newData)
                } else {
                    navigateToSpaceSelection(combinedString)
                }
            }
        }
    }

    private fun navigateToSpaceSelection(combinedString: String) {
        val action =
            CreateQuestionFragmentDirections.actionCreateQuestionFragmentToCreateQuestionChooseSpaceFragment(
                combinedString
            )
        findNavController().navigate(action)
    }

    /**
     * Checks run in a fixed order and stop at the first problem, setting an error on one field:
     * choice B text, choice A text, the title, then media. Media needs an image or cover on A
     * whenever B has one, and on B whenever A has one, except that an image on A alone is enough
     * in single-media mode. Example: in two-choice mode with a left image only and no covers, the
     * third media check flags choice B.
     */
    private fun validateQuestion(): Boolean {

        // A choice counts as covered when its background is no longer the initial instance. This
        // compares references, so it relies on onViewCreated and clearCoverProperties reusing that
        // one object.
        val choiceACustom = binding.choiceAImg.background != initialCoverBackground
        val choiceBCustom = binding.choiceBImg.background != initialCoverBackground
        val choiceADrawable = binding.choiceAImg.drawable != null
        val choiceBDrawable = binding.choiceBImg.drawable != null
        if (binding.questionChoiceB.editText?.text.toString().isBlank()) {
            binding.questionChoiceB.error = "Add a choice!"
            return false
        } else if (binding.questionChoiceA.editText?.text.toString().isBlank()) {
            binding.questionChoiceA.error = "Add a choice!"
            return false
        } else if (binding.questionTitle.editText?.text.toString().isBlank()) {
            binding.questionTitle.error = "What's your question?"
            return false
        } else if ((!choiceADrawable && !choiceBDrawable) && (!choiceACustom && !choiceBCustom)) {
            binding.questionChoiceA.error = "Choice needs to have some sort of media."
            binding.questionChoiceB.error = "Choice needs to have some sort of media."
            return false
        } else if ((!choiceADrawable && choiceBDrawable) || (!choiceACustom && choiceBCustom)) {
            binding.questionChoiceA.error = "Choice needs to have some sort of media."
            return false
        } else if ((!choiceBDrawable && choiceADrawable && !viewModel.getIsSingleMedia()) || (choiceACustom && !choiceBCustom)) {
            binding.questionChoiceB.error = "Choice needs to have some sort of media."
            return false
        }
        return true
    }

    /**
     * The imageType is handed to the sheet before it is shown; the isAdded check keeps a tap from
     * showing the sheet again while it is already attached.
     */
    private fun openImageOptions(imageType: Int?) {
        if (!imageUploadOptionsBottomSheet.isAdded) {
            imageUploadOptionsBottomSheet.showImageOptionsBottomSheet(imageType)
            imageUploadOptionsBottomSheet.showNow(
                parentFragmentManager, "ImageUploadOptionsBottomSheet"
            )
        }
    }

    fun openImageWebSearch() {
        if (!imageSearchBottomSheet.isAdded) {
            // Shows the web-search sheet unless it is already attached.
            imageSearchBottomSheet.showNow(parentFragmentManager, "ImageSearchBottomSheet")
        }
    }

    /**
     * Opens the system image picker: type 0 returns under request code 200 (left), type 1 under
     * 300 (right) and any other type under 400 (single media), all handled in onActivityResult.
     * Errors on both choices are cleared first.
     */
    fun openGallery(imageType: Int) {
        binding.questionChoiceA.error = null
        binding.questionChoiceB.error = null

        when (imageType) {
            //left image setup
            0 -> {
                val intentGallery = Intent(
                    Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )

                startActivityForResult(
                    intentGallery, 200
                )
            }
            //right image setup
            1 -> {
                val intentGallery = Intent(
                    Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )

                startActivityForResult(
                    intentGallery, 300

                )
            }

            else -> {
                val intentGallery = Intent(
                    Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )

                startActivityForResult(
                    intentGallery, 400
                )
            }

        }
    }

}
