/*
 * Declares the Hilt entry point, installed in the fragment component, that injects members into a
 * FollowTabsFragment.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FollowTabsFragment_GeneratedInjector {
  void injectFollowTabsFragment(FollowTabsFragment followTabsFragment);
}
