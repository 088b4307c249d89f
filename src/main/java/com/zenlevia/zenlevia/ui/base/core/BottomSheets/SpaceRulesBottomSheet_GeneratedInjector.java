/*
 * Declares one method that injects dependencies into a given SpaceRulesBottomSheet.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets;

public interface SpaceRulesBottomSheet_GeneratedInjector {
  void injectSpaceRulesBottomSheet(SpaceRulesBottomSheet spaceRulesBottomSheet);
}
