/*
 * Shows a bottom sheet where the user searches GIFs in a paged list and passes the chosen URL to a
 * registered listener. When the view is created, it starts a search with a null query. It also
 * sets up the paging adapter with a retry footer and a separately inflated retry view, and shows
 * or hides the empty, progress and retry views from the adapter's load states. Each query change
 * empties the list and asks the activity-scoped view model for a new search. The view model's
 * paging stream feeds the adapter, and both selecting a GIF and dismissing call removeGifResponse.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.GifAdapter
import com.zenlevia.zenlevia.databinding.FragmentGifBottomSheetBinding
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.interfaces.OnGifSelectedListener
import com.zenlevia.zenlevia.ui.base.core.viewmodels.GifBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GifBottomSheetFragment : Hilt_GifBottomSheetFragment(), GifAdapter.OnItemClickListener {
    companion object{
        const val TAG = "GifBottomSheet"
    }

    /**
     * Scoped to the activity, so search state outlives this sheet; that is why dismissal and
     * selection reset it explicitly.
     */
    private val viewModel by activityViewModels<GifBottomSheetViewModel>()
    private lateinit var binding: FragmentGifBottomSheetBinding
    /**
     * Optional; if never set, sendGif still dismisses the sheet but the URL goes nowhere.
     */
    private var gifSelectedListener: OnGifSelectedListener? = null

    fun setOnGifSelectedListener(listener: OnGifSelectedListener) {
        gifSelectedListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGifBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Clears the text so a reopened sheet starts blank; false means the empty query is not
        // submitted.
        binding.gifSearchView.setQuery("", false)
        viewModel.removeGifResponse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = GifAdapter(this)
        // Loads results before the user types anything, using a null query.
        viewModel.searchGifs(null)

        binding.gifDirectMessageRecyclerView.setHasFixedSize(true)
        // The footer's retry covers failed page appends, while the retry view below covers a
        // failed initial load.
        binding.gifDirectMessageRecyclerView.adapter = adapter.withLoadStateFooter(
            footer = QuestionLoadStateAdapter { adapter.retry() }
        )

        // Retry view shown when the initial load fails
        val view = layoutInflater.inflate(R.layout.retry_load, null)

        val cl = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Raw pixels, not dp.
        cl.topMargin = 200
        view.layoutParams = cl
        binding.gifBottomSheetContainer.addView(view)

        viewLifecycleOwner.lifecycleScope.launch {
            // The empty message needs all three conditions. For example, a query with no matches
            // ends with refresh NotLoading, end of pagination reached and itemCount 0. An empty
            // list that is still loading keeps the list visible instead.
            adapter.addLoadStateListener { loadState ->
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    adapter.itemCount < 1
                ) {
                    binding.gifDirectMessageRecyclerView.visibility = View.GONE
                    binding.noResultsMessage.visibility = View.VISIBLE
                } else {
                    binding.gifDirectMessageRecyclerView.visibility = View.VISIBLE
                    binding.noResultsMessage.visibility = View.GONE
                }
                if (loadState.source.refresh is LoadState.Loading) {
                    binding.progressBar.visibility = View.VISIBLE
                }else{
                    binding.progressBar.visibility = View.GONE
                }
                // Uses the combined refresh state, unlike the source states checked above.
                view.visibility =
                    if (loadState.refresh is LoadState.Error) View.VISIBLE else View.GONE
            }

        }
        view.findViewById<Button>(R.id.retryLoadButton)
            .setOnClickListener {
                adapter.retry()
            }

        binding.gifSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    // Empties the list first so stale results do not show while the new search's
                    // data arrives.
                    adapter.submitData(lifecycle, PagingData.empty())
                    viewModel.searchGifs(query)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    adapter.submitData(lifecycle, PagingData.empty())
                    // Runs on every keystroke, so each character change starts a fresh search.
                    viewModel.searchGifs(newText)
                }
                return true
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an earlier submission once the view model emits newer paging
            // data.
            viewModel.searchGifsResponse.collectLatest { pagingData ->
                adapter.submitData(lifecycle, pagingData)
            }
        }

    }

    /**
     * Resets the shared response before notifying the listener and closing the sheet.
     */
    override fun sendGif(url: String) {
        viewModel.removeGifResponse()
        gifSelectedListener?.onGifSelected(url)
        dismiss()
    }
}
