package com.zenlevia.zenlevia.ui.base.dm;

/**
 * Implemented elsewhere to fill the list fragment's injected fields.
 */
public interface DirectMessageListFragment_GeneratedInjector {
  void injectDirectMessageListFragment(DirectMessageListFragment directMessageListFragment);
}
