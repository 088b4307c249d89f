/*
 * Serves the NotificationsPageViewModel key string through a single shared factory. Each get()
 * delegates to the static provide method, which checks the module's result for null.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationsPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder makes the singleton lazy: the object is created on the first create() call
    // and reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide raises an exception here instead of putting a null element
    // into the string set.
    return Preconditions.checkNotNullFromProvides(NotificationsPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationsPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
