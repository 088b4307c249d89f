/*
 * Declares one method that injects dependencies into a given LeaderboardFragment.
 */
package com.zenlevia.zenlevia.ui.base.core.Leaderboard;

public interface LeaderboardFragment_GeneratedInjector {
  void injectLeaderboardFragment(LeaderboardFragment leaderboardFragment);
}
