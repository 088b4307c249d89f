/*
 * Exposes KeyModule.provide() as a Dagger Factory of String and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.zenlevia.zenlevia.ui.base.core.Leaderboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklyWinnerLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeeklyWinnerLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WeeklyWinnerLeaderboardViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class keeps one shared factory, created when create() first touches INSTANCE; the
  // factory holds no state, so a single instance serves every caller.
  private static final class InstanceHolder {
    private static final WeeklyWinnerLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyWinnerLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
