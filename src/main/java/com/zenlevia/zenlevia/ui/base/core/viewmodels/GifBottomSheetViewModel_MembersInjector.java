/*
 * Sets UserPreferences on an existing GifBottomSheetViewModel, taking a value from the stored
 * provider on each call and delegating the assignment to BaseViewModel_MembersInjector.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GifBottomSheetViewModel_MembersInjector implements MembersInjector<GifBottomSheetViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public GifBottomSheetViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Returns the injector as a MembersInjector so callers depend only on the interface type.
   */
  public static MembersInjector<GifBottomSheetViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new GifBottomSheetViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(GifBottomSheetViewModel instance) {
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
