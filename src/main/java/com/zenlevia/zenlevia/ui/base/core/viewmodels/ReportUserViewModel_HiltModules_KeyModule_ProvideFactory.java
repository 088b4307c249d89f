/*
 * Returns the ReportUserViewModel key string through a single shared Factory, throwing if the
 * module's provide() gives null.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReportUserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily on the first create() call, and class initialization makes sure that
   * happens only once.
   */
  private static final class InstanceHolder {
    private static final ReportUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
