/*
 * Declares one method that accepts a LockedAchievementsFragment instance for injection.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

public interface LockedAchievementsFragment_GeneratedInjector {
  void injectLockedAchievementsFragment(LockedAchievementsFragment lockedAchievementsFragment);
}
