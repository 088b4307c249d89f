/*
 * Declares one method that takes a TrendingPageFragment instance to inject into.
 */
package com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments;

public interface TrendingPageFragment_GeneratedInjector {
  void injectTrendingPageFragment(TrendingPageFragment trendingPageFragment);
}
