/*
 * Lets the user report a target whose id arrives as a navigation argument, then moves them to a
 * success screen. On creation it asks the view model whether a report already exists. Once the
 * view exists it observes both that check and the submit result, showing the progress bar only
 * while either is Loading and passing failures to handleApiError. The report button turns the
 * checked radio choice into a reason id and calls the view model, or shows a snackbar when nothing
 * is checked.
 */
package com.zenlevia.zenlevia.ui.base.core.ReportFragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentReportUserBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportUserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportUserFragment : Hilt_ReportUserFragment<FragmentReportUserBinding>(FragmentReportUserBinding::inflate) {

    private val args: ReportUserFragmentArgs by navArgs()

    private val viewModel: ReportUserViewModel by viewModels()

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // If the fragment is detached, activity is null and nothing happens, but the home
            // press is still reported as handled.
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment is not asked about menu items, so the home handler above would
        // never run.
        setHasOptionsMenu(true)
        // Issued in onCreate, so rebuilding only the view, as on return from the back stack, does
        // not repeat the check.
        viewModel.checkReportExists(args.targetId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        viewModel.reportExists.observe(viewLifecycleOwner) {
            visible(binding.progressBar, it is Resource.Loading)
            when (it) {
                is Resource.Success -> if (it.value.exists) navigateToReportSuccess()
                is Resource.Failure -> handleApiError(this, it)
                else -> Unit
            }
        }

        // Each radio choice maps to a report reason id
        binding.reportBtn.setOnClickListener {
            // With no button checked the id is -1, so it falls to the error branch; checking
            // report_user_case_3 sends reason 7.
            when(binding.reportingChoices.checkedRadioButtonId) {
                R.id.report_user_case_1 -> submitUserReport(5)
                R.id.report_user_case_2 -> submitUserReport(6)
                R.id.report_user_case_3 -> submitUserReport(7)
                R.id.report_user_case_4 -> submitUserReport(8)
                R.id.report_user_case_5 -> submitUserReport(9)
                R.id.report_user_case_6 -> submitUserReport(10)
                else -> displaySelectionError()
            }
        }

        viewModel.userReportResponse.observe(viewLifecycleOwner) { response ->
            visible(binding.progressBar, response is Resource.Loading)
            when(response) {
                is Resource.Success -> navigateToReportSuccess()
                is Resource.Failure -> handleApiError(this, response)
                else -> Unit
            }
        }
    }

    private fun submitUserReport(selectionId: Int) {
        val targetId = args.targetId
        viewModel.reportUser(targetId, selectionId)
    }

    private fun displaySelectionError() {
        Snackbar.make(
            binding.root,
            "Please provide a selection.",
            2000
        ).show()
    }

    private fun navigateToReportSuccess() {
        val action = ReportUserFragmentDirections.actionReportUserFragmentToReportSuccessFragment()
        findNavController().navigate(action)
    }
}
