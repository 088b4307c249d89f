/*
 * Registers ReportUserViewModel with Hilt's view model factory through a class-name entry in a
 * string set and a matching entry in a string-keyed ViewModel map.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportUserViewModel_HiltModules {
  private ReportUserViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the @StringKey value below, or the two registrations stop
      // referring to the same class.
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportUserViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportUserViewModel")
    public abstract ViewModel binds(ReportUserViewModel vm);
  }
}
