/*
 * Ties QuizGamesViewModel into Hilt's view model factory through two entries keyed by its class
 * name: one in a set of strings and one in a ViewModel map.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizGamesViewModel_HiltModules {
  private QuizGamesViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey value in BindsModule exactly; a mismatch would split the key and
      // the binding apart.
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizGamesViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizGamesViewModel")
    public abstract ViewModel binds(QuizGamesViewModel vm);
  }
}
