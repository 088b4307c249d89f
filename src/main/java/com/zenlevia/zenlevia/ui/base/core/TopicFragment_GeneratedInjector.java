/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * TopicFragment receives its injected dependencies via injectTopicFragment.
 */
package com.zenlevia.zenlevia.ui.base.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TopicFragment.class
)
public interface TopicFragment_GeneratedInjector {
  void injectTopicFragment(TopicFragment topicFragment);
}
