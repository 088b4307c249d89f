/*
 * Sets user preferences on a NewPageViewModel that already exists. This is done through the base
 * view model's static injector, which keeps the assignment shared across view models instead of
 * repeating it here.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPageViewModel_MembersInjector implements MembersInjector<NewPageViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public NewPageViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<NewPageViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new NewPageViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(NewPageViewModel instance) {
    // Calls get() on each injection rather than caching one value. Any reuse of a single
    // preferences object comes from the provider, not from this class.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
