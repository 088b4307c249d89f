/*
 * Exposes, in Hilt's fragment component, the entry point that fills in a SearchUserFragment
 * instance's injected dependencies.
 */
package com.zenlevia.zenlevia.ui.base.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// The `com.zenlevia.zenlevia.ui.base.core.SearchUserFragment` fragment is injected.
@OriginatingElement(
    topLevelClass = SearchUserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchUserFragment_GeneratedInjector {
  void injectSearchUserFragment(SearchUserFragment searchUserFragment);
}
