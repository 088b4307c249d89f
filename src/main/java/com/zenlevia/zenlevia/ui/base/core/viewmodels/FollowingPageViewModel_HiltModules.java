/*
 * Declares two Dagger modules registering FollowingPageViewModel under its fully qualified name:
 * one binds it into a ViewModel map, the other adds that name to a String set.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FollowingPageViewModel_HiltModules {
  private FollowingPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.FollowingPageViewModel")
    public abstract ViewModel binds(FollowingPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule, or the set entry will not match any map entry.
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.FollowingPageViewModel";
    }
  }
}
