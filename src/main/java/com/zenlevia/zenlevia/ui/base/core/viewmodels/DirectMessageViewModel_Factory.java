/*
 * Builds DirectMessageViewModel instances for Dagger. This factory differs from the others in this
 * package because the constructor takes two repositories, a MainRepository and a
 * ConversationRepository, in that order. get() constructs the view model from both, then sets the
 * inherited UserPreferences member through BaseViewModel_MembersInjector, and returns the finished
 * object. create() bundles the three providers, and newInstance() performs the constructor step
 * alone.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.repository.ConversationRepository;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectMessageViewModel_Factory implements Factory<DirectMessageViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  /**
   * Used only in get(), where it supplies the constructor's second argument.
   */
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DirectMessageViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DirectMessageViewModel get() {
    // The two repositories are passed positionally; swapping the provider order here or in the
    // constructor signature would mismatch types and fail to compile. Each call queries all
    // providers afresh.
    DirectMessageViewModel instance = newInstance(repositoryProvider.get(), conversationRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static DirectMessageViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DirectMessageViewModel_Factory(repositoryProvider, conversationRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Static, so the view model can be built without a factory instance; callers must then inject
   * UserPreferences themselves.
   */
  public static DirectMessageViewModel newInstance(MainRepository repository,
      ConversationRepository conversationRepository) {
    return new DirectMessageViewModel(repository, conversationRepository);
  }
}
