/*
 * Declares one method that injects dependencies into a given GifBottomSheetFragment.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets;

public interface GifBottomSheetFragment_GeneratedInjector {
  void injectGifBottomSheetFragment(GifBottomSheetFragment gifBottomSheetFragment);
}
