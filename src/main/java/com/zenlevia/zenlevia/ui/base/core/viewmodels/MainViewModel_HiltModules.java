/*
 * Registers MainViewModel under its fully qualified class name in two places. BindsModule maps
 * that name to the instance, typed as ViewModel. KeyModule adds the same name to a set of strings.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key matches the string KeyModule adds to the set. Changing one without the other
     * puts the two registrations out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.MainViewModel";
    }
  }
}
