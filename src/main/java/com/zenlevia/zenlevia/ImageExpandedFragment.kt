/*
 * Shows one image full-screen, picked by navigation arguments, and closes by going back. The
 * thumbnail flag chooses between two Glide loads into the same view.
 */
package com.zenlevia.zenlevia

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.databinding.FragmentImageExpandedBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageExpandedFragment :
    Hilt_ImageExpandedFragment<FragmentImageExpandedBinding>(FragmentImageExpandedBinding::inflate) {

    /**
     * Read lazily from the fragment's arguments bundle, so it throws if the fragment was opened
     * without arguments.
     */
    private val args: ImageExpandedFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imagePath = args.imagePath
        val isThumbnail = args.isThumbnail

        binding.apply {
            if (isThumbnail) {
                // Only thumbnails have the layout's padding cleared, so they fill the whole view.
                enlargedImageView.setPadding(0, 0, 0, 0)
                Glide.with(this@ImageExpandedFragment)
                    .load(imagePath)
                    .placeholder(R.drawable.post_gif_loading)
                    .into(enlargedImageView)
            } else {
                // Only this branch sets an error drawable, shown if the load fails.
                Glide.with(this@ImageExpandedFragment)
                    .load(imagePath)
                    .error(R.drawable.default_circle_crop)
                    .placeholder(R.drawable.loading_avatar)
                    .into(enlargedImageView)
            }

            closeButton.setOnClickListener {
                // Removes this screen and returns to the previous destination.
                findNavController().popBackStack()
            }
        }
    }
}
