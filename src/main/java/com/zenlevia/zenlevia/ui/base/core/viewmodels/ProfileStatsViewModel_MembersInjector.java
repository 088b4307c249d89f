/*
 * Sets user preferences on an existing ProfileStatsViewModel. The write is delegated to the base
 * view model's static injector, the same call the factory makes after construction.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileStatsViewModel_MembersInjector implements MembersInjector<ProfileStatsViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileStatsViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ProfileStatsViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileStatsViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileStatsViewModel instance) {
    // Calls the provider on every injection. Repeating injection on one instance replaces the
    // member with the provider's latest value.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
