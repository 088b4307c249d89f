/*
 * Supplies the view model key string from FeaturedPageViewModel_HiltModules.KeyModule as a Dagger
 * Factory, through one shared instance.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturedPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeaturedPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so consumers of the key set never see a null
    // entry.
    return Preconditions.checkNotNullFromProvides(FeaturedPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeaturedPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturedPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
