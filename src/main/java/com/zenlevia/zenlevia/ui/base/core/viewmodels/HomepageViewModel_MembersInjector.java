/*
 * Injects UserPreferences into an existing HomepageViewModel; the MainRepository is not touched
 * here because it arrives through the constructor.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomepageViewModel_MembersInjector implements MembersInjector<HomepageViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public HomepageViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<HomepageViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new HomepageViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(HomepageViewModel instance) {
    // Delegates to BaseViewModel_MembersInjector, which does the assignment, with a value fetched
    // from the provider at call time.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
