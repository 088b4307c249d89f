/*
 * Declares Dagger modules tying HomepageViewModel to its fully qualified class name, once as a key
 * into a ViewModel map and once as a member of a String set.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomepageViewModel_HiltModules {
  private HomepageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger rejects a second binding that uses this key in the same map.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.HomepageViewModel")
    public abstract ViewModel binds(HomepageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.HomepageViewModel";
    }
  }
}
