/*
 * Makes QuestionLikesViewModel available to Hilt's view model factory. It pairs a class-name entry
 * in a string set with a binding in a string-keyed ViewModel map under the same name.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuestionLikesViewModel_HiltModules {
  private QuestionLikesViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this identical to the @StringKey in BindsModule, because the two entries are matched
      // by this text.
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionLikesViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionLikesViewModel")
    public abstract ViewModel binds(QuestionLikesViewModel vm);
  }
}
