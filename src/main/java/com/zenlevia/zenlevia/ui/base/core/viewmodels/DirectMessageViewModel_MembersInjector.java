/*
 * Sets the inherited UserPreferences member on a DirectMessageViewModel that already exists. It
 * delegates to BaseViewModel_MembersInjector with a provider-supplied value; the two repositories
 * are not touched, because they go through the constructor instead.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectMessageViewModel_MembersInjector implements MembersInjector<DirectMessageViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public DirectMessageViewModel_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<DirectMessageViewModel> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new DirectMessageViewModel_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(DirectMessageViewModel instance) {
    // The provider is queried on each call rather than cached, so repeated injections each get the
    // provider's current result.
    BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
