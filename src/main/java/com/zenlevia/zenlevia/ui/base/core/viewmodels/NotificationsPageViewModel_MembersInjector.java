/*
 * Fills the preferences member of an already constructed NotificationsPageViewModel. The base view
 * model's static method does the write, so field injection for every view model follows one
 * routine.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsPageViewModel_MembersInjector implements MembersInjector<NotificationsPageViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public NotificationsPageViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<NotificationsPageViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new NotificationsPageViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(NotificationsPageViewModel instance) {
    // The provider is asked each time this runs. Injecting the same instance twice overwrites the
    // member with the provider's newest result.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
