/*
 * Declares one method that receives a CreatePostFragment instance and returns nothing.
 */
package com.zenlevia.zenlevia.ui.base.core.media_creation;

public interface CreatePostFragment_GeneratedInjector {
  void injectCreatePostFragment(CreatePostFragment createPostFragment);
}
