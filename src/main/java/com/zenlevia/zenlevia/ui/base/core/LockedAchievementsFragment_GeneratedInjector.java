/*
 * Declares a single method that receives a LockedAchievementsFragment to inject into.
 */
package com.zenlevia.zenlevia.ui.base.core;

public interface LockedAchievementsFragment_GeneratedInjector {
  void injectLockedAchievementsFragment(
      LockedAchievementsFragment lockedAchievementsFragment);
}
