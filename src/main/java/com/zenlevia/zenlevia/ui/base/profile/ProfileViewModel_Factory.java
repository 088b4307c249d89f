/*
 * Builds ProfileViewModel objects for Dagger. get() first constructs the view model with a
 * MainRepository, then sets its UserPreferences through BaseViewModel_MembersInjector, so
 * constructor injection always happens before member injection. Both providers are stored once and
 * queried again on each get() call.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call fetches fresh values from both providers, so whether instances are shared depends
    // on how those providers are scoped.
    ProfileViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ProfileViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * Calls the constructor only and sets no UserPreferences; get() is the path that adds it.
   */
  public static ProfileViewModel newInstance(MainRepository repository) {
    return new ProfileViewModel(repository);
  }
}
