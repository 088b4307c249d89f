/*
 * Builds AchievementsViewModel instances for Dagger. get() first constructs the view model from a
 * MainRepository, then sets its inherited UserPreferences member through
 * BaseViewModel_MembersInjector, and returns it. The member can only be set once the object
 * exists, so the constructor runs first. create() wraps the two providers, and newInstance() does
 * the constructor step alone.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsViewModel_Factory implements Factory<AchievementsViewModel> {
  /**
   * Neither provider is queried here; both are read only when get() runs.
   */
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public AchievementsViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AchievementsViewModel get() {
    // Each get() asks both providers afresh, so the provider bindings decide whether calls share
    // the same repository and preferences objects.
    AchievementsViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static AchievementsViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new AchievementsViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  public static AchievementsViewModel newInstance(MainRepository repository) {
    return new AchievementsViewModel(repository);
  }
}
