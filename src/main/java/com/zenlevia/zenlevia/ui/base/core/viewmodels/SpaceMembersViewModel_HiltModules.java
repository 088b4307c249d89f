/*
 * Registers SpaceMembersViewModel with Hilt through two modules. BindsModule adds the instance to
 * a ViewModel map under its fully qualified class name. KeyModule adds that identical name to a
 * set of strings.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpaceMembersViewModel_HiltModules {
  private SpaceMembersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceMembersViewModel")
    public abstract ViewModel binds(SpaceMembersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This literal and the StringKey on binds() have to match character for character, so the key
     * set and the map refer to the same entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceMembersViewModel";
    }
  }
}
