/*
 * Sets the inherited userPreferences field on an already constructed ProfileLikesViewModel. It
 * delegates to BaseViewModel_MembersInjector with a value fetched from its provider. It covers
 * only that field; the repository arrives through the constructor, as
 * ProfileLikesViewModel_Factory shows.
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
public final class ProfileLikesViewModel_MembersInjector implements MembersInjector<ProfileLikesViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileLikesViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ProfileLikesViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileLikesViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileLikesViewModel instance) {
    // Queries the provider on every call, so injecting the same instance twice may set a different
    // object.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
