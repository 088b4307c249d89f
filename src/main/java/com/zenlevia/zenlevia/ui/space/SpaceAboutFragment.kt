/*
 * Shows the about details of a space from the activity-scoped SpaceViewModel. The fragment
 * observes the shared detail response, binds it on success and passes failures to handleApiError.
 * Binding sets the description and member count, wires the member and moderator containers to
 * navigate through SpaceFragmentDirections, and inflates one numbered row per rule.
 */
package com.zenlevia.zenlevia.ui.space

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.SpaceDetailResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.databinding.FragmentSpaceAboutBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpaceAboutFragment : Hilt_SpaceAboutFragment<FragmentSpaceAboutBinding>(FragmentSpaceAboutBinding::inflate) {


    /**
     * Scoped to the hosting activity, so this instance and its spaceDetailResponse are shared with
     * other fragments of that activity.
     */
    private val viewModel: SpaceViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed,
        // so binding never touches a dead view. Resource states other than Success and Failure are
        // ignored.
        viewModel.spaceDetailResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    bindSpaceAboutUI(it.value)
                }

                is Resource.Failure -> {
                    handleApiError(it)
                }

                else -> {}
            }
        }
    }

    private fun bindSpaceAboutUI(spaceInformation: SpaceDetailResponse) {
        binding.apply {
            spaceDescription.text = spaceInformation.description
            spaceMemberCount.text = "${spaceInformation.member_count} Members"

            memberCountContainer.setOnClickListener {
                // Passes the space id and member_count as arguments, so a space with 12 members
                // opens the members screen with 12.
                val action =
                    SpaceFragmentDirections.actionSpaceFragmentToSpaceMembersFragment(spaceInformation.id, spaceInformation.member_count)
                findNavController().navigate(action)
            }

            moderatorCountContainer.setOnClickListener {
                val action =
                    SpaceFragmentDirections.actionSpaceFragmentToSpaceModeratorsFragment(
                        spaceInformation.id,
                        1
                    )
                findNavController().navigate(action)
            }

            // Rules are numbered from 1 in display order
            var ruleNumber = 1

            for (rule in spaceInformation.rules) {
                // With a null parent, the root layout params in item_rule are dropped, and addView
                // gives the row the container's default params.
                val ruleLayout = LayoutInflater.from(requireContext()).inflate(R.layout.item_rule, null) as LinearLayout

                val numberCircle = ruleLayout.findViewById<TextView>(R.id.numberCircle)
                val titleTextView = ruleLayout.findViewById<TextView>(R.id.titleTextView)
                val descriptionTextView = ruleLayout.findViewById<TextView>(R.id.descriptionTextView)

                // Three rules get circles showing 1, 2 and 3, in the order of the rules list.
                numberCircle.text = ruleNumber.toString()
                titleTextView.text = rule.rule
                descriptionTextView.text = rule.rule_description

                binding.spaceRulesContainer.addView(ruleLayout)
                ruleNumber++
            }
        }
    }


}
