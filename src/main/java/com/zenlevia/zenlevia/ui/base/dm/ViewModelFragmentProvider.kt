/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.zenlevia.zenlevia.ui.base.dm

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
