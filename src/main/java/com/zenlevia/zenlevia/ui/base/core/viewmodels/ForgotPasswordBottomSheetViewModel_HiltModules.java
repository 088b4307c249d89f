/*
 * Holds two Dagger modules for ForgotPasswordBottomSheetViewModel: BindsModule maps its fully
 * qualified name to the instance as a ViewModel, and KeyModule contributes that same name to a set
 * of strings.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordBottomSheetViewModel_HiltModules {
  /**
   * Private so the holder class is never instantiated; only its nested modules are used.
   */
  private ForgotPasswordBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.ForgotPasswordBottomSheetViewModel")
    public abstract ViewModel binds(ForgotPasswordBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.ForgotPasswordBottomSheetViewModel";
    }
  }
}
