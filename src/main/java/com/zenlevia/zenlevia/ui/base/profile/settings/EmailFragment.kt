/*
 * Edits the stored email through the activity-shared SettingsViewModel. Every text change runs
 * validateEmail, which resets the field's error, cancels the previous availability job and either
 * sets a local error or launches checkIfEmailTaken. The emailTaken observer marks the field only
 * while checkedEmail matches the text, saveEmail sends nothing while an error is set, and a
 * successful save writes the returned address to userPreferences before leaving.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentEmailBinding
import com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Changes the email address: the field starts with the stored one, each edit is checked for form
 * and then for availability, and Save in the toolbar sends it.
 */
@AndroidEntryPoint
class EmailFragment : Hilt_EmailFragment<FragmentEmailBinding>(FragmentEmailBinding::inflate) {

    private val viewModel: SettingsViewModel by activityViewModels()

    /**
     * Trimmed text last accepted by validateEmail; null after a blank or malformed entry and on a
     * new instance.
     */
    private var checkedEmail: String? = null
    /**
     * Latest availability request, cancelled on the next edit.
     */
    private var emailCheck: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
            saveEmail()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.progressBar.visible(false)

        // Filled before the watcher is attached, so the stored address is not checked.
        binding.changeEmailInput.editText?.setText(runBlocking { userPreferences.getUserEmail().first() })

        viewModel.emailTaken.observe(viewLifecycleOwner) {
            // checkedEmail equals the trimmed text only when validateEmail last accepted it, so a
            // taken answer replayed to a new instance, or arriving after a malformed edit, is
            // ignored.
            if (it is Resource.Success && it.value.isTaken &&
                checkedEmail == binding.changeEmailInput.editText?.text.toString().trim()
            ) {
                // Besides showing the message, this error makes saveEmail send nothing until the
                // next edit.
                binding.changeEmailInput.error = "Email is already taken."
            }
        }

        viewModel.saveEmailResponse.observe(viewLifecycleOwner) {
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    // Blocks until the returned address is stored, so it is written before the
                    // screen is popped.
                    runBlocking { userPreferences.saveUserEmail(it.value.email) }
                    // Dropped so that a kept Success is not replayed to the next observer, which
                    // would pop the screen again when it reopens.
                    viewModel.removeSaveEmailResponse()
                    activity?.onBackPressed()
                }
                is Resource.Failure -> {
                    // Like the taken error, this blocks Save until the text changes.
                    binding.changeEmailInput.error = handleApiError(it)
                    viewModel.removeSaveEmailResponse()
                }
                else -> {}
            }
        }

        binding.changeEmailInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                validateEmail(p0.toString().trim())
            }
        })
    }

    private fun saveEmail() {
        val email = binding.changeEmailInput.editText?.text.toString().trim()
        // Only an error already set blocks sending; an unanswered availability check does not, and
        // the untouched pre-filled address is sent again.
        if (binding.changeEmailInput.error == null && email.isNotEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.saveEmail(email)
            }
        }
    }

    private fun validateEmail(textEntry: String) {
        binding.changeEmailInput.error = null
        checkedEmail = null
        emailCheck?.cancel()
        when {
            textEntry == "" -> binding.changeEmailInput.error = "Email cannot be blank."
            !Patterns.EMAIL_ADDRESS.matcher(textEntry).matches() ->
                binding.changeEmailInput.error = "Please enter a valid email."
            else -> {
                checkedEmail = textEntry
                emailCheck = viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.checkIfEmailTaken(textEntry)
                }
            }
        }
    }
}
