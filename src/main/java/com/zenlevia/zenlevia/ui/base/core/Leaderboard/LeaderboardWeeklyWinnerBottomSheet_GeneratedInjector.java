/*
 * Declares one method that injects dependencies into a given LeaderboardWeeklyWinnerBottomSheet
 * instance.
 */
package com.zenlevia.zenlevia.ui.base.core.Leaderboard;

public interface LeaderboardWeeklyWinnerBottomSheet_GeneratedInjector {
  void injectLeaderboardWeeklyWinnerBottomSheet(
      LeaderboardWeeklyWinnerBottomSheet leaderboardWeeklyWinnerBottomSheet);
}
