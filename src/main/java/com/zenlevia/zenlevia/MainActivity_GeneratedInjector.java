/*
 * Declares the single method that fills dependencies into a MainActivity.
 */
package com.zenlevia.zenlevia;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
