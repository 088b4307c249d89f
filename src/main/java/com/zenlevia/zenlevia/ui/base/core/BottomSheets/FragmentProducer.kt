/*
 * Exposes one fixed fragment as a no-argument function that returns that same instance.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
