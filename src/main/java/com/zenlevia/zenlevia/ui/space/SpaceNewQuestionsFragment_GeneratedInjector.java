/*
 * Hilt entry point installed in FragmentComponent. Hilt's fragment component implements it, and
 * its single method injects dependencies into SpaceNewQuestionsFragment instances.
 */
package com.zenlevia.zenlevia.ui.space;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceNewQuestionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpaceNewQuestionsFragment_GeneratedInjector {
  void injectSpaceNewQuestionsFragment(SpaceNewQuestionsFragment spaceNewQuestionsFragment);
}
