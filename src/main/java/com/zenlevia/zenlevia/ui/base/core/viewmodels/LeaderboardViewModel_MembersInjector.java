/*
 * Sets the user-preferences member on a LeaderboardViewModel that already exists. The assignment
 * itself is handed to the base view model's injector, so each view model gets that member set the
 * same way.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderboardViewModel_MembersInjector implements MembersInjector<LeaderboardViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public LeaderboardViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<LeaderboardViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new LeaderboardViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(LeaderboardViewModel instance) {
    // Each injection asks the provider again, so the provider's scope decides whether view models
    // share one preferences object.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
