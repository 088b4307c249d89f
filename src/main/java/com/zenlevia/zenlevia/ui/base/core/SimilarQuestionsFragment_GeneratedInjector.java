package com.zenlevia.zenlevia.ui.base.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent, so SimilarQuestionsFragment can receive
 * fragment-scoped bindings.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SimilarQuestionsFragment.class
)
public interface SimilarQuestionsFragment_GeneratedInjector {
  /**
   * Fills SimilarQuestionsFragment's injected members from the fragment component.
   */
  void injectSimilarQuestionsFragment(SimilarQuestionsFragment similarQuestionsFragment);
}
