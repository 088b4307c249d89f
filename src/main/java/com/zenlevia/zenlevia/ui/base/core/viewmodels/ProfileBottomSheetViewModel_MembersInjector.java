/*
 * Assigns user preferences to a ProfileBottomSheetViewModel that has already been created. The
 * work goes through the base view model's shared static injector, which every view model injector
 * here also calls.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileBottomSheetViewModel_MembersInjector implements MembersInjector<ProfileBottomSheetViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileBottomSheetViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ProfileBottomSheetViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileBottomSheetViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileBottomSheetViewModel instance) {
    // A fresh get() happens on each call, so whether bottom sheets share one preferences object
    // depends only on the provider's scope.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
