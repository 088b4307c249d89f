/*
 * Supplies ProfileFollowViewModel instances to the dependency graph. get() takes a MainRepository
 * from its provider and passes it to the constructor. It then sets user preferences through the
 * base view model injector. Each get call asks both providers again, so whether instances share
 * these objects depends on the providers' scoping.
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
public final class ProfileFollowViewModel_Factory implements Factory<ProfileFollowViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileFollowViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ProfileFollowViewModel get() {
    // The object must exist before its member is set, so userPreferences is still unset while the
    // constructor runs.
    ProfileFollowViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ProfileFollowViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileFollowViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  // Only the repository is a constructor argument. User preferences are filled in afterwards by
  // get().
  public static ProfileFollowViewModel newInstance(MainRepository repository) {
    return new ProfileFollowViewModel(repository);
  }
}
