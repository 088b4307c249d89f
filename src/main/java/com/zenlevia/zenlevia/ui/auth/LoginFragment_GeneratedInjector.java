/*
 * Declares the method an injection component implements to fill LoginFragment's injected members.
 */
package com.zenlevia.zenlevia.ui.auth;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
