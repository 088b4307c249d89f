/*
 * Registers GifBottomSheetViewModel under one key, its fully qualified class name, as a ViewModel
 * map entry and a String set entry.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GifBottomSheetViewModel_HiltModules {
  private GifBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so no method body exists; Dagger uses the injected view model
     * itself as the map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.GifBottomSheetViewModel")
    public abstract ViewModel binds(GifBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.GifBottomSheetViewModel";
    }
  }
}
