/*
 * Declares one method, injectQuestionLikesFragment, taking the QuestionLikesFragment to inject.
 */
package com.zenlevia.zenlevia.ui.base.core;

public interface QuestionLikesFragment_GeneratedInjector {
  void injectQuestionLikesFragment(QuestionLikesFragment questionLikesFragment);
}
