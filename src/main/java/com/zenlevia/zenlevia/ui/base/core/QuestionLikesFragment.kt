/*
 * Shows a paged list of the users who liked a question, using the question id and like count
 * passed as navigation arguments. onCreate asks the view model to load likes for that id.
 * onViewCreated sets up the adapter, a load-state footer, an added retry view and a load-state
 * listener that switches between the list, the empty state, the spinner and the retry view. It
 * then submits the view model's paging data to the adapter and reports failed follow requests.
 * Adapter clicks either open a profile or pass a follow request to the view model, and the
 * scroll-to-top callbacks act on the same RecyclerView.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.QuestionLikesAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentQuestionLikesBinding
import com.zenlevia.zenlevia.ui.base.core.interfaces.ScrollToTopListener
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionLikesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuestionLikesFragment :
    Hilt_QuestionLikesFragment<FragmentQuestionLikesBinding>(FragmentQuestionLikesBinding::inflate),
    QuestionLikesAdapter.OnItemClickListener, ScrollToTopListener {

    private val viewModel: QuestionLikesViewModel by viewModels()
    private val args: QuestionLikesFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Called in onCreate rather than onViewCreated, so the request is made once per fragment
        // instance, not each time its view is recreated.
        viewModel.getQuestionLikes(args.questionId)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow reports android.R.id.home; it is treated as a back press and
        // consumed by returning true.
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        val adapter = QuestionLikesAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)

        binding.likeCount.text = args.likeCount.toString()
        // Replaces the plain adapter set above with one that adds a footer for append state; retry
        // and item counts still go through the inner adapter.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(
            QuestionLoadStateAdapter { adapter.retry() }
        )

        // Inflated without a parent, so its layout params are supplied when it is added to the
        // container.
        val retryLoadView = layoutInflater.inflate(R.layout.retry_load, null)
        val layoutParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        )
        // Set in raw pixels, not dp.
        layoutParams.topMargin = 180
        binding.questionLikesContainer.addView(retryLoadView, layoutParams)

        // The load state listener keeps the binding of the view it was registered for
        val likesBinding = binding
        viewLifecycleOwner.lifecycleScope.launch {
            // The empty view needs all three conditions: the refresh has finished, no more pages
            // can be appended, and there are no items, as for a question with zero likes. Any
            // pending or failed load keeps the list visible.
            adapter.addLoadStateListener { loadState ->
                val isListEmpty =
                    loadState.source.refresh is LoadState.NotLoading
                            && loadState.append.endOfPaginationReached
                            && adapter.itemCount < 1
                if (isListEmpty) {
                    likesBinding.apply {
                        recyclerView.visibility = View.GONE
                        noLikesContainer.visibility = View.VISIBLE
                    }
                } else {
                    likesBinding.apply {
                        recyclerView.visibility = View.VISIBLE
                        noLikesContainer.visibility = View.GONE
                    }
                }
                likesBinding.progressBar.visible(loadState.source.refresh is LoadState.Loading)

                // Shown only when the refresh load fails; append failures are shown by the footer
                // instead.
                retryLoadView.isVisible = loadState.refresh is LoadState.Error
            }
        }

        retryLoadView.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            adapter.retry()
        }

        viewModel.followProfileResponse.observe(viewLifecycleOwner, { response ->
            when (response) {
                is Resource.Failure -> {
                    handleApiError(response)
                    // Clearing the failure keeps LiveData from delivering the same error again
                    // when a new view starts observing.
                    viewModel.removeFollowProfileResponse()
                }
                else -> Unit
            }
        })


        viewLifecycleOwner.lifecycleScope.launch {
            // The collection suspends here until the view lifecycle scope is cancelled when the
            // view is destroyed.
            viewModel.questionLikesData.collect {
                adapter.submitData(it)
            }
        }
    }

    override fun navigateToFollowerProfile(profileId: Int) {
        val navAction = QuestionLikesFragmentDirections.actionQuestionLikesFragmentToProfileFragment(profileId)
        findNavController().navigate(navAction)
    }

    override fun followUser(profileId: Int) {
        viewModel.followUser(profileId)
    }


    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun isScrolledToTop(): Boolean {
        // A direction of -1 checks upward scrolling, so false means the list is already at the
        // top.
        return !binding.recyclerView.canScrollVertically(-1)
    }
}
