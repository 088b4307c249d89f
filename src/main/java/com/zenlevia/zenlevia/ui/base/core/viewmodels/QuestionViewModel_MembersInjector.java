/*
 * Sets the inherited UserPreferences field on a QuestionViewModel that was constructed elsewhere,
 * reading the value from its Provider at injection time.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionViewModel_MembersInjector implements MembersInjector<QuestionViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public QuestionViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<QuestionViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new QuestionViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(QuestionViewModel instance) {
    // Delegates to the base class's injector, since the field belongs to the shared base view
    // model rather than to QuestionViewModel.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
