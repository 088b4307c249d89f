/*
 * Declares one method that takes a ProfileQuestionsFeedFragment so its dependencies can be
 * injected.
 */
package com.zenlevia.zenlevia.ui.base.profile;

public interface ProfileQuestionsFeedFragment_GeneratedInjector {
  void injectProfileQuestionsFeedFragment(ProfileQuestionsFeedFragment fragment);
}
