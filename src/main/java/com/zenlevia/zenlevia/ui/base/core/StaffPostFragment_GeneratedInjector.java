package com.zenlevia.zenlevia.ui.base.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent, so StaffPostFragment can receive fragment-scoped
 * bindings.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StaffPostFragment.class
)
public interface StaffPostFragment_GeneratedInjector {
  /**
   * Fills StaffPostFragment's injected members from the fragment component.
   */
  void injectStaffPostFragment(StaffPostFragment staffPostFragment);
}
