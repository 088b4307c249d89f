/*
 * Exposes the QuizGamesViewModel key string as a shared Factory and rejects a null result from
 * KeyModule.provide().
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizGamesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizGamesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuizGamesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating INSTANCE until create() is first called, and the JVM's class
   * initialization makes sure it is created once.
   */
  private static final class InstanceHolder {
    private static final QuizGamesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizGamesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
