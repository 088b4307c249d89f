/*
 * Creates ProfileLikesViewModel instances. get() fetches a MainRepository from its provider and
 * passes it to the constructor through newInstance. It then hands a UserPreferences from the
 * second provider to BaseViewModel_MembersInjector. Field injection needs an instance that already
 * exists, so userPreferences is not yet set while the constructor runs.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileLikesViewModel_Factory implements Factory<ProfileLikesViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileLikesViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ProfileLikesViewModel get() {
    // Each call asks both providers again; whether that yields new or shared objects depends on
    // how they are bound.
    ProfileLikesViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ProfileLikesViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileLikesViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  // Builds the object without member injection, so a direct caller must set userPreferences
  // itself.
  public static ProfileLikesViewModel newInstance(MainRepository repository) {
    return new ProfileLikesViewModel(repository);
  }
}
