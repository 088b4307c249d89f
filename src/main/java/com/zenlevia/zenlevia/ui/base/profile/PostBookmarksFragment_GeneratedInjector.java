/*
 * Declares one method that injects dependencies into a PostBookmarksFragment.
 */
package com.zenlevia.zenlevia.ui.base.profile;

public interface PostBookmarksFragment_GeneratedInjector {
  void injectPostBookmarksFragment(PostBookmarksFragment postBookmarksFragment);
}
