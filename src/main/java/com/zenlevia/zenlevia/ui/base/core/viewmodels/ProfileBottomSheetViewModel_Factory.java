/*
 * Produces ProfileBottomSheetViewModel instances. The repository is fed into the constructor, then
 * user preferences are set through the base view model injector. create builds the factory from
 * two providers, while newInstance runs the constructor alone, without the preference step.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileBottomSheetViewModel_Factory implements Factory<ProfileBottomSheetViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileBottomSheetViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ProfileBottomSheetViewModel get() {
    // The object must exist before the preferences member can be set. While the
    // ProfileBottomSheetViewModel constructor runs, preferences are therefore not yet available.
    ProfileBottomSheetViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ProfileBottomSheetViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileBottomSheetViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  /**
   * Builds the view model from the repository only. Preferences stay unset unless a caller injects
   * them afterwards.
   */
  public static ProfileBottomSheetViewModel newInstance(MainRepository repository) {
    return new ProfileBottomSheetViewModel(repository);
  }
}
