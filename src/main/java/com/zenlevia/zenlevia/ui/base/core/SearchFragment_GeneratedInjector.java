/*
 * Declares one method that supplies dependencies into a given SearchFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.core;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment SearchFragment);
}
