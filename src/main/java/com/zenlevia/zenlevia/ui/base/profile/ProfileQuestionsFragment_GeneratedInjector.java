/*
 * Declares one method that takes a ProfileQuestionsFragment so its dependencies can be injected.
 */
package com.zenlevia.zenlevia.ui.base.profile;

public interface ProfileQuestionsFragment_GeneratedInjector {
  void injectProfileQuestionsFragment(ProfileQuestionsFragment fragment);
}
