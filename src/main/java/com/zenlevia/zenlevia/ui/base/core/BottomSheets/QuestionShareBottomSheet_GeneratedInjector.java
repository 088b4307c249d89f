/*
 * Declares one method that injects dependencies into a QuestionShareBottomSheet.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets;

public interface QuestionShareBottomSheet_GeneratedInjector {
  void injectQuestionShareBottomSheet(QuestionShareBottomSheet questionShareBottomSheet);
}
