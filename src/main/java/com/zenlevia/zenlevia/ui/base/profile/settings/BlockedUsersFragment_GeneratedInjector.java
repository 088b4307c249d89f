/*
 * Declares one method that injects dependencies into a BlockedUsersFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface BlockedUsersFragment_GeneratedInjector {
  void injectBlockedUsersFragment(BlockedUsersFragment blockedUsersFragment);
}
