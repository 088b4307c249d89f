/*
 * Declares one method that supplies dependencies into a given SearchQuestionFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.core;

public interface SearchQuestionFragment_GeneratedInjector {
  void injectSearchQuestionFragment(SearchQuestionFragment SearchQuestionFragment);
}
