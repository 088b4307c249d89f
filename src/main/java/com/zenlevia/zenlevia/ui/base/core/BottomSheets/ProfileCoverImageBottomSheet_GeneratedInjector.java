/*
 * Declares one method that injects dependencies into a ProfileCoverImageBottomSheet.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets;

public interface ProfileCoverImageBottomSheet_GeneratedInjector {
  void injectProfileCoverImageBottomSheet(ProfileCoverImageBottomSheet profileCoverImageBottomSheet);
}
