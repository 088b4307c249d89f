/*
 * Constructs SpaceViewModel objects for injection. A repository from one Provider goes to the
 * constructor. User preferences from another Provider are then set on the new object through
 * BaseViewModel_MembersInjector.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpaceViewModel_Factory implements Factory<SpaceViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public SpaceViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  // Builds first, then injects, because the injector writes to an existing instance. Each call
  // goes back to both providers, so sharing between calls depends on their scoping.
  @Override
  public SpaceViewModel get() {
    SpaceViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static SpaceViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new SpaceViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  // Builds from the repository alone. Preference injection is left to the caller when this is used
  // outside get().
  public static SpaceViewModel newInstance(MainRepository repository) {
    return new SpaceViewModel(repository);
  }
}
