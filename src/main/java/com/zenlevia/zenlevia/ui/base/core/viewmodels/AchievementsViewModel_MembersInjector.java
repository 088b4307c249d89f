/*
 * Sets the inherited UserPreferences member on an AchievementsViewModel that already exists. It
 * delegates to BaseViewModel_MembersInjector with a value taken from the stored provider. The
 * factory's get() performs this same step itself, so this type serves callers that hold a view
 * model built elsewhere.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementsViewModel_MembersInjector implements MembersInjector<AchievementsViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public AchievementsViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<AchievementsViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new AchievementsViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(AchievementsViewModel instance) {
    // The provider is queried on every call and nothing is cached, so repeated injections each
    // receive whatever the provider yields at that moment.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
