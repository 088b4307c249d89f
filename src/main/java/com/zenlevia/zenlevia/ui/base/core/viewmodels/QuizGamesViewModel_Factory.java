/*
 * Produces QuizGamesViewModel instances. It passes a MainRepository to the constructor and then
 * sets the inherited UserPreferences field. Both dependencies come from providers queried anew on
 * every get().
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizGamesViewModel_Factory implements Factory<QuizGamesViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public QuizGamesViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public QuizGamesViewModel get() {
    // The order matters: constructor injection happens first and field injection second, so
    // UserPreferences is unavailable while the constructor runs.
    QuizGamesViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static QuizGamesViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new QuizGamesViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * Only invokes the constructor; no UserPreferences is set here, so direct callers must inject
   * that field themselves.
   */
  public static QuizGamesViewModel newInstance(MainRepository repository) {
    return new QuizGamesViewModel(repository);
  }
}
