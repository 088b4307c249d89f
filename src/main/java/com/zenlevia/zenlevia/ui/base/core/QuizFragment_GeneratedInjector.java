package com.zenlevia.zenlevia.ui.base.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent, so QuizFragment can receive fragment-scoped
 * bindings.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = QuizFragment.class
)
public interface QuizFragment_GeneratedInjector {
  /**
   * Fills QuizFragment's injected members from the fragment component.
   */
  void injectQuizFragment(QuizFragment quizFragment);
}
