/*
 * Serves the SpaceMembersViewModel key string from KeyModule as a Factory. create() always returns
 * the one shared instance, which holds no state.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpaceMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Wraps KeyModule.provide() in checkNotNullFromProvides, which throws on a null result. The
  // wrapped method returns a fixed literal.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpaceMembersViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this nested class, and so INSTANCE, once on first access from create().
  private static final class InstanceHolder {
    private static final SpaceMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceMembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
