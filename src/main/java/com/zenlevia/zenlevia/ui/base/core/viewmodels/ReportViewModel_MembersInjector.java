/*
 * Sets the user preferences on a ReportViewModel that has already been built. It passes a value
 * from its Provider to BaseViewModel_MembersInjector.injectUserPreferences.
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
public final class ReportViewModel_MembersInjector implements MembersInjector<ReportViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ReportViewModel_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ReportViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ReportViewModel_MembersInjector(userPreferencesProvider);
  }

  // Pulls a fresh value from the provider on every call. The factory's get() performs this same
  // step right after construction.
  @Override
  public void injectMembers(ReportViewModel instance) {
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
