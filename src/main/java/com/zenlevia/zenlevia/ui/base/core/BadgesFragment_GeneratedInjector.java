package com.zenlevia.zenlevia.ui.base.core;

/**
 * Injects the dependencies of a {@link BadgesFragment}.
 */
public interface BadgesFragment_GeneratedInjector {
  /**
   * The dependency component calls this to fill the fragment's injected members.
   */
  void injectBadgesFragment(
      BadgesFragment badgesFragment);
}
