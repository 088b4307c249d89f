/*
 * Registers ProfileBottomSheetViewModel with the dependency graph. BindsModule maps its fully
 * qualified name to the instance as a ViewModel, and KeyModule contributes the same name to a set
 * of strings.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileBottomSheetViewModel_HiltModules {
  private ProfileBottomSheetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here duplicates the literal in KeyModule. Both must change together if the
     * class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileBottomSheetViewModel")
    public abstract ViewModel binds(ProfileBottomSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileBottomSheetViewModel";
    }
  }
}
