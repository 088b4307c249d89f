/*
 * Registers AuthViewModel with the view model multibindings: KeyModule adds its class name to a
 * set of strings, and BindsModule puts the AuthViewModel binding into a map of ViewModel keyed by
 * that same name.
 */
package com.zenlevia.zenlevia.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevia.zenlevia.ui.auth.AuthViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule provides exactly, or the set entry and the map
     * entry would not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.auth.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }
}
