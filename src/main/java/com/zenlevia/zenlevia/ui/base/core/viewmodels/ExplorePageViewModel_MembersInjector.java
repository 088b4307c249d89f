/*
 * Applies the inherited UserPreferences member to an ExplorePageViewModel that was built
 * elsewhere. It delegates to BaseViewModel_MembersInjector using the stored provider, mirroring
 * the post-construction step in ExplorePageViewModel_Factory.get().
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExplorePageViewModel_MembersInjector implements MembersInjector<ExplorePageViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ExplorePageViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ExplorePageViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ExplorePageViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ExplorePageViewModel instance) {
    // A fresh provider.get() runs on each injection with no caching, so every call sees the
    // provider's current result.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
