/*
 * Validates the four support fields locally, then asks the activity-scoped SettingsViewModel to
 * save the ticket and reacts to its response. A click clears old errors, marks blank fields and a
 * malformed email, and launches the save only if no field is left with an error. The response
 * observer shows the spinner while loading, moves to the success screen on success, and puts a
 * server error on the message field.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings

import android.os.Bundle
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentSupportBinding
import com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The support form. The view model passes the fields on unchecked, so this screen refuses empty
 * fields and a malformed email before sending the ticket.
 */
@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment<FragmentSupportBinding>(FragmentSupportBinding::inflate) {

    /**
     * Shared with the host activity, so a response left in it would replay when this screen is
     * shown again; both handled branches below clear it.
     */
    private val viewModel: SettingsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            activity?.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Hidden until a response reports Loading.
        binding.progressBar.visible(false)

        viewModel.saveSupportTicketResponse.observe(viewLifecycleOwner) {
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    // Cleared before navigating, so coming back to this screen does not see the
                    // old success and navigate again.
                    viewModel.removeSupportTicketResponse()
                    findNavController().navigate(SupportFragmentDirections.actionSupportFragmentToSupportSuccessFragment())
                }
                is Resource.Failure -> {
                    binding.messageInput.error = handleApiError(it)
                    viewModel.removeSupportTicketResponse()
                }
                else -> {}
            }
        }

        binding.submitBtn.setOnClickListener {
            val fields = listOf(binding.firstNameInput, binding.lastNameInput, binding.emailInput, binding.messageInput)
            fields.forEach { it.error = null }
            // Blank is judged after trimming, so a field holding only spaces counts as blank.
            fields.filter { text(it).isEmpty() }.forEach { it.error = "This field cannot be blank." }
            val email = text(binding.emailInput)
            // The format check runs only on a non-empty email, so a blank email shows just the
            // blank message.
            if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.emailInput.error = "Please enter a valid email."
            }
            // Sends the trimmed values, and only when the checks above left no field with an
            // error.
            if (fields.all { it.error == null }) {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.saveSupportTicket(
                        text(binding.firstNameInput), text(binding.lastNameInput), email, text(binding.messageInput)
                    )
                }
            }
        }
    }

    private fun text(input: TextInputLayout) = input.editText?.text.toString().trim()
}
