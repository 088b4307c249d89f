/*
 * Supplies a String binding by calling TrendingPageViewModel_HiltModules.KeyModule.provide() and
 * failing if that call returns null; create() hands out one shared factory instance.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrendingPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrendingPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrendingPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the factory object is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final TrendingPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrendingPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
