/*
 * Lets the user search for images by text and pick one, sharing state with the host activity
 * through CreatePostViewModel. Submitting a query calls searchPexelsImage, and the sheet observes
 * searchPexelsImageResponse to show a progress bar, the results, an empty-results message or an
 * API error. A tapped image's URL is written back to the view model, and every dismissal clears
 * imageLeftFlag and imageRightFlag there.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevia.zenlevia.data.adapters.SearchImageAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentImageSearchBottomSheetBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CreatePostViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageSearchBottomSheet : Hilt_ImageSearchBottomSheet(), SearchImageAdapter.OnItemClickListener {

    /**
     * Scoped to the host activity, so the search response and the chosen URL outlive this sheet.
     */
    private val viewModel by activityViewModels<CreatePostViewModel>()
    // Binding object instance with access to the views in the layout
    private lateinit var binding: FragmentImageSearchBottomSheetBinding

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both flags are reset on every dismissal, whether or not an image was picked.
        viewModel.imageLeftFlag = false
        viewModel.imageRightFlag = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize binding object instance
        binding = FragmentImageSearchBottomSheetBinding.inflate(inflater, container, false)
        // Return the fragment's root view
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val searchImageAdapter = SearchImageAdapter(this)

        visible(binding.startSearchMessage, true)

        binding.recyclerView.adapter = searchImageAdapter
        binding.recyclerView.setHasFixedSize(true)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query starts no search but is still reported as handled.
                if (query != null) {
                    visible(binding.startSearchMessage, false)
                    viewModel.searchPexelsImage(query)
                }
                return true
            }

            // Typing alone does nothing, so searches run only on submit.
            override fun onQueryTextChange(query: String?): Boolean {
                return true
            }

        })

        // Observing with viewLifecycleOwner stops updates once the sheet's view is destroyed.
        viewModel.searchPexelsImageResponse.observe(viewLifecycleOwner, Observer { resource ->
            searchImageAdapter.submitList(null)
            visible(binding.progressBar, resource is Resource.Loading)
            when(resource){
                is Resource.Success -> {

                    searchImageAdapter.updateData(resource.value.photos)
                    // A total_results of 0 shows the no-results message instead of an empty list.
                    visible(binding.noResultsMessage, resource.value.total_results == 0)
                    visible(binding.startSearchMessage, false)
                }
                is Resource.Failure -> handleApiError(resource)
                else -> {}
            }
        })
    }

    companion object {
        const val TAG = "ImageSearchBottomSheet"
    }

    override fun imageClick(url : String) {
        // The URL is only stored, and the sheet stays open.
        viewModel.imageURL = url
    }

}
