/*
 * Shows a profile's bookmark categories as a paged list, and lets the user open a category or
 * delete it after confirming in a dialog. onCreate asks the activity-shared QuestionViewModel to
 * load bookmarks for the profileId taken from the parent fragment's arguments. onViewCreated then
 * feeds the view model's paging flow into BookmarkCategoriesAdapter and maps its load states onto
 * an empty state, a progress bar and an added retry layout. The adapter calls back into this
 * fragment for clicks and deletes, and delete results return as a Resource through the view model.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.BookmarkCategoriesAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.parseResponseBody
import com.zenlevia.zenlevia.databinding.FragmentProfileBookmarksBinding
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileBookmarksFragment : Hilt_ProfileBookmarksFragment<FragmentProfileBookmarksBinding>(FragmentProfileBookmarksBinding::inflate),
    BookmarkCategoriesAdapter.OnItemClickListener {

    // Shared with the activity; supplies the bookmark categories passed to the adapter
    private val questionViewModel: QuestionViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireParentFragment throws unless this fragment is nested, and getInt yields 0 when
        // the key is absent.
        val profileId = requireParentFragment().requireArguments().getInt("profileId")
        // Requested in onCreate, so the load runs once per fragment instance rather than again
        // each time the view is recreated.
        questionViewModel.getBookmarks(profileId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = BookmarkCategoriesAdapter(this)
        // The binding is captured locally for use inside the load state listener below.
        val answerLayoutBinding = binding

        binding.bookmarksRecyclerView.setupScrollListener()
        binding.bookmarksRecyclerView.setHasFixedSize(true)

        // Footer shows the paging load state and offers a retry
        binding.bookmarksRecyclerView.adapter = adapter.withLoadStateFooter(
            QuestionLoadStateAdapter { adapter.retry() }
        )

        // Inflated without a parent, so its layout params come from addView; the top margin of 180
        // is in pixels.
        val errorLayout = layoutInflater.inflate(R.layout.retry_load, null)
        val layoutParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 180
        }

        binding.bookmarksContainer.addView(errorLayout, layoutParams)


        viewLifecycleOwner.lifecycleScope.launch {

            // The empty state appears only when the source refresh has finished, appending has
            // reached its end and no items exist. For example, a finished refresh that returns
            // zero categories hides the list and shows the empty container, while any single item
            // keeps the list visible.
            adapter.addLoadStateListener { loadState ->
                // Show/hide empty state based on load state and adapter's item count
                if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1) {
                    answerLayoutBinding.bookmarksRecyclerView.visibility = View.GONE
                    answerLayoutBinding.emptyStateContainer.visibility = View.VISIBLE
                } else {
                    answerLayoutBinding.bookmarksRecyclerView.visibility = View.VISIBLE
                    answerLayoutBinding.emptyStateContainer.visibility = View.GONE
                }

                // Set loading visibility
                answerLayoutBinding.progressBar.isVisible = loadState.source.refresh is LoadState.Loading

                // Set error visibility
                errorLayout.isVisible = loadState.refresh is LoadState.Error
            }
        }


        // Set the click listener for the retry button
        errorLayout.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            // Retries whichever page load last failed.
            adapter.retry()
        }


        viewLifecycleOwner.lifecycleScope.launch {
            questionViewModel.bookmarkCategoriesResponse.collect {
                // Passing the view lifecycle ties the submitted paging data to the view, not the
                // fragment.
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

        questionViewModel.markPostNotInterestedResponse.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Failure) {
                handleApiError(response)
                // Once the failure has been handled, the stored response is cleared through the
                // view model.
                questionViewModel.removeNotInterestedResponse()
            }
        }

        questionViewModel.deleteBookmarkCategoryResponse.observe(viewLifecycleOwner) { data ->

            if (data is Resource.Success) {
                // Invalidate the current PagingSource so that Paging3 can fetch new data
                questionViewModel.invalidateBookmarkCategoryPagingSource()

                // The source is invalidated before refresh so that the reload draws on a new
                // source and the deleted category is no longer shown.
                adapter.refresh()

                Toast.makeText(requireContext(), "Bookmark Category Deleted", Toast.LENGTH_SHORT).show()

                questionViewModel.removeDeleteBookmarkCategoryResponse()

            } else if (data is Resource.Failure) {
                val errorMessage = parseResponseBody(data)
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                questionViewModel.removeDeleteBookmarkCategoryResponse()
            } else if (data is Resource.Loading) {
                // The load state listener hides this bar again only when the paging refresh state
                // changes.
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onBookmarkClicked(categoryId: Int, categoryName:String) {
        // Passes the category id, its name and the profile id from the parent fragment's
        // arguments.
        val action = ProfileFragmentDirections.actionProfileFragmentToPostBookmarksFragment(
            categoryId, categoryName,
            requireParentFragment().requireArguments().getInt("profileId")
        )
        findNavController().navigate(action)
    }

    override fun onBookmarkCategoryDelete(categoryId: Int, categoryName: String) {

        // No root is given at inflation, since the dialog supplies the container for this view.
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_delete_bookmark_category, null)

        // Set up the dialog
        val dialog = android.app.AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()

        val deleteButton =
            dialogView.findViewById<Button>(R.id.deleteButton)
        val cancelDeleteButton =
            dialogView.findViewById<Button>(R.id.cancelBookmarkDeletionCategoryButton)
        val bookmarkName =
            dialogView.findViewById<TextView>(R.id.bookmarkName)

        bookmarkName.text = categoryName

        // Set click listeners for buttons
        deleteButton.setOnClickListener {
            // The dialog closes at once, and the outcome of the delete is handled by the
            // deleteBookmarkCategoryResponse observer set up in onViewCreated.
            questionViewModel.deleteBookmarkCategory(categoryId)
            dialog.dismiss()
        }
        cancelDeleteButton.setOnClickListener {
            dialog.dismiss()
        }

        // Show the dialog
        dialog.show()
    }
}
