/*
 * Handles the end of a full-screen rewarded interstitial ad by clearing the game's ad reference,
 * preloading the next ad and resuming the flow through onAdClosed.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedInterstitialCallback(
    private val onAdClosed: () -> Unit,
    private val game: QuizLevelGame
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        onAdClosed()
        game.rewardedInterstitialAd = null
        game.loadRewardedInterstitialAd() // preload next
    }

    /**
     * On this path the ad is cleared and reloaded before onAdClosed runs, which is the reverse of
     * the order on the dismiss path.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Could not show, but still proceed
        game.rewardedInterstitialAd = null
        game.loadRewardedInterstitialAd()
        onAdClosed()
    }

    override fun onAdShowedFullScreenContent() {
    }
}
