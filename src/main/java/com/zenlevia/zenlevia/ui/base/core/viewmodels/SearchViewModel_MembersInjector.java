/*
 * Injects user preferences into an existing SearchViewModel. The value comes from a Provider and
 * is handed to BaseViewModel_MembersInjector.injectUserPreferences, the routine the factory also
 * uses after construction.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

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
public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SearchViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SearchViewModel_MembersInjector(userPreferencesProvider);
  }

  // Each call fetches a new value from userPreferencesProvider. Calling this twice on one instance
  // sets the member twice, and the second value replaces the first.
  @Override
  public void injectMembers(SearchViewModel instance) {
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
