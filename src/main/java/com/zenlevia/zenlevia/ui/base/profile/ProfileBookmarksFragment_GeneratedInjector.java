/*
 * Declares the hook the dependency graph uses to inject ProfileBookmarksFragment.
 */
package com.zenlevia.zenlevia.ui.base.profile;

public interface ProfileBookmarksFragment_GeneratedInjector {
  void injectProfileBookmarksFragment(ProfileBookmarksFragment profileBookmarksFragment);
}
