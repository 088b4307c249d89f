/*
 * Supplies the DirectMessageViewModel key string as a Factory. get() and the static provide() both
 * delegate to KeyModule.provide(), passing the result through checkNotNullFromProvides to reject
 * null. create() returns one shared instance.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DirectMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DirectMessageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until the first create() call, and JVM class
   * initialization guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final DirectMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
