/*
 * Sets the user-preferences member on an already constructed SettingsViewModel. Each injectMembers
 * call asks the held provider for a value and passes the assignment to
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
public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SettingsViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SettingsViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // The provider is read at injection time, not when this injector is built, so each call gets
    // whatever the provider yields then.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
