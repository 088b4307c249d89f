/*
 * Declares one method that injects dependencies into a given CommentsBottomSheet.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets;

public interface CommentsBottomSheet_GeneratedInjector {
  void injectCommentsBottomSheet(CommentsBottomSheet commentsBottomSheet);
}
