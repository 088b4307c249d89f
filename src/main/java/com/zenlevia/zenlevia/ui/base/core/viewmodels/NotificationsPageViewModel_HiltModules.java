/*
 * Records NotificationsPageViewModel twice under its fully qualified class name. One record is an
 * entry in the string-keyed ViewModel map, the other is an element of a string set. Both use
 * identical literals.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsPageViewModel_HiltModules {
  private NotificationsPageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay equal to the string KeyModule provides. A mismatch leaves the map entry
     * and the set element naming different classes.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenlevia.zenlevia.ui.base.core.viewmodels.NotificationsPageViewModel")
    public abstract ViewModel binds(NotificationsPageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevia.zenlevia.ui.base.core.viewmodels.NotificationsPageViewModel";
    }
  }
}
