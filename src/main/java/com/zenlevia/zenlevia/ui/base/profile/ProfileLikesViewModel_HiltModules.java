/*
 * Two Dagger modules register ProfileLikesViewModel under its fully qualified class name.
 * BindsModule puts the view model into a String-keyed map of ViewModel, and KeyModule adds the
 * same string to a set of String. The two strings must stay identical so that the set entry names
 * a key present in the map.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileLikesViewModel_HiltModules {
  /**
   * Private, so only the nested modules are used.
   */
  private ProfileLikesViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.profile.ProfileLikesViewModel")
    public abstract ViewModel binds(ProfileLikesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.zenlevia.zenlevia.ui.base.profile.ProfileLikesViewModel";
    }
  }
}
