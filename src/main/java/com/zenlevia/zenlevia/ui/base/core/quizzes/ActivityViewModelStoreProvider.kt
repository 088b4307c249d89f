/*
 * Returns the host activity's ViewModelStore, so view models resolved through it live at activity
 * scope, not fragment scope.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
