/*
 * Assigns a UserPreferences from a Provider to the userPreferences field of a BaseViewModel.
 * injectMembers fetches one value per call and hands it to injectUserPreferences, which sets the
 * field without further checks.
 */
package com.zenlevia.zenlevia.ui.base;

import com.zenlevia.zenlevia.data.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public BaseViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new BaseViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(BaseViewModel instance,
      UserPreferences userPreferences) {
    // Because the field is assigned directly from this class, it cannot be private and must stay
    // visible within this package.
    instance.userPreferences = userPreferences;
  }
}
