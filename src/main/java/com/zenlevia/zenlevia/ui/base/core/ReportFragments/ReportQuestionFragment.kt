/*
 * Lets the user report a question by choosing one of four reasons and submitting it through
 * ReportViewModel, keyed by the question id from the navigation arguments. Before that, it asks
 * the view model whether a report for this question already exists, and if so it jumps straight to
 * the success screen. The existence check and the submission each post Resource states. Both
 * observers drive one shared progress bar, pass failures to handleApiError and navigate to
 * ReportSuccessFragment on success.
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
import com.zenlevia.zenlevia.databinding.FragmentReportQuestionBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportQuestionFragment : Hilt_ReportQuestionFragment<FragmentReportQuestionBinding >(FragmentReportQuestionBinding::inflate) {

    private val args by navArgs<ReportQuestionFragmentArgs>()
    private val viewModel by viewModels<ReportViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected below never receives the toolbar's home item.
        setHasOptionsMenu(true)
        // Runs in onCreate, so the check is made once per fragment instance rather than again
        // whenever the view is recreated.
        viewModel.checkReportExists(args.questionId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // Observers are bound to viewLifecycleOwner so they detach when the view is destroyed.
        viewModel.reportExists.observe(viewLifecycleOwner) {
            // Both observers set this same progress bar, so its visibility follows whichever
            // stream emitted last.
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> if (it.value.exists) navigateToReportSuccess()
                is Resource.Failure -> handleApiError(it)
                else -> {}
            }
        }

        binding.reportBtn.setOnClickListener {

            // Each radio option maps to a report reason code 1-4
            when (binding.reportingChoices.checkedRadioButtonId) {
                R.id.id_1 -> submitQuestionReport(1)
                R.id.id_2 -> submitQuestionReport(2)
                R.id.id_3 -> submitQuestionReport(3)
                R.id.id_4 -> submitQuestionReport(4)
                else -> displaySelectionError()
            }
        }

        // Any Success navigates, whatever the response value holds.
        viewModel.questionReportResponse.observe(viewLifecycleOwner) {
            binding.progressBar.visible(it is Resource.Loading)

            when (it) {
                is Resource.Success -> navigateToReportSuccess()
                is Resource.Failure -> handleApiError(it)
                else -> {}
            }
        }
    }

    private fun submitQuestionReport(selectionId: Int) {
        val questionId = args.questionId
        viewModel.reportQuestion(questionId, selectionId)
    }

    private fun displaySelectionError() {
        // The third argument is a custom duration in milliseconds, so the message shows for 1.5
        // seconds.
        Snackbar.make(binding.root, "Please provide a selection.", 1500).show()
    }

    private fun navigateToReportSuccess() {
        val action = ReportQuestionFragmentDirections.actionReportQuestionFragmentToReportSuccessFragment()
        findNavController().navigate(action)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's Up button arrives as android.R.id.home; returning true marks it handled,
        // and other items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
