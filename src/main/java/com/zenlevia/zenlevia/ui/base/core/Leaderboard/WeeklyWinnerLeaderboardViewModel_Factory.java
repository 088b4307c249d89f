/*
 * Supplies a new WeeklyWinnerLeaderboardViewModel on each get(). It first builds the view model
 * with a MainRepository through newInstance, then sets the inherited userPreferences field through
 * BaseViewModel_MembersInjector. newInstance alone skips that second step, so a caller using it
 * directly must inject userPreferences itself.
 */
package com.zenlevia.zenlevia.ui.base.core.Leaderboard;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklyWinnerLeaderboardViewModel_Factory implements Factory<WeeklyWinnerLeaderboardViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public WeeklyWinnerLeaderboardViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public WeeklyWinnerLeaderboardViewModel get() {
    WeeklyWinnerLeaderboardViewModel instance = newInstance(repositoryProvider.get());
    // Field injection runs only after the constructor returns, so the constructor cannot rely on
    // userPreferences being set.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static WeeklyWinnerLeaderboardViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new WeeklyWinnerLeaderboardViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  public static WeeklyWinnerLeaderboardViewModel newInstance(MainRepository repository) {
    return new WeeklyWinnerLeaderboardViewModel(repository);
  }
}
