/*
 * Creates SearchViewModel objects for injection. The repository goes in through the constructor.
 * The user preferences are set afterwards through BaseViewModel_MembersInjector, with each
 * dependency pulled from a Provider each time get() runs.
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
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public SearchViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  // The order matters: the instance must exist before injectUserPreferences can write to it.
  // Swapping these steps would not compile, and leaving out the second step would return a view
  // model whose preferences member was never set by this factory.
  @Override
  public SearchViewModel get() {
    SearchViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static SearchViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new SearchViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  // Takes only the repository and skips preference injection. A caller using this directly has to
  // inject the preferences itself.
  public static SearchViewModel newInstance(MainRepository repository) {
    return new SearchViewModel(repository);
  }
}
