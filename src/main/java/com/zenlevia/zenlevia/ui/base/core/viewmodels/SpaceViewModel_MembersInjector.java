/*
 * Sets the user preferences on an already built SpaceViewModel. It hands a value from its Provider
 * to BaseViewModel_MembersInjector.injectUserPreferences, the same call the factory makes after
 * construction.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpaceViewModel_MembersInjector implements MembersInjector<SpaceViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SpaceViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<SpaceViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SpaceViewModel_MembersInjector(userPreferencesProvider);
  }

  // Gets a new value from userPreferencesProvider each time. A repeated call overwrites whatever
  // the previous call set.
  @Override
  public void injectMembers(SpaceViewModel instance) {
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
