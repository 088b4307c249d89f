/*
 * Creates NewPageViewModel objects. The repository is passed to the constructor, then the shared
 * base view model injector sets user preferences on the new object. create wraps both providers in
 * a factory, and newInstance does only the constructor step.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPageViewModel_Factory implements Factory<NewPageViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public NewPageViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public NewPageViewModel get() {
    // The order matters. The preferences member can only be set once the object exists, so it is
    // still unset while the NewPageViewModel constructor runs.
    NewPageViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static NewPageViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new NewPageViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * Skips preference injection, so callers that build the object here must set preferences some
   * other way.
   */
  public static NewPageViewModel newInstance(MainRepository repository) {
    return new NewPageViewModel(repository);
  }
}
