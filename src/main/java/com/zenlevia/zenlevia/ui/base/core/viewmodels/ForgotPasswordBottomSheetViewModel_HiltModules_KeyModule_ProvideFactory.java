/*
 * Wraps KeyModule.provide for ForgotPasswordBottomSheetViewModel in a stateless Dagger Factory,
 * shared through a lazily created single instance.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method fails here with an exception instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForgotPasswordBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
