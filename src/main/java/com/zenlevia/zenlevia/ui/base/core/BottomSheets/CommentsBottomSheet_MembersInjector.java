/*
 * Fills the userPreferences field of a CommentsBottomSheet for Dagger. injectMembers takes a
 * UserPreferences from the stored provider and passes it to the static injectUserPreferences,
 * which assigns the field directly. Because of that direct assignment, the field must be reachable
 * from this package.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets;

import com.zenlevia.zenlevia.data.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsBottomSheet_MembersInjector implements MembersInjector<CommentsBottomSheet> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public CommentsBottomSheet_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<CommentsBottomSheet> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new CommentsBottomSheet_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(CommentsBottomSheet instance) {
    // The provider is asked on every call; whether it yields a shared object or a new one depends
    // on how UserPreferences is bound.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(CommentsBottomSheet instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
