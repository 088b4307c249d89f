/*
 * Shows a paged list of quiz games and sends a tapped game to its levels screen. onCreate asks the
 * view model for games once per fragment instance. onViewCreated then attaches the adapter, feeds
 * it each PagingData from quizGameResponse and toggles the list and spinner from its load state.
 * Taps return through navigateToQuizLevels, which lets only logged-in users navigate.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.zenlevia.zenlevia.data.adapters.QuizGamesAdapter
import com.zenlevia.zenlevia.databinding.FragmentQuizGamesBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizGamesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuizGamesFragment : Hilt_QuizGamesFragment<FragmentQuizGamesBinding>(FragmentQuizGamesBinding::inflate),
    QuizGamesAdapter.OnItemClickListener {

    // ViewModel instance
    private val viewModel: QuizGamesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so this fragment receives onOptionsItemSelected for the toolbar's home item.
        setHasOptionsMenu(true)

        viewModel.getQuizGames() // Fetch quiz games
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up button; returning true marks the event as handled.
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

        // Create and attach the adapter
        val quizGameAdapter = QuizGamesAdapter(this)
        binding.quizGamesRecyclerView.apply {
            adapter = quizGameAdapter
            // Lets RecyclerView skip relayout when adapter contents change.
            setHasFixedSize(true)
        }

        binding.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs on every load-state change; e.g. refresh NotLoading, end reached and 0
                // items hides the list, while 3 items keeps it shown.
                quizGameAdapter.addLoadStateListener { loadState ->
                    // Hidden once loading finished without any items
                    quizGamesRecyclerView.isVisible =
                        !(loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && quizGameAdapter.itemCount < 1)
                    // Only the refresh load shows the spinner, not append loads while scrolling.
                    progressBar.isVisible = loadState.source.refresh is LoadState.Loading
                }
            }
        }


        // Observe ViewModel data
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when newer PagingData arrives; the
            // view-lifecycle scope stops collection when the view is destroyed.
            viewModel.quizGameResponse.collectLatest { pagedData ->
                quizGameAdapter.submitData(pagedData)
            }
        }

    }

    override fun navigateToQuizLevels(quizId: Int, quizName: String) {
        requireContext().vibrateSubtle()
        // Guests see the sign-up sheet instead; the vibration fires either way.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
            return
        }
        val action =
            QuizGamesFragmentDirections.actionQuizGamesFragmentToQuizGameLevelsFragment(
                quizId,
                quizName
            )
        findNavController().navigate(action)
    }

}
