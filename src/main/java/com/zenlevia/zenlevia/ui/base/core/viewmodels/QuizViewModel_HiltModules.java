/*
 * Adds QuizViewModel's class name to Hilt's set of view model keys and binds the view model into a
 * string-keyed ViewModel map under that name.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizViewModel_HiltModules {
  private QuizViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string equal to the @StringKey in BindsModule, since both registrations are
      // matched by it.
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizViewModel")
    public abstract ViewModel binds(QuizViewModel vm);
  }
}
