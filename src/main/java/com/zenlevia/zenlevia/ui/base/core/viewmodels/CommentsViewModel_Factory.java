/*
 * Builds CommentsViewModel instances for Dagger. get() constructs the view model from a
 * MainRepository, then sets its UserPreferences member through BaseViewModel_MembersInjector
 * before returning it. Construction must come first because injection works on the finished
 * object. create() bundles the providers, and newInstance() covers the constructor step alone.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public CommentsViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public CommentsViewModel get() {
    // Both providers are consulted on each call, so the scope of each provider binding decides
    // whether successive view models share dependencies.
    CommentsViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static CommentsViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new CommentsViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  public static CommentsViewModel newInstance(MainRepository repository) {
    return new CommentsViewModel(repository);
  }
}
