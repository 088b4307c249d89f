package com.zenlevia.zenlevia.ui.base.core.quizzes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Lambda that gets the [ViewModelProvider.Factory] from the Fragment's [Activity].
 */
internal class ActivityViewModelsFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Looked up on each call; requireActivity throws if the fragment has no attached activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
