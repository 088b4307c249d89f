/*
 * Shows the paged list of levels for one quiz, chosen by navigation arguments, and opens a chosen
 * level in the quiz game screen, either directly or after a rewarded ad. When the view is created,
 * it asks the activity-scoped view model for the quiz's levels and feeds the resulting paging data
 * into the adapter. It also shows or hides the list and progress bar according to the adapter's
 * load state. A rewarded ad is preloaded at the same time, and the rewardedAd and adIsLoading
 * fields are shared between loading and showing. The adapter calls back into navigateToQuiz or
 * onPlayAdClicked.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.zenlevia.zenlevia.data.adapters.QuizGameLevelsAdapter
import com.zenlevia.zenlevia.databinding.FragmentQuizGameLevelsBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizGamesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuizGameLevelsFragment : Hilt_QuizGameLevelsFragment<FragmentQuizGameLevelsBinding>(FragmentQuizGameLevelsBinding::inflate), QuizGameLevelsAdapter.OnItemClickListener {

    /**
     * The view model is scoped to the activity, so its paging flow outlives this fragment's view
     * and is shared with other fragments of the same activity.
     */
    private val viewModel: QuizGamesViewModel by activityViewModels()
    private val args: QuizGameLevelsFragmentArgs by navArgs()

    /**
     * Holds a preloaded ad until it is shown; while it is null, showRewardAd refuses with a toast
     * instead of navigating.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Keeps loadRewardedAd from starting a second request while one is still pending.
     */
    private var adIsLoading = false
    private val adUnitId = "YOUR_AD_UNIT_ID"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onOptionsItemSelected receives the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // The toolbar's up arrow is treated the same as a back press.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }

            else -> {
                return super.onOptionsItemSelected(item)

            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks for this quiz's levels; the collector below then receives whatever the view model
        // emits.
        viewModel.getQuizGameLevels(args.quizId)
        val context: Context = requireContext()
        // Preloads an ad so one is usually ready by the time a level behind an ad is tapped.
        loadRewardedAd(context)

        val quizGameLevelsAdapter = QuizGameLevelsAdapter(this)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        binding.toolbar.title = args.quizName

        // The load state listener keeps the binding of this view
        val fragmentBinding = binding
        binding.quizGamesRecyclerView.apply {
            adapter = quizGameLevelsAdapter
            setHasFixedSize(true)

        }
        viewLifecycleOwner.lifecycleScope.launch {


            // The list is hidden only when the source refresh has finished, the end of pagination
            // is reached and no items exist. For example, NotLoading with endOfPaginationReached
            // true and itemCount 0 makes it invisible.
            quizGameLevelsAdapter.addLoadStateListener { loadState ->
                fragmentBinding.quizGamesRecyclerView.isVisible =
                    !(loadState.source.refresh is LoadState.NotLoading &&
                            loadState.append.endOfPaginationReached &&
                            quizGameLevelsAdapter.itemCount < 1)

                fragmentBinding.progressBar.isVisible = loadState.source.refresh is LoadState.Loading

            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a pending submitData when newer paging data arrives, so only the
            // newest data reaches the adapter.
            viewModel.quizGameLevelsResponse.collectLatest {
                quizGameLevelsAdapter.submitData(it)
            }
        }


    }

    /* The `override fun onPlayAdClicked` is a callback function that is triggered when the user asks
   to play a level behind an ad. It shows a rewarded ad to the user and opens the level once the
   reward has been earned. */
    override fun onPlayAdClicked(
        quizLevelId: Int,
        bestStars: Int,
        bestTime: String,
        level: Int,
        star1Reward: Int,
        star2Reward: Int,
        star3Reward: Int
    ) {
        vibrateSubtle(requireContext())
        // The level opens only from the dismiss callback and only if the reward was earned.
        // Closing the ad early, or failing to show it, leaves the user on this list.
        showRewardAd(requireContext()) {
            // Called when ad ends and reward is earned
            navigateToQuiz(
                quizLevelId, bestStars, bestTime, level, star1Reward, star2Reward, star3Reward
            )
        }
    }

    /* The `override fun navigateToQuiz` is a callback function that is triggered when the user selects
    a quiz level from the list of quiz game levels in the quiz game levels fragment. */
    override fun navigateToQuiz(
        quizLevelId: Int,
        bestStars: Int,
        bestTime: String,
        level: Int,
        star1Reward: Int,
        star2Reward: Int,
        star3Reward: Int
    ) {
        vibrateSubtle(requireContext())
        val action = QuizGameLevelsFragmentDirections.actionQuizGameLevelsFragmentToQuizLevelGame(
            quizLevelId, bestStars, bestTime, level, star1Reward, star2Reward, star3Reward
        )
        findNavController().navigate(action)

    }


    // Load rewarded ad
    private fun loadRewardedAd(context: Context) {
        // Returns early when an ad is ready or already loading, so the first call and the reload
        // after dismissal never request twice.
        if (rewardedAd != null || adIsLoading) return

        adIsLoading = true
        val request = AdRequest.Builder().build()

        RewardedAd.load(
            context, adUnitId, request, object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    adIsLoading = false
                    Log.d("Ads", "Rewarded Ad loaded")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedAd = null
                    adIsLoading = false
                    Log.e("Ads", "Failed: ${adError.message}")
                }
            })
    }

    private fun showRewardAd(context: Context, onAdFinished: () -> Unit) {
        // Shared by both callbacks: the reward listener sets it while the ad plays, and the
        // dismiss callback reads it afterwards.
        var rewardEarned = false

        if (rewardedAd != null) {
            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Starts loading the next ad, which is possible because the shown one was
                    // cleared in onAdShowedFullScreenContent.
                    loadRewardedAd(context)

                    if (rewardEarned) {
                        onAdFinished()
                    }
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    Toast.makeText(context, "Ad failed to show", Toast.LENGTH_SHORT).show()
                }

                override fun onAdShowedFullScreenContent() {
                    // Clearing the field once the ad is on screen keeps it from being shown again
                    // and lets the reload at dismissal pass the guard.
                    rewardedAd = null
                }
            }

            // The reward listener only records the reward; navigation waits until dismissal, after
            // the full-screen ad has closed.
            rewardedAd?.show(requireActivity()) {
                rewardEarned = true
            }
        } else {
            Toast.makeText(context, "Ad is not ready yet. Try again shortly.", Toast.LENGTH_SHORT)
                .show()
        }
    }

}
