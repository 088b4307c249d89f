/*
 * Performs member injection on an existing StaffPostViewModel. Its user preferences come from a
 * Provider and are passed to BaseViewModel_MembersInjector.injectUserPreferences.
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
public final class StaffPostViewModel_MembersInjector implements MembersInjector<StaffPostViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public StaffPostViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<StaffPostViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new StaffPostViewModel_MembersInjector(userPreferencesProvider);
  }

  // Queries the provider on every call. The factory's get() already does this same injection after
  // constructing an instance.
  @Override
  public void injectMembers(StaffPostViewModel instance) {
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
