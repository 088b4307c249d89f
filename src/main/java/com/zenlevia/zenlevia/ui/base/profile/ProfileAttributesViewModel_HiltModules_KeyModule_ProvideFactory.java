/*
 * Exposes KeyModule's class-name string as a Factory. create always returns one shared, stateless
 * instance, and both get and provide delegate to KeyModule.provide through a not-null check.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileAttributesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileAttributesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null return, so callers of the set never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(ProfileAttributesViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the JVM creates INSTANCE only when create first touches this class, and class
  // initialization makes that step thread-safe.
  private static final class InstanceHolder {
    private static final ProfileAttributesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileAttributesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
