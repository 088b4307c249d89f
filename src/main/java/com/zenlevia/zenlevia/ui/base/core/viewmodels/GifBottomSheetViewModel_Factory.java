/*
 * Produces GifBottomSheetViewModel objects: get constructs one from a MainRepository, injects
 * UserPreferences through BaseViewModel_MembersInjector, and returns it. create builds a factory
 * from the two providers; newInstance skips member injection.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GifBottomSheetViewModel_Factory implements Factory<GifBottomSheetViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public GifBottomSheetViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    // Both providers are stored, not resolved, so nothing is fetched until get runs.
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GifBottomSheetViewModel get() {
    GifBottomSheetViewModel instance = newInstance(repositoryProvider.get());
    // Runs after the constructor returns, so code in the constructor sees userPreferences not yet
    // injected.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static GifBottomSheetViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new GifBottomSheetViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  public static GifBottomSheetViewModel newInstance(MainRepository repository) {
    return new GifBottomSheetViewModel(repository);
  }
}
