/*
 * Declares the hook that supplies a ReportQuestionFragment's injected dependencies.
 */
package com.zenlevia.zenlevia.ui.base.core.ReportFragments;

public interface ReportQuestionFragment_GeneratedInjector {
  void injectReportQuestionFragment(
      ReportQuestionFragment reportQuestionFragment);
}
