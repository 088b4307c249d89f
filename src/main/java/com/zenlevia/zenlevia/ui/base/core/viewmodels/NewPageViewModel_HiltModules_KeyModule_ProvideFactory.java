/*
 * Hands out the NewPageViewModel key string from KeyModule through one shared factory object that
 * holds no state.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded the first time create() runs, which gives one lazily built
    // instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(NewPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
