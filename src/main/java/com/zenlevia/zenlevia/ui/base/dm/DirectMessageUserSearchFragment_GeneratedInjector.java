/*
 * Declares one method that takes a DirectMessageUserSearchFragment and returns nothing.
 */
package com.zenlevia.zenlevia.ui.base.dm;

public interface DirectMessageUserSearchFragment_GeneratedInjector {
  void injectDirectMessageUserSearchFragment(
      DirectMessageUserSearchFragment directMessageUserSearchFragment);
}
