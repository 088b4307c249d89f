/*
 * Declares one method that takes a ProfileQuizFragment so its dependencies can be injected.
 */
package com.zenlevia.zenlevia.ui.base.profile;

public interface ProfileQuizFragment_GeneratedInjector {
  void injectProfileQuizFragment(ProfileQuizFragment fragment);
}
