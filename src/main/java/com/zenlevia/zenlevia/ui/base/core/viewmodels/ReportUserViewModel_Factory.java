/*
 * Creates ReportUserViewModel in two steps: a MainRepository passed to its constructor, then the
 * inherited UserPreferences field set through the base injector. Every get() fetches both values
 * from their providers again.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportUserViewModel_Factory implements Factory<ReportUserViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ReportUserViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ReportUserViewModel get() {
    // Field injection comes after construction, so the constructor runs while UserPreferences is
    // still unset.
    ReportUserViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ReportUserViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ReportUserViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * Performs construction only; a direct caller gets an instance without UserPreferences and must
   * inject it separately.
   */
  public static ReportUserViewModel newInstance(MainRepository repository) {
    return new ReportUserViewModel(repository);
  }
}
