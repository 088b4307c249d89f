/*
 * Fills a TrendingPageViewModel's injected members after construction. The injector keeps a
 * UserPreferences provider, and on each injectMembers call it fetches a value and passes it to
 * BaseViewModel_MembersInjector.injectUserPreferences.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrendingPageViewModel_MembersInjector implements MembersInjector<TrendingPageViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public TrendingPageViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<TrendingPageViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new TrendingPageViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(TrendingPageViewModel instance) {
    // get() is called once per injection, so the value supplied is whatever the provider returns
    // at that moment, not when the injector was created.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
