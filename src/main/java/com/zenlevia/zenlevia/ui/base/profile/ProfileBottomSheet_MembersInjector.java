/*
 * Injects user preferences into an existing ProfileBottomSheet by writing its field directly.
 * injectMembers takes a value from the provider and passes it to the static injectUserPreferences.
 * Other code can also call injectUserPreferences with a ready value, without a provider.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import com.zenlevia.zenlevia.data.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileBottomSheet_MembersInjector implements MembersInjector<ProfileBottomSheet> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileBottomSheet_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ProfileBottomSheet> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileBottomSheet_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileBottomSheet instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  // Static so it can be called without an injector instance. It writes whatever value it is given,
  // including null.
  public static void injectUserPreferences(ProfileBottomSheet instance,
      UserPreferences userPreferences) {
    // A direct field write, so the userPreferences field in ProfileBottomSheet must stay
    // non-private and reachable from this package.
    instance.userPreferences = userPreferences;
  }
}
