/*
 * Supplies the ProfileBottomSheetViewModel key string from KeyModule through one stateless factory
 * instance, checking for null on the way.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object. The holder class delays building it until the first
    // create() call, without synchronization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null result from the module into an exception, so the key
    // set can never receive a null.
    return Preconditions.checkNotNullFromProvides(ProfileBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
