/*
 * Exposes KeyModule's class-name string as a Factory. create returns one shared, stateless
 * instance, and get and provide both call KeyModule.provide through a not-null check.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFollowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileFollowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from KeyModule.provide would be rejected here, before it could enter the key
    // set.
    return Preconditions.checkNotNullFromProvides(ProfileFollowViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers building INSTANCE until create first runs, and the JVM's class
  // initialization keeps that step thread-safe.
  private static final class InstanceHolder {
    private static final ProfileFollowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileFollowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
