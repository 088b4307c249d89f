/*
 * Exposes FollowingPageViewModel's key string as a Dagger Factory; create hands out a single
 * shared instance, and get and provide both read the string from KeyModule.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowingPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowingPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FollowingPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded by the JVM only when create first runs, which builds INSTANCE lazily.
   */
  private static final class InstanceHolder {
    private static final FollowingPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
