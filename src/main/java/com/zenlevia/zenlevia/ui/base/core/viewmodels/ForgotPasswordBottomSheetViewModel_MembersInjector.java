/*
 * Performs member injection for ForgotPasswordBottomSheetViewModel: injectMembers reads
 * UserPreferences from the stored provider and passes it, with the instance, to
 * BaseViewModel_MembersInjector.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordBottomSheetViewModel_MembersInjector implements MembersInjector<ForgotPasswordBottomSheetViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ForgotPasswordBottomSheetViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ForgotPasswordBottomSheetViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ForgotPasswordBottomSheetViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordBottomSheetViewModel instance) {
    // Covers only the UserPreferences member; the AuthRepository comes through the constructor in
    // the factory, not here, and a new value is fetched from the provider on every call.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
