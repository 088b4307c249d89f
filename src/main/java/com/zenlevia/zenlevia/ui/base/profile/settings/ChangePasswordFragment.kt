/*
 * Sends a password change through the activity-shared SettingsViewModel and reacts to its
 * savePasswordResponse LiveData. The toolbar Save reads the three fields and launches savePassword
 * in the view's lifecycle scope. The observer set up in onViewCreated then drives the progress bar
 * and, on Success or Failure, handles the result and asks the view model to drop it.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentChangePasswordBinding
import com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Changes the password: the current one, the new one and its confirmation go to the server as
 * typed, which checks them; its answer is shown and the screen goes back, or its error is shown on
 * the field it concerns.
 */
@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate) {

    /**
     * Scoped to the activity, so the same instance, and its response LiveData, outlive this
     * fragment.
     */
    private val viewModel: SettingsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the toolbar menu callbacks below are never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            activity?.onBackPressed()
            true
        }
        R.id.action_save -> {
            // Old errors are cleared first, so only messages from this attempt show; the fields
            // are read untrimmed.
            binding.currentPasswordInput.error = null
            binding.newPasswordInput.error = null
            binding.confirmPasswordInput.error = null
            val current = binding.currentPasswordInput.editText?.text.toString()
            val new = binding.newPasswordInput.editText?.text.toString()
            val confirm = binding.confirmPasswordInput.editText?.text.toString()
            // Tied to the view lifecycle, so the call is cancelled if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.savePassword(current, new, confirm)
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.progressBar.visible(false)

        viewModel.savePasswordResponse.observe(viewLifecycleOwner) {
            // Shown only while the state is Loading.
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    Toast.makeText(requireContext(), it.value.detail, Toast.LENGTH_LONG).show()
                    // LiveData gives its latest value to each new observer, so a kept Success
                    // would pop this screen again the next time it opens.
                    viewModel.removeSavePasswordResponse()
                    activity?.onBackPressed()
                }
                is Resource.Failure -> {
                    val errorMessage = handleApiError(it)
                    when {
                        // Checked in this order, with matching case: "Passwords do not match."
                        // goes to the confirm field, a message naming both old password and match
                        // goes to the current field, and an empty message marks nothing.
                        errorMessage.contains("old password") -> binding.currentPasswordInput.error = errorMessage
                        errorMessage.contains("match") -> binding.confirmPasswordInput.error = errorMessage
                        errorMessage.isNotEmpty() -> binding.newPasswordInput.error = errorMessage
                    }
                    viewModel.removeSavePasswordResponse()
                }
                else -> {}
            }
        }
    }
}
