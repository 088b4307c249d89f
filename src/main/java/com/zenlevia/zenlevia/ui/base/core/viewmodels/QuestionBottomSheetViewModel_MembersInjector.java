/*
 * Sets the UserPreferences field that QuestionBottomSheetViewModel inherits from its base class on
 * an instance built elsewhere. The value is taken from a Provider only when injectMembers runs.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionBottomSheetViewModel_MembersInjector implements MembersInjector<QuestionBottomSheetViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public QuestionBottomSheetViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<QuestionBottomSheetViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new QuestionBottomSheetViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(QuestionBottomSheetViewModel instance) {
    // get() is called on every injection, so whether instances share one UserPreferences depends
    // on the provider's scope, not on this class.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
