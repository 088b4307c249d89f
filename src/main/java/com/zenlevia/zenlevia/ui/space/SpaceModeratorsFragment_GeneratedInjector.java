/*
 * Hilt entry point installed in FragmentComponent. Hilt's fragment component implements it, and
 * its single method injects dependencies into SpaceModeratorsFragment instances.
 */
package com.zenlevia.zenlevia.ui.space;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceModeratorsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpaceModeratorsFragment_GeneratedInjector {
  void injectSpaceModeratorsFragment(SpaceModeratorsFragment spaceModeratorsFragment);
}
