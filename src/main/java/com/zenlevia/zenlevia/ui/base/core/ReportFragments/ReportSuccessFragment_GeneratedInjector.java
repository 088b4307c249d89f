/*
 * Declares the hook that supplies a ReportSuccessFragment's injected dependencies.
 */
package com.zenlevia.zenlevia.ui.base.core.ReportFragments;

public interface ReportSuccessFragment_GeneratedInjector {
  void injectReportSuccessFragment(
      ReportSuccessFragment reportSuccessFragment);
}
