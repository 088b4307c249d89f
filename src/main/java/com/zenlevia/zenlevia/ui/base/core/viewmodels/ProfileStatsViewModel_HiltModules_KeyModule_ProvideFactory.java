/*
 * Exposes the ProfileStatsViewModel key string from KeyModule as a factory with one shared
 * instance. Each get() re-runs the null-checked static provide.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom builds the single instance lazily on first use and returns that same object
    // every time after.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // An exception is raised here if KeyModule.provide returns null, which keeps nulls out of the
    // key set.
    return Preconditions.checkNotNullFromProvides(ProfileStatsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileStatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
