/*
 * Registers ProfileFollowViewModel with Hilt. KeyModule adds its fully qualified class name to a
 * set of keys. BindsModule maps that same string to the view model in a ViewModel binding map.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileFollowViewModel_HiltModules {
  private ProfileFollowViewModel_HiltModules() {
  }

  @Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevia.zenlevia.ui.base.profile.ProfileFollowViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey has to match KeyModule.provide's string exactly, so that the key set and the
     * map agree.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.profile.ProfileFollowViewModel")
    public abstract ViewModel binds(ProfileFollowViewModel vm);
  }
}
