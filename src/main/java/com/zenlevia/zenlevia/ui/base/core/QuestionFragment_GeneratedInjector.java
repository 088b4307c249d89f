/*
 * Declares one method, injectQuestionFragment, taking the QuestionFragment to inject.
 */
package com.zenlevia.zenlevia.ui.base.core;

public interface QuestionFragment_GeneratedInjector {
  void injectQuestionFragment(QuestionFragment questionFragment);
}
