/*
 * Maps the lifeline-usage map onto the four lifeline buttons and their containers; a false entry
 * means that lifeline is still available.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentQuizLevelGameBinding

class LifelineStateObserver(
    private val binding: FragmentQuizLevelGameBinding
) : (Map<String, Boolean>) -> Unit {

    override fun invoke(state: Map<String, Boolean>) {
        // Lifeline buttons - only disable when used
        binding.lifeline5050.isEnabled = state["5050"] == false
        binding.lifelineSkip.isEnabled = state["skip"] == false
        binding.lifelineTime.isEnabled = state["time"] == false
        binding.lifelinePhone.isEnabled = state["phone"] == false

        // Hide lifelines that have been used
        binding.lifeline5050Container.visible(state["5050"] == false)
        binding.lifelineSkipContainer.visible(state["skip"] == false)
        binding.lifelineTimeContainer.visible(state["time"] == false)
        binding.lifelinePhoneContainer.visible(state["phone"] == false)
    }
}
