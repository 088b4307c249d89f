/*
 * Sets the user preferences member on an already built ProfileFollowViewModel. It delegates to the
 * base view model injector, taking a value from its provider on every injectMembers call. This is
 * the same step ProfileFollowViewModel_Factory.get performs right after construction.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFollowViewModel_MembersInjector implements MembersInjector<ProfileFollowViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileFollowViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ProfileFollowViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileFollowViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileFollowViewModel instance) {
    // The field is declared in the base view model, so the write is left to the base class's
    // injector.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
