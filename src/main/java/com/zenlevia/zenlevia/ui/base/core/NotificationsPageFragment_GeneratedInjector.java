/*
 * Hilt entry point installed in the fragment component, through which Hilt injects
 * NotificationsPageFragment's dependencies.
 */
package com.zenlevia.zenlevia.ui.base.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationsPageFragment_GeneratedInjector {
  void injectNotificationsPageFragment(NotificationsPageFragment notificationsPageFragment);
}
