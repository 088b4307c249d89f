/*
 * Declares one method that injects dependencies into an ImageUploadOptionsBottomSheet.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets;

public interface ImageUploadOptionsBottomSheet_GeneratedInjector {
  void injectImageUploadOptionsBottomSheet(ImageUploadOptionsBottomSheet imageUploadOptionsBottomSheet);
}
