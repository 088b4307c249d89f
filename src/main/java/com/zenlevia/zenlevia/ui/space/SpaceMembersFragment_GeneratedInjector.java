/*
 * Hilt entry point installed in FragmentComponent. Its one method is what Hilt's fragment
 * component implements to inject dependencies into SpaceMembersFragment.
 */
package com.zenlevia.zenlevia.ui.space;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceMembersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpaceMembersFragment_GeneratedInjector {
  void injectSpaceMembersFragment(SpaceMembersFragment spaceMembersFragment);
}
