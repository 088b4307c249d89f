/*
 * Fills the UserPreferences member of an existing FeaturedPageViewModel by passing a fresh value
 * from its provider to BaseViewModel_MembersInjector.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedPageViewModel_MembersInjector implements MembersInjector<FeaturedPageViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public FeaturedPageViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<FeaturedPageViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new FeaturedPageViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(FeaturedPageViewModel instance) {
    // The provider is queried on each call, so injecting the same instance twice may assign a
    // different UserPreferences object, depending on the provider's scope.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
