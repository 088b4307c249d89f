/*
 * Offers one navigation action without arguments, leading from the question report screen to the
 * report success screen.
 */
package com.zenlevia.zenlevia.ui.base.core.ReportFragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

public class ReportQuestionFragmentDirections {
  private ReportQuestionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionReportQuestionFragmentToReportSuccessFragment() {
    // The action id alone is passed on, so the success screen receives no arguments.
    return new ActionOnlyNavDirections(R.id.action_reportQuestionFragment_to_reportSuccessFragment);
  }
}
