/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into a SpaceAboutFragment instance.
 */
package com.zenlevia.zenlevia.ui.space;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceAboutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpaceAboutFragment_GeneratedInjector {
  void injectSpaceAboutFragment(SpaceAboutFragment spaceAboutFragment);
}
