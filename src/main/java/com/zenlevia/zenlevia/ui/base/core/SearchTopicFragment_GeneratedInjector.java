/*
 * Declares one method that supplies dependencies into a given SearchTopicFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.core;

public interface SearchTopicFragment_GeneratedInjector {
  void injectSearchTopicFragment(SearchTopicFragment SearchTopicFragment);
}
