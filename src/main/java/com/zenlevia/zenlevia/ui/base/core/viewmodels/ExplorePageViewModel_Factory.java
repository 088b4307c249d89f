/*
 * Builds ExplorePageViewModel instances for Dagger. get() constructs the view model from a
 * MainRepository, then sets its inherited UserPreferences member through
 * BaseViewModel_MembersInjector before returning it. Construction must precede injection because
 * the member is set on the finished object. create() wraps the providers, and newInstance() does
 * the constructor step alone.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExplorePageViewModel_Factory implements Factory<ExplorePageViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ExplorePageViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ExplorePageViewModel get() {
    // Both providers are asked anew on every call; whether instances share a repository depends on
    // the provider bindings.
    ExplorePageViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ExplorePageViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ExplorePageViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * Constructs the view model without setting UserPreferences; that step is left to get() or to a
   * members injector.
   */
  public static ExplorePageViewModel newInstance(MainRepository repository) {
    return new ExplorePageViewModel(repository);
  }
}
