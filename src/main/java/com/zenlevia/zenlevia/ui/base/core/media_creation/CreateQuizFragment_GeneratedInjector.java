/*
 * Declares one method that receives a CreateQuizFragment instance and returns nothing.
 */
package com.zenlevia.zenlevia.ui.base.core.media_creation;

public interface CreateQuizFragment_GeneratedInjector {
  void injectCreateQuizFragment(CreateQuizFragment createQuizFragment);
}
