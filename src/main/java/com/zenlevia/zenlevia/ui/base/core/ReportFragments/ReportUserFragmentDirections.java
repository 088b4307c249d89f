/*
 * Offers one navigation action without arguments, leading from the user report screen to the
 * report success screen.
 */
package com.zenlevia.zenlevia.ui.base.core.ReportFragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

public class ReportUserFragmentDirections {
  private ReportUserFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionReportUserFragmentToReportSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.action_reportUserFragment_to_reportSuccessFragment);
  }
}
