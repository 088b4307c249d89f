/*
 * Provides the QuestionBottomSheetViewModel key string as a Factory, sharing one instance, and
 * throws if KeyModule.provide() ever returns null.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuestionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuestionBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds INSTANCE when create() first reads it, and class initialization makes
   * sure that happens only once.
   */
  private static final class InstanceHolder {
    private static final QuestionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
