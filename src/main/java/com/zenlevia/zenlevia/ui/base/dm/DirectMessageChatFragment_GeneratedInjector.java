/*
 * Declares one method that takes a DirectMessageChatFragment and returns nothing.
 */
package com.zenlevia.zenlevia.ui.base.dm;

public interface DirectMessageChatFragment_GeneratedInjector {
  void injectDirectMessageChatFragment(DirectMessageChatFragment directMessageChatFragment);
}
