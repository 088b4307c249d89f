/*
 * Builds a MainViewModel in two steps. The repository goes in through the constructor, then user
 * preferences are set through the base view model's injector. The static create and newInstance
 * methods let callers get the factory, or build a bare instance without using get().
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public MainViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // The constructor runs first, and the preferences member is set only on the finished object.
    // Code in MainViewModel's constructor therefore cannot rely on it.
    MainViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new MainViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * Only the repository is passed here. An instance built this way has no user preferences unless
   * the caller injects them itself.
   */
  public static MainViewModel newInstance(MainRepository repository) {
    return new MainViewModel(repository);
  }
}
