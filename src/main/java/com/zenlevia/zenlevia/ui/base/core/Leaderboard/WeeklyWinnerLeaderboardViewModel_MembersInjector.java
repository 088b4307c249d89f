/*
 * Injects the userPreferences field that WeeklyWinnerLeaderboardViewModel inherits, handing the
 * assignment to BaseViewModel_MembersInjector rather than setting the field here. Each
 * injectMembers call takes a value from the stored provider, the same step the view model's
 * factory performs after construction.
 */
package com.zenlevia.zenlevia.ui.base.core.Leaderboard;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklyWinnerLeaderboardViewModel_MembersInjector implements MembersInjector<WeeklyWinnerLeaderboardViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public WeeklyWinnerLeaderboardViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<WeeklyWinnerLeaderboardViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new WeeklyWinnerLeaderboardViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(WeeklyWinnerLeaderboardViewModel instance) {
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
