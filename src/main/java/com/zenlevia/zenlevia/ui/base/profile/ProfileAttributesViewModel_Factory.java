/*
 * Supplies ProfileAttributesViewModel instances to the dependency graph. get() takes a
 * MainRepository from its provider and passes it to the constructor. It then sets the user
 * preferences member through the shared base view model injector. Each get call asks both
 * providers again, so whether instances share these objects depends on how the providers are
 * scoped.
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
public final class ProfileAttributesViewModel_Factory implements Factory<ProfileAttributesViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileAttributesViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ProfileAttributesViewModel get() {
    // The constructor must run before the member can be set. As a result, userPreferences is still
    // unset while the constructor runs, and the constructor must not rely on it.
    ProfileAttributesViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ProfileAttributesViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileAttributesViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  // Only the repository goes through the constructor. User preferences come later through member
  // injection in get().
  public static ProfileAttributesViewModel newInstance(MainRepository repository) {
    return new ProfileAttributesViewModel(repository);
  }
}
