/*
 * Shows the confirmation screen reached after a question report and offers a single button back to
 * the core home page.
 */
package com.zenlevia.zenlevia.ui.base.core.ReportFragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.zenlevia.zenlevia.databinding.FragmentReportSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportSuccessFragment : Hilt_ReportSuccessFragment<FragmentReportSuccessBinding> (FragmentReportSuccessBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This button is the screen's only exit that the fragment wires up; back navigation is
        // left to the default behaviour.
        binding.successHomeButton.setOnClickListener {
            goToHomePage()
        }
    }

    private fun goToHomePage() {
        val action = ReportSuccessFragmentDirections.actionReportSuccessFragmentToCoreHomePageFragment()
        findNavController().navigate(action)
    }

}
