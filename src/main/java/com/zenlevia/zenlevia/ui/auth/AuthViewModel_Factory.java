/*
 * Creates AuthViewModel instances in two steps: the constructor receives an AuthRepository, then
 * BaseViewModel_MembersInjector sets its UserPreferences member. Each get call asks both providers
 * again and returns a new view model.
 */
package com.zenlevia.zenlevia.ui.auth;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.AuthRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public AuthViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AuthViewModel get() {
    // Injection has to follow construction, because the member can only be set on an object that
    // already exists; skipping it would leave UserPreferences unset.
    AuthViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static AuthViewModel_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new AuthViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  // Handles only the constructor argument; anyone calling newInstance directly must set
  // UserPreferences themselves.
  public static AuthViewModel newInstance(AuthRepository repository) {
    return new AuthViewModel(repository);
  }
}
