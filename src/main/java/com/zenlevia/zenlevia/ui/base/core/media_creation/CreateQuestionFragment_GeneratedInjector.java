/*
 * Declares one method that receives a CreateQuestionFragment instance and returns nothing.
 */
package com.zenlevia.zenlevia.ui.base.core.media_creation;

public interface CreateQuestionFragment_GeneratedInjector {
  void injectCreateQuestionFragment(CreateQuestionFragment createQuestionFragment);
}
