/*
 * Creates QuestionViewModel from a MainRepository passed to its constructor and then fills its
 * inherited UserPreferences field. Each get() call resolves both providers again and returns a
 * fresh instance.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionViewModel_Factory implements Factory<QuestionViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public QuestionViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public QuestionViewModel get() {
    // The repository goes in through the constructor first; UserPreferences is assigned
    // afterwards, so code in the constructor sees that field still unset.
    QuestionViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static QuestionViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new QuestionViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * This is plain construction with no field injection; anything calling it must supply
   * UserPreferences itself.
   */
  public static QuestionViewModel newInstance(MainRepository repository) {
    return new QuestionViewModel(repository);
  }
}
