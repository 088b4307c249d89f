/*
 * Registers QuestionBottomSheetViewModel with Hilt's view model factory. KeyModule adds the
 * class's full name to a set of strings, and BindsModule files the view model under that same name
 * in a string-keyed map.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuestionBottomSheetViewModel_HiltModules {
  private QuestionBottomSheetViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text must equal the @StringKey below exactly, or the set entry and the map entry no
      // longer name the same view model.
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionBottomSheetViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionBottomSheetViewModel")
    public abstract ViewModel binds(QuestionBottomSheetViewModel vm);
  }
}
