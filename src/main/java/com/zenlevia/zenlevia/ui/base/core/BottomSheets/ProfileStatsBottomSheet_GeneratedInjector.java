/*
 * Declares one method that injects dependencies into a given ProfileStatsBottomSheet.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets;

public interface ProfileStatsBottomSheet_GeneratedInjector {
  void injectProfileStatsBottomSheet(ProfileStatsBottomSheet profileStatsBottomSheet);
}
