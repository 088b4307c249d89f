/*
 * Supplies GifBottomSheetViewModel's key string to Dagger; get, provide and the module call all
 * return the same constant, checked for null.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GifBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one shared INSTANCE, since the factory holds no state.
   */
  public static GifBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GifBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GifBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GifBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
