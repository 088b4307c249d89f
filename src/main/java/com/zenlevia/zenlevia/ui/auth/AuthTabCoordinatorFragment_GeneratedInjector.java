/*
 * Declares the method an injection component implements to fill AuthTabCoordinatorFragment's
 * injected members.
 */
package com.zenlevia.zenlevia.ui.auth;

public interface AuthTabCoordinatorFragment_GeneratedInjector {
  void injectAuthTabCoordinatorFragment(
      AuthTabCoordinatorFragment authTabCoordinatorFragment);
}
