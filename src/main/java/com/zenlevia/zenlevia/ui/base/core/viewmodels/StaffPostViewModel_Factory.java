/*
 * Creates StaffPostViewModel objects for injection. get() constructs the view model from a
 * repository supplied by one Provider. It then sets its user preferences from a second Provider
 * through BaseViewModel_MembersInjector.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StaffPostViewModel_Factory implements Factory<StaffPostViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public StaffPostViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  // The constructor must run before injectUserPreferences, which sets a member on an existing
  // object. Both providers are asked again on each call, so whether results share dependencies is
  // decided by the providers' scoping.
  @Override
  public StaffPostViewModel get() {
    StaffPostViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static StaffPostViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new StaffPostViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  // Static constructor call with only the repository. It does not set user preferences, so a
  // caller using it directly must inject them.
  public static StaffPostViewModel newInstance(MainRepository repository) {
    return new StaffPostViewModel(repository);
  }
}
