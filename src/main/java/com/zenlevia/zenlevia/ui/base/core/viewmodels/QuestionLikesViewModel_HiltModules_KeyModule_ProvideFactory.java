/*
 * Supplies the QuestionLikesViewModel key string through one shared Factory, failing fast with an
 * exception if the module returns null.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionLikesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuestionLikesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuestionLikesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily, on the first create() call, and only once, because of class
   * initialization rules.
   */
  private static final class InstanceHolder {
    private static final QuestionLikesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionLikesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
