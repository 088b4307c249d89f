/*
 * Declares a one-method entry point in Hilt's FragmentComponent, through which that component
 * injects dependencies into a QuizGameLevelsFragment.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuizGameLevelsFragment_GeneratedInjector {
  void injectQuizGameLevelsFragment(QuizGameLevelsFragment quizGameLevelsFragment);
}
