/*
 * Lists QuestionViewModel in Hilt's set of view model keys and binds it into a ViewModel map keyed
 * by the same fully qualified class name.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuestionViewModel_HiltModules {
  private QuestionViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The returned name and the @StringKey value below must stay equal so that the key and the
      // map binding refer to one class.
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel")
    public abstract ViewModel binds(QuestionViewModel vm);
  }
}
