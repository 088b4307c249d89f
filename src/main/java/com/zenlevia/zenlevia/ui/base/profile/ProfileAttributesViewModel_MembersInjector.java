/*
 * Sets the user preferences member on an already built ProfileAttributesViewModel. It delegates to
 * the base view model injector, taking a value from its provider on each injectMembers call. This
 * is the same step that ProfileAttributesViewModel_Factory.get performs right after construction.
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
public final class ProfileAttributesViewModel_MembersInjector implements MembersInjector<ProfileAttributesViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileAttributesViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ProfileAttributesViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileAttributesViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileAttributesViewModel instance) {
    // The member belongs to the base view model, so the assignment is left to the base injector
    // and not repeated here.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
