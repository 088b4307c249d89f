/*
 * Exposes KeyModule's key string as a Dagger Factory, and create returns one shared instance.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileLikesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileLikesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, so null never enters the set.
    return Preconditions.checkNotNullFromProvides(ProfileLikesViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created when create first touches this holder, and class initialization runs that
  // creation only once.
  private static final class InstanceHolder {
    private static final ProfileLikesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileLikesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
