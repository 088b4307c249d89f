/*
 * Sets the user-preferences member on a MainViewModel that has already been constructed. The
 * assignment goes through the base view model's injector, the same routine the factory calls after
 * construction.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public MainViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new MainViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // The provider is asked again on every call. Injecting one instance twice replaces the member
    // with whatever the provider returns the second time.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
