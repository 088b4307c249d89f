/*
 * Injects the inherited UserPreferences field into an existing QuestionLikesViewModel, delegating
 * the actual assignment to the base class's injector.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionLikesViewModel_MembersInjector implements MembersInjector<QuestionLikesViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public QuestionLikesViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<QuestionLikesViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new QuestionLikesViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(QuestionLikesViewModel instance) {
    // The provider is asked for a value on each call, so repeated injection may or may not reuse
    // the same UserPreferences, depending on its binding scope.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
