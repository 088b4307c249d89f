/*
 * Performs member injection on an AuthViewModel that already exists, setting its UserPreferences
 * member through BaseViewModel_MembersInjector. Each injectMembers call takes a fresh value from
 * the provider.
 */
package com.zenlevia.zenlevia.ui.auth;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthViewModel_MembersInjector implements MembersInjector<AuthViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public AuthViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<AuthViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new AuthViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(AuthViewModel instance) {
    // This is the same step AuthViewModel_Factory.get runs right after construction, here for
    // instances built some other way.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
