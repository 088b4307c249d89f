/*
 * Registers ProfileViewModel with Hilt. BindsModule adds the instance to a map of ViewModels keyed
 * by its class name, and KeyModule adds the same name to a set of strings. Both string literals
 * must stay identical for the key to find its map entry.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevia.zenlevia.ui.base.profile.ProfileViewModel";
    }
  }
}
