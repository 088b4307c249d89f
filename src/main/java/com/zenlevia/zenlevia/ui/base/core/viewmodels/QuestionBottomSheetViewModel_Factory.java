/*
 * Builds QuestionBottomSheetViewModel instances. The repository goes in through the constructor,
 * then user preferences are set through the base view model's injector. The static create gives a
 * factory over both providers, and newInstance performs only the constructor step, without
 * preferences.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionBottomSheetViewModel_Factory implements Factory<QuestionBottomSheetViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public QuestionBottomSheetViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public QuestionBottomSheetViewModel get() {
    // The preferences member is written only after the constructor returns.
    // QuestionBottomSheetViewModel's constructor therefore runs with it unset.
    QuestionBottomSheetViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static QuestionBottomSheetViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new QuestionBottomSheetViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * Leaves user preferences unset. Only get() injects them, so code calling this directly must set
   * them itself if needed.
   */
  public static QuestionBottomSheetViewModel newInstance(MainRepository repository) {
    return new QuestionBottomSheetViewModel(repository);
  }
}
