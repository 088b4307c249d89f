/*
 * Declares one method that injects dependencies into a given WeeklyWinnerPointsFragment.
 */
package com.zenlevia.zenlevia.ui.base.core.Leaderboard;

public interface WeeklyWinnerPointsFragment_GeneratedInjector {
  void injectWeeklyWinnerPointsFragment(WeeklyWinnerPointsFragment weeklyWinnerPointsFragment);
}
