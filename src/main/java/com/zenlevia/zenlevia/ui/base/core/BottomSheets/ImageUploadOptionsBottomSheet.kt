/*
 * Presents a bottom sheet of image actions (gallery upload, web search, add cover, close) and
 * forwards each choice to the CreateQuestionFragment found among the parent fragment's child
 * fragments. The caller sets the image type through showImageOptionsBottomSheet, and the value is
 * kept across recreation through the saved state bundle. The sheet shares an activity-scoped
 * CreatePostViewModel, which decides whether the cover button shows and whose left/right image
 * flags are reset whenever the sheet is dismissed.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentImageUploadOptionsBottomSheetBinding
import com.zenlevia.zenlevia.ui.base.core.media_creation.CreateQuestionFragment
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CreatePostViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageUploadOptionsBottomSheet : Hilt_ImageUploadOptionsBottomSheet() {
    private lateinit var binding: FragmentImageUploadOptionsBottomSheetBinding
    /**
     * Null until the caller or restored state supplies it; the gallery action force-unwraps it, so
     * it must be set before that button is tapped.
     */
    private var currentImageType: Int? = null
    /**
     * Activity-scoped, so the image backgrounds and flags it holds are the same instance the
     * creating fragments use.
     */
    private val viewModel: CreatePostViewModel by activityViewModels()

    companion object {
        const val TAG = "ImageUploadOptionsBottomSheet"
        private const val STATE_IMAGE_TYPE = "current_image_type"
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clear the left/right image flags when the bottom sheet is dismissed
        viewModel.imageLeftFlag= false
        viewModel.imageRightFlag=false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when a type is set, so a null type leaves no key and nothing is restored.
        currentImageType?.let { outState.putInt(STATE_IMAGE_TYPE, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentImageUploadOptionsBottomSheetBinding.inflate(inflater,container,false)
        // Restores only when the field is still null, so a type set through
        // showImageOptionsBottomSheet before the view is created takes precedence over the saved
        // value.
        if (currentImageType == null && savedInstanceState?.containsKey(STATE_IMAGE_TYPE) == true) {
            currentImageType = savedInstanceState.getInt(STATE_IMAGE_TYPE)
        }


        binding.uploadFromGalleryBtn.setOnClickListener {
            uploadFromGallery()
        }

        binding.searchWebBtn.setOnClickListener {
            searchWeb()
        }


        // Show "Add Cover" button only if not single media and no image exists yet
        val noImages = viewModel.leftImgBackground == null &&
                viewModel.rightImgBackground == null

        // For example, a left image present with no right image makes noImages false, so the
        // button is hidden even for multi-media posts.
        if (viewModel.getIsSingleMedia() || !noImages) {
            visible(binding.addCoverBtn, false)
        }
        binding.addCoverBtn.setOnClickListener {
            addCover()
        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }


        return binding.root
    }

    private fun uploadFromGallery() {
        dismiss()

        // get the CreateQuestionFragment by searching fragments
        val createQuestionFragment =  parentFragment?.childFragmentManager?.fragments?.firstOrNull { it is CreateQuestionFragment } as? CreateQuestionFragment

        // notify CreateQuestionFragment of the action
        createQuestionFragment?.openGallery(currentImageType!!)
    }

    private fun searchWeb() {
        // get the CreateQuestionFragment by searching fragments
        val createQuestionFragment =  parentFragment?.childFragmentManager?.fragments?.firstOrNull { it is CreateQuestionFragment } as? CreateQuestionFragment

        // notify CreateQuestionFragment of the action
        createQuestionFragment?.openImageWebSearch()
    }

    private fun addCover() {
        // get the CreateQuestionFragment by searching fragments
        val createQuestionFragment =  parentFragment?.childFragmentManager?.fragments?.firstOrNull { it is CreateQuestionFragment } as? CreateQuestionFragment

        // notify CreateQuestionFragment of the action
        createQuestionFragment?.openCoverSelection()

        dismiss()
    }

    /**
     * Stores the type only and shows nothing; call it before the sheet's view exists or before the
     * gallery button is used.
     */
    fun showImageOptionsBottomSheet(imageType: Int?) {
        currentImageType = imageType
    }
}
