/*
 * Constructs QuizViewModel with a MainRepository and then injects the inherited UserPreferences
 * field. Each get() queries both providers and yields a new view model.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizViewModel_Factory implements Factory<QuizViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public QuizViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public QuizViewModel get() {
    // The constructor runs before UserPreferences is assigned, so that field cannot be relied on
    // during construction.
    QuizViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static QuizViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new QuizViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * Constructor call only; it skips field injection, so UserPreferences stays unset unless a
   * caller injects it.
   */
  public static QuizViewModel newInstance(MainRepository repository) {
    return new QuizViewModel(repository);
  }
}
