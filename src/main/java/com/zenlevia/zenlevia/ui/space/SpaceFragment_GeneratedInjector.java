/*
 * Declares one method, injectSpaceFragment, which receives a SpaceFragment instance to act on.
 */
package com.zenlevia.zenlevia.ui.space;

public interface SpaceFragment_GeneratedInjector {
  void injectSpaceFragment(SpaceFragment spaceFragment);
}
