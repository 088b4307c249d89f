/*
 * Declares the single method that fills dependencies into an ImageExpandedFragment.
 */
package com.zenlevia.zenlevia;

public interface ImageExpandedFragment_GeneratedInjector {
  void injectImageExpandedFragment(ImageExpandedFragment imageExpandedFragment);
}
