/*
 * Sets the user-preferences member on an already constructed ProfileViewModel. Each injectMembers
 * call asks the held provider for a value and hands the assignment to
 * BaseViewModel_MembersInjector.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // The provider is read at injection time, not when this injector is built, so each call gets
    // whatever the provider yields at that moment.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
