/*
 * Sets the userPreferences field of a QuestionBottomSheet for Dagger. injectMembers fetches a
 * UserPreferences from the stored provider and passes it to the static injectUserPreferences,
 * which assigns the field directly. The static method can also be called on its own with an object
 * already in hand.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets;

import com.zenlevia.zenlevia.data.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionBottomSheet_MembersInjector implements MembersInjector<QuestionBottomSheet> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public QuestionBottomSheet_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<QuestionBottomSheet> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new QuestionBottomSheet_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(QuestionBottomSheet instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(QuestionBottomSheet instance,
      UserPreferences userPreferences) {
    // Plain field assignment, so the field must be visible within this package and must not be
    // final.
    instance.userPreferences = userPreferences;
  }
}
