/*
 * Registers LeaderboardViewModel with Dagger in two modules keyed by its fully qualified class
 * name: a ViewModel map binding and a String set contribution.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LeaderboardViewModel_HiltModules {
  private LeaderboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.LeaderboardViewModel")
    public abstract ViewModel binds(LeaderboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay identical to the StringKey above; renaming the class means updating both.
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.LeaderboardViewModel";
    }
  }
}
