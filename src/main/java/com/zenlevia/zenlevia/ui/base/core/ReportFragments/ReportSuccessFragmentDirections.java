/*
 * Offers one navigation action without arguments, leading from the report success screen back to
 * the core home page.
 */
package com.zenlevia.zenlevia.ui.base.core.ReportFragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

public class ReportSuccessFragmentDirections {
  private ReportSuccessFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionReportSuccessFragmentToCoreHomePageFragment() {
    // The action id alone is passed on, so the home page receives no arguments.
    return new ActionOnlyNavDirections(R.id.action_reportSuccessFragment_to_CoreHomePageFragment);
  }
}
