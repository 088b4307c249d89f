/*
 * Declares the one method through which a ProfilePostFragment is passed for injection.
 */
package com.zenlevia.zenlevia.ui.base.profile;

public interface ProfilePostFragment_GeneratedInjector {
  void injectProfilePostFragment(ProfilePostFragment profilePostFragment);
}
