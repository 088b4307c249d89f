/*
 * Serves the AchievementsViewModel key string as a Factory. get() and the static provide() both
 * delegate to KeyModule.provide() and pass the result through checkNotNullFromProvides, which
 * rejects null. create() returns one shared instance.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchievementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AchievementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AchievementsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create() call, and JVM class initialization builds
   * INSTANCE exactly once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final AchievementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AchievementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
