/*
 * Builds a NotificationsPageViewModel. The repository from one provider goes to the constructor.
 * Preferences from the other provider are then set through the base view model injector. The
 * static create and newInstance let callers get the factory, or only the constructor step.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPageViewModel_Factory implements Factory<NotificationsPageViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public NotificationsPageViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public NotificationsPageViewModel get() {
    // The constructor runs before preferences are injected. Any logic in
    // NotificationsPageViewModel's constructor sees the preferences member unset.
    NotificationsPageViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static NotificationsPageViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new NotificationsPageViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * Returns an object without user preferences. Only get() adds them, so direct callers must
   * inject preferences themselves if they need them.
   */
  public static NotificationsPageViewModel newInstance(MainRepository repository) {
    return new NotificationsPageViewModel(repository);
  }
}
