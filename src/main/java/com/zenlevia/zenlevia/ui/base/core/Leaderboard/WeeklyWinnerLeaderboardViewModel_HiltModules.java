/*
 * Registers WeeklyWinnerLeaderboardViewModel with Hilt's view model lookup. BindsModule puts it
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.zenlevia.zenlevia.ui.base.core.Leaderboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeeklyWinnerLeaderboardViewModel_HiltModules {
  private WeeklyWinnerLeaderboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.Leaderboard.WeeklyWinnerLeaderboardViewModel")
    public abstract ViewModel binds(WeeklyWinnerLeaderboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above; otherwise the set and the map would name
      // different entries.
      return "com.zenlevia.zenlevia.ui.base.core.Leaderboard.WeeklyWinnerLeaderboardViewModel";
    }
  }
}
