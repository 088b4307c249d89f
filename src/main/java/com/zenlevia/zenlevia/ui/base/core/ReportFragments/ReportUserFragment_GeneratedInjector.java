/*
 * Declares the hook that supplies a ReportUserFragment's injected dependencies.
 */
package com.zenlevia.zenlevia.ui.base.core.ReportFragments;

public interface ReportUserFragment_GeneratedInjector {
  void injectReportUserFragment(
      ReportUserFragment reportUserFragment);
}
