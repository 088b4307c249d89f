/*
 * Fills the UserPreferences field that QuizGamesViewModel inherits from its base class, on an
 * instance this injector did not construct.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizGamesViewModel_MembersInjector implements MembersInjector<QuizGamesViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public QuizGamesViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<QuizGamesViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new QuizGamesViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(QuizGamesViewModel instance) {
    // A value is requested from the provider on each call, so sharing across instances is decided
    // by the provider's scope.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
