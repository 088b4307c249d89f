/*
 * Injects UserPreferences into an existing FollowingPageViewModel by delegating to
 * BaseViewModel_MembersInjector, which performs the actual assignment.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingPageViewModel_MembersInjector implements MembersInjector<FollowingPageViewModel> {
  /**
   * Kept as a provider rather than a value so each injectMembers call obtains UserPreferences at
   * injection time, not when the injector is built.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  public FollowingPageViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<FollowingPageViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new FollowingPageViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(FollowingPageViewModel instance) {
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
