/*
 * Injects the inherited UserPreferences field into a QuizViewModel built elsewhere, reading the
 * value from a Provider.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizViewModel_MembersInjector implements MembersInjector<QuizViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public QuizViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<QuizViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new QuizViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(QuizViewModel instance) {
    // The base class's injector does the assignment, because the field is declared on the shared
    // base view model.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
