/*
 * Creates ProfileStatsViewModel objects. The repository is passed to the constructor, then user
 * preferences are set on the new object by the base view model injector. create and newInstance
 * expose the factory and the constructor step separately.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileStatsViewModel_Factory implements Factory<ProfileStatsViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileStatsViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ProfileStatsViewModel get() {
    // Injection comes after construction, so the ProfileStatsViewModel constructor cannot read
    // preferences. They are set only once this line returns.
    ProfileStatsViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ProfileStatsViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileStatsViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * Runs only the constructor step. Callers using it directly must add user preferences
   * themselves.
   */
  public static ProfileStatsViewModel newInstance(MainRepository repository) {
    return new ProfileStatsViewModel(repository);
  }
}
