/*
 * Builds FollowingPageViewModel instances for Dagger: get constructs one with a MainRepository,
 * then sets its UserPreferences member through BaseViewModel_MembersInjector. create wraps the two
 * providers, and newInstance is the bare constructor call without member injection.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingPageViewModel_Factory implements Factory<FollowingPageViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public FollowingPageViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public FollowingPageViewModel get() {
    // Constructor injection runs before member injection, so the view model's constructor cannot
    // rely on userPreferences being set yet.
    FollowingPageViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static FollowingPageViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new FollowingPageViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * Returns an object whose UserPreferences is still not injected; callers must inject it
   * themselves.
   */
  public static FollowingPageViewModel newInstance(MainRepository repository) {
    return new FollowingPageViewModel(repository);
  }
}
