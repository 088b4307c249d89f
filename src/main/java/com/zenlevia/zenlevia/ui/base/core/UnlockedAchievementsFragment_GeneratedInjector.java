/*
 * Declares the Hilt entry point installed in the fragment component;
 * injectUnlockedAchievementsFragment supplies an UnlockedAchievementsFragment instance with its
 * injected dependencies.
 */
package com.zenlevia.zenlevia.ui.base.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UnlockedAchievementsFragment.class
)
public interface UnlockedAchievementsFragment_GeneratedInjector {
  void injectUnlockedAchievementsFragment(UnlockedAchievementsFragment unlockedAchievementsFragment);
}
