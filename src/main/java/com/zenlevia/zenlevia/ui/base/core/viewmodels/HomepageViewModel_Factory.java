/*
 * Constructs HomepageViewModel objects for Dagger in two steps: newInstance passes a
 * MainRepository to the constructor, then get sets UserPreferences through
 * BaseViewModel_MembersInjector. Each get returns a new view model.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomepageViewModel_Factory implements Factory<HomepageViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public HomepageViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public HomepageViewModel get() {
    // Order matters: the instance must exist before its member can be injected, so preferences are
    // not yet injected during construction.
    HomepageViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  /**
   * Providers are captured now and resolved only inside get.
   */
  public static HomepageViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new HomepageViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  public static HomepageViewModel newInstance(MainRepository repository) {
    return new HomepageViewModel(repository);
  }
}
