/*
 * Adds ProfileStatsViewModel to the ViewModel map under its fully qualified name. KeyModule adds
 * the identical name to a set of strings, keeping map and set in step.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileStatsViewModel_HiltModules {
  private ProfileStatsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's returned string. Editing one literal alone splits the two
     * registrations.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileStatsViewModel")
    public abstract ViewModel binds(ProfileStatsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileStatsViewModel";
    }
  }
}
