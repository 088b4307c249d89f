/*
 * Registers SettingsViewModel with Hilt in two parts. BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on the map binding above character for character.
      return "com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel";
    }
  }
}
