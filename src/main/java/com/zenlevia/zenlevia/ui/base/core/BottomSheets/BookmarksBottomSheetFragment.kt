/*
 * Shows a bottom sheet, half the screen tall, that lists bookmark categories from paged data in
 * QuestionViewModel and lets the user bookmark a post into one, create a category or delete one. A
 * caller gives the post id and view model through showBottomSheetDialog before the sheet is
 * created. onCreate then asks the view model for bookmarks, and onViewCreated wires the adapter
 * and the observers. Each action goes out as a view model call. Its Resource result comes back
 * through a LiveData observer that shows a toast and toggles the progress bar. Success and failure
 * also clear the response. When adding to a category succeeds, the sheet calls the selection
 * listener with true and dismisses itself.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.BookmarkCategoriesAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.parseResponseBody
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentBookmarksBottomSheetBinding
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * The fragment is the adapter's click listener, so a tap on a category row goes to
 * onBookmarkClicked and a delete tap goes to onBookmarkCategoryDelete.
 */
class BookmarksBottomSheetFragment : BottomSheetDialogFragment(), BookmarkCategoriesAdapter.OnItemClickListener {

    companion object {
        const val TAG = "BookmarksBottomSheet"
    }

    /**
     * Every use goes through !!, so a sheet that has no view model fails at its first use, in
     * onCreate.
     */
    private var postViewModel: QuestionViewModel? = null
    private lateinit var binding: FragmentBookmarksBottomSheetBinding
    /**
     * This is the only state written to the saved bundle, and onBookmarkClicked reads it with !!.
     */
    private var postId: Int? = null
    private var postPosition: Int? = null
    /**
     * This is a plain field, so a recreated sheet calls nothing until
     * setOnBookmarkSelectedListener runs again.
     */
    private var onBookmarkSelectedListener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // showBottomSheetDialog must run before this fragment is first created, because
        // postViewModel is read here with !! and loading bookmarks starts once per instance. A
        // recreated sheet takes the post from its saved state, and the activity's view model, which
        // every caller passes.
        savedInstanceState?.let {
            // If onSaveInstanceState had no post id to write, getInt returns 0 here, not null.
            postId = it.getInt("postId")
            // The activity scope returns the view model the activity already holds, so the loaded
            // state outlives the recreated fragment.
            postViewModel = ViewModelProvider(requireActivity())[QuestionViewModel::class.java]
        }
        // The paged results arrive later through bookmarkCategoriesResponse, which onViewCreated
        // collects.
        postViewModel!!.getBookmarks()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when no post id was set, and the restore in onCreate then reads 0.
        postId?.let { outState.putInt("postId", it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is set only here, so nothing may touch it before onCreateView.
        binding = FragmentBookmarksBottomSheetBinding.inflate(inflater, container, false)

        binding.appBarTitle.text = "Bookmarks"

        // Two buttons open the same create dialog.
        binding.createButton.setOnClickListener {
            showCreateBookmarkDialog()
        }

        binding.createBookmarkBtn.setOnClickListener {
            showCreateBookmarkDialog()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // If the dialog or its sheet container is not found, the sheet keeps its default size.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.apply {
            val behavior = BottomSheetBehavior.from(this)
            // The height comes from the system display metrics, not this window's. Example: on a
            // screen 2000 pixels high, the peek height and the fixed height are both 1000.
            val height = (Resources.getSystem().displayMetrics.heightPixels * 0.5).toInt()
            behavior.peekHeight = height
            layoutParams.height = height
            requestLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing this routes the adapter's row and delete clicks to this fragment.
        val adapter = BookmarkCategoriesAdapter(this)
        binding.bookmarksRecyclerView.setHasFixedSize(true)
        // The footer shows append loading and append errors, and its retry goes back to the same
        // adapter.
        binding.bookmarksRecyclerView.adapter = adapter.withLoadStateFooter(
            QuestionLoadStateAdapter { adapter.retry() }
        )
        // The view is inflated with no parent and starts hidden, so it takes space only when a
        // refresh fails.
        val errorMessageView = layoutInflater.inflate(R.layout.retry_load, null)
        errorMessageView.visible(false)

        binding.bookmarksContainer.addView(errorMessageView)

        // The coroutine only registers the listener and then ends; the listener stays on the
        // adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.bookmarksRecyclerView.isVisible = true
            // Example: a refresh returns no categories and append has reached its end, so
            // itemCount is 0 and the empty state shows. Any item, or a refresh still loading,
            // shows the list instead.
            adapter.addLoadStateListener { loadState ->
                // If we're not loading and there are no items in the adapter
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    adapter.itemCount < 1
                ) {
                    // Show the 'no items' view
                    binding.bookmarksRecyclerView.isVisible = false
                    binding.emptyStateContainer.isVisible = true
                } else {
                    // Otherwise, show the RecyclerView and hide the 'no items' view
                    binding.bookmarksRecyclerView.isVisible = true
                    binding.emptyStateContainer.isVisible = false
                }

                // Only the source refresh drives this bar, so loads at the end of the list leave
                // it alone.
                binding.progressBar.isVisible = loadState.source.refresh is LoadState.Loading

                // This uses the combined refresh state, not the source refresh used above.
                errorMessageView.isVisible = loadState.refresh is LoadState.Error
            }
        }

        // Handle the retry button click listener directly
        errorMessageView.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            // This retries the adapter's failed page loads. It does not call getBookmarks again.
            adapter.retry()
        }

        // Collection runs while the view is started. collectLatest cancels the previous submitData
        // whenever new paged data arrives, so the newest data wins.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            postViewModel!!.bookmarkCategoriesResponse.collectLatest {
                adapter.submitData(lifecycle, it)
            }
        }

        // Success and failure each clear the response first, and the null branch does nothing.
        postViewModel!!.createBookmarkCategoryResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    postViewModel!!.removeCreateBookmarkCategoryResponse()

                    // Invalidating the paging source and refreshing the adapter reloads the list,
                    // so the new category shows up.
                    postViewModel!!.invalidateBookmarkCategoryPagingSource()
                    adapter.refresh()

                    Toast.makeText(requireContext(), "Bookmark Category Created", LENGTH_SHORT)
                        .show()

                }

                is Resource.Failure -> {
                    postViewModel!!.removeCreateBookmarkCategoryResponse()
                    binding.progressBar.visibility = View.GONE
                    val errMess = parseResponseBody(it)

                    Toast.makeText(requireContext(), errMess, LENGTH_SHORT).show()
                }

                is Resource.Loading -> {
                    // The progress bar is hidden again by the load state listener, on the next
                    // change in source refresh, or by a failure.
                    binding.progressBar.visibility = View.VISIBLE

                }
                null -> {}
            }

        }

        postViewModel!!.addBookmarkResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    postViewModel!!.removeAddBookmarkResponse()

                    Toast.makeText(requireContext(), "Bookmark Created", LENGTH_SHORT).show()

                    // Notify the listener before dismissing the dialog
                    onBookmarkSelectedListener?.invoke(true)

                    // The sheet closes only on success. After a failure it stays open, so the user
                    // can pick another category.
                    dismiss()
                }

                is Resource.Failure -> {
                    postViewModel!!.removeAddBookmarkResponse()
                    binding.progressBar.visibility = View.GONE
                    val errMess = parseResponseBody(it)

                    Toast.makeText(requireContext(), errMess, LENGTH_SHORT).show()
                }

                is Resource.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                null -> {}
            }
        }

        // Unlike the other two observers, this one clears the response after the toast, not
        // before.
        postViewModel!!.deleteBookmarkCategoryResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    postViewModel!!.invalidateBookmarkCategoryPagingSource()
                    adapter.refresh()

                    Toast.makeText(requireContext(), "Bookmark Category Deleted", LENGTH_SHORT)
                        .show()

                    postViewModel!!.removeDeleteBookmarkCategoryResponse()
                }

                is Resource.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    val errMess = parseResponseBody(it)

                    Toast.makeText(requireContext(), errMess, LENGTH_SHORT).show()

                    postViewModel!!.removeDeleteBookmarkCategoryResponse()
                }

                is Resource.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                null -> {}
            }
        }
    }

    // Sets the post and view model this sheet works on
    fun showBottomSheetDialog(
        currentPostId: Int,
        position: Int?,
        currentQuestionViewModel: QuestionViewModel?
    ) {
        postId = currentPostId
        postPosition = position
        postViewModel = currentQuestionViewModel
    }

    /**
     * The view is inflated with no parent because the AlertDialog gives it its own container.
     */
    private fun showCreateBookmarkDialog() {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_create_bookmark, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()

        val folderNameInput = dialogView.findViewById<TextInputEditText>(R.id.inputFolderName)
        val createButton = dialogView.findViewById<Button>(R.id.createButton)
        val cancelButton = dialogView.findViewById<Button>(R.id.cancelButton)

        createButton.setOnClickListener {
            val categoryName = folderNameInput.text.toString()
            // Names made only of whitespace are rejected. A valid name goes to the view model
            // untrimmed, and the outcome reaches the createBookmarkCategoryResponse observer.
            if (categoryName.isNotBlank()) {
                postViewModel!!.createBookmarkCategory(categoryName)
                dialog.dismiss()
            } else {
                // Show validation message
                Toast.makeText(requireContext(), "Category name cannot be empty", LENGTH_SHORT).show()
            }
        }

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        // This listener will ensure the keyboard is shown as soon as the dialog is displayed
        dialog.setOnShowListener {
            // This finds the same field as folderNameInput, because dialogView is the dialog's
            // content.
            val textInput = dialog.findViewById<TextInputEditText>(R.id.inputFolderName)
            textInput?.requestFocus()
            // Posting delays the keyboard request until the queued focus change has run.
            textInput?.post {
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(textInput, InputMethodManager.SHOW_IMPLICIT)
            }
            // This also asks the window to keep the soft keyboard visible while the dialog is
            // open.
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

        dialog.show()
    }

    override fun onBookmarkClicked(categoryId: Int, categoryName: String) {
        // A null postId fails here. The result returns through addBookmarkResponse, and only a
        // success calls the listener and dismisses the sheet.
        postViewModel!!.addBookmark(categoryId, postId!!)
    }

    /**
     * The listener only takes effect once the add succeeds, and it is always called with true.
     */
    fun setOnBookmarkSelectedListener(listener: (Boolean) -> Unit) {
        onBookmarkSelectedListener = listener
    }

    override fun onBookmarkCategoryDelete(categoryId: Int, categoryName: String) {
        // Deletion always goes through a confirmation dialog before it reaches the view model.
        showDeleteBookmarkDialog(categoryId, categoryName)
    }

    private fun showDeleteBookmarkDialog(categoryId: Int, categoryName: String) {

        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_delete_bookmark_category, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()

        val deleteButton = dialogView.findViewById<Button>(R.id.deleteButton)
        val cancelBookmarkDeletionCategoryButton = dialogView.findViewById<Button>(R.id.cancelBookmarkDeletionCategoryButton)
        val bookmarkName = dialogView.findViewById<TextView>(R.id.bookmarkName)

        // The dialog shows the category's name, so the user can see which category will be
        // removed.
        bookmarkName.text = categoryName

        deleteButton.setOnClickListener {
            // The outcome returns through deleteBookmarkCategoryResponse, whose success branch
            // invalidates the source and refreshes the list.
            postViewModel!!.deleteBookmarkCategory(categoryId)
            dialog.dismiss()
        }

        cancelBookmarkDeletionCategoryButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

}
