/*
 * Declares the Hilt entry point, installed in the fragment component, that injects members into an
 * AchievementsFragment.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AchievementsFragment_GeneratedInjector {
  void injectAchievementsFragment(AchievementsFragment achievementsFragment);
}
