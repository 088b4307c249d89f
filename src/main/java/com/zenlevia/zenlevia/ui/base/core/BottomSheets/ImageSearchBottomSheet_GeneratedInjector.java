/*
 * Declares one method that injects dependencies into a given ImageSearchBottomSheet.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets;

public interface ImageSearchBottomSheet_GeneratedInjector {
  void injectImageSearchBottomSheet(ImageSearchBottomSheet imageSearchBottomSheet);
}
