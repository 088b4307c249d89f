package com.zenlevia.zenlevia.ui.base.core;

/**
 * Injects the dependencies of a {@link CreatePostChooseSpaceFragment}.
 */
public interface CreatePostChooseSpaceFragment_GeneratedInjector {
  /**
   * The dependency component calls this to fill the fragment's injected members.
   */
  void injectCreatePostChooseSpaceFragment(
      CreatePostChooseSpaceFragment createPostChooseSpaceFragment);
}
