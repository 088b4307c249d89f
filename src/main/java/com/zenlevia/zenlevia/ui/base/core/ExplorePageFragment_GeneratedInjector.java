/*
 * Declares a single method that receives an ExplorePageFragment to inject into.
 */
package com.zenlevia.zenlevia.ui.base.core;

public interface ExplorePageFragment_GeneratedInjector {
  void injectExplorePageFragment(ExplorePageFragment explorePageFragment);
}
