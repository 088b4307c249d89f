package com.zenlevia.zenlevia.ui.base.core;

/**
 * Injects the dependencies of a {@link CommentLikesFragment}.
 */
public interface CommentLikesFragment_GeneratedInjector {
  /**
   * The dependency component calls this to fill the fragment's injected members.
   */
  void injectCommentLikesFragment(
      CommentLikesFragment commentLikesFragment);
}
