/*
 * Declares one method that takes a NewPageFragment instance to inject into.
 */
package com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments;

public interface NewPageFragment_GeneratedInjector {
  void injectNewPageFragment(NewPageFragment newPageFragment);
}
