/*
 * Creates LeaderboardViewModel objects: get builds one from a MainRepository via newInstance and
 * then injects UserPreferences with BaseViewModel_MembersInjector. create wraps the providers;
 * newInstance alone leaves member injection to the caller.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  /**
   * Read once per get call, so the repository's scope, not this factory, decides whether instances
   * share it.
   */
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public LeaderboardViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public LeaderboardViewModel get() {
    LeaderboardViewModel instance = newInstance(repositoryProvider.get());
    // Without this step the view model would have no UserPreferences injected, since the
    // constructor takes only the repository.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static LeaderboardViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new LeaderboardViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  public static LeaderboardViewModel newInstance(MainRepository repository) {
    return new LeaderboardViewModel(repository);
  }
}
