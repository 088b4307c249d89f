/*
 * Declares the method an injection component implements to fill SignupFragment's injected members.
 */
package com.zenlevia.zenlevia.ui.auth;

public interface SignupFragment_GeneratedInjector {
  void injectSignupFragment(SignupFragment signupFragment);
}
