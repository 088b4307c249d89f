/*
 * Builds SettingsViewModel instances. get() takes a ProfileRepository from its provider,
 * constructs the view model through newInstance, then sets its user preferences through
 * BaseViewModel_MembersInjector. Construction has to come first because the preferences are
 * written onto the finished instance.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public SettingsViewModel_Factory(Provider<ProfileRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SettingsViewModel get() {
    SettingsViewModel instance = newInstance(repositoryProvider.get());
    // If this step is skipped, the returned view model lacks the preferences value its base type
    // receives by member injection.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static SettingsViewModel_Factory create(Provider<ProfileRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  // Only the repository goes through the constructor, so an instance built here has no preferences
  // until the injection step above runs.
  public static SettingsViewModel newInstance(ProfileRepository repository) {
    return new SettingsViewModel(repository);
  }
}
