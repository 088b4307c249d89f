/*
 * Declares one method that injects dependencies into a given QuestionBottomSheet.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets;

public interface QuestionBottomSheet_GeneratedInjector {
  void injectQuestionBottomSheet(QuestionBottomSheet questionBottomSheet);
}
