/*
 * Builds QuestionLikesViewModel in two steps. The constructor receives a MainRepository, then
 * BaseViewModel_MembersInjector sets the inherited UserPreferences field. Both values are fetched
 * from their providers on each get() call.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionLikesViewModel_Factory implements Factory<QuestionLikesViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public QuestionLikesViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public QuestionLikesViewModel get() {
    // Construction runs before field injection, so the view model's constructor cannot use
    // UserPreferences; the field is set only after newInstance returns.
    QuestionLikesViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static QuestionLikesViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new QuestionLikesViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * Runs the constructor alone; a caller using this directly gets no UserPreferences and must
   * inject it separately.
   */
  public static QuestionLikesViewModel newInstance(MainRepository repository) {
    return new QuestionLikesViewModel(repository);
  }
}
