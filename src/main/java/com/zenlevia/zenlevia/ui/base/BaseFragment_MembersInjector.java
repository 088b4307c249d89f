/*
 * Fills the userPreferences field of a BaseFragment, for any binding type VB, with a
 * UserPreferences taken from a Provider. create wraps the provider, and injectMembers asks it for
 * one value per call and passes that value to the static injectUserPreferences, which writes the
 * field directly.
 */
package com.zenlevia.zenlevia.ui.base;

import androidx.viewbinding.ViewBinding;

import com.zenlevia.zenlevia.data.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragment<VB>> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public BaseFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseFragment<VB>> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new BaseFragment_MembersInjector<VB>(userPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VB> instance) {
    // The provider is queried on every injection, so each fragment gets whatever the provider
    // yields at that moment.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static <VB extends ViewBinding> void injectUserPreferences(BaseFragment<VB> instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
