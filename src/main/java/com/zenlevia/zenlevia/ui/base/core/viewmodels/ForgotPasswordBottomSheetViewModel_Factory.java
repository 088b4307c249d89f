/*
 * Creates ForgotPasswordBottomSheetViewModel objects for Dagger from an AuthRepository provider
 * and a UserPreferences provider. get calls newInstance with a repository, then assigns
 * preferences via BaseViewModel_MembersInjector before returning; every call yields a new view
 * model.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.AuthRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordBottomSheetViewModel_Factory implements Factory<ForgotPasswordBottomSheetViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ForgotPasswordBottomSheetViewModel_Factory(
      Provider<AuthRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ForgotPasswordBottomSheetViewModel get() {
    // Each get pulls fresh values from both providers; whether those values are shared between
    // view models depends on the providers' scope.
    ForgotPasswordBottomSheetViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ForgotPasswordBottomSheetViewModel_Factory create(
      Provider<AuthRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ForgotPasswordBottomSheetViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * Only calls the constructor, so the result lacks UserPreferences until injected separately.
   */
  public static ForgotPasswordBottomSheetViewModel newInstance(AuthRepository repository) {
    return new ForgotPasswordBottomSheetViewModel(repository);
  }
}
