/*
 * Sets the UserPreferences field that ReportUserViewModel inherits, on an already constructed
 * instance, using the base class's injector.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportUserViewModel_MembersInjector implements MembersInjector<ReportUserViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ReportUserViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ReportUserViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ReportUserViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ReportUserViewModel instance) {
    // The provider is queried on each injection, so whether instances share one UserPreferences
    // depends on its binding scope.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
