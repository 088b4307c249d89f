/*
 * Declares the hook the dependency graph uses to inject ProfileBottomSheet.
 */
package com.zenlevia.zenlevia.ui.base.profile;

public interface ProfileBottomSheet_GeneratedInjector {
  void injectProfileBottomSheet(ProfileBottomSheet profileBottomSheet);
}
