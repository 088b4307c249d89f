/*
 * Registers FeaturedPageViewModel with Hilt's view model lookup. BindsModule places the instance
 * in a multibound ViewModel map keyed by the fully qualified class name. KeyModule contributes
 * that same name to a multibound string set.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeaturedPageViewModel_HiltModules {
  private FeaturedPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key repeats the KeyModule literal exactly; keep the two in step if the class is renamed
     * or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.FeaturedPageViewModel")
    public abstract ViewModel binds(FeaturedPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.FeaturedPageViewModel";
    }
  }
}
