/*
 * Applies member injection to a SpaceMembersViewModel that already exists. It forwards a user
 * preferences value from its Provider to BaseViewModel_MembersInjector.injectUserPreferences.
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
public final class SpaceMembersViewModel_MembersInjector implements MembersInjector<SpaceMembersViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SpaceMembersViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<SpaceMembersViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SpaceMembersViewModel_MembersInjector(userPreferencesProvider);
  }

  // Calls the provider on each invocation. If the provider is unscoped, two calls may set
  // different preference objects on the same view model.
  @Override
  public void injectMembers(SpaceMembersViewModel instance) {
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
