/*
 * Saves through the activity-scoped SettingsViewModel and keeps three things in step: the field's
 * error, checkedUsername and checkJob. validateUsername clears the error on each edit, applies the
 * local rules and, when they pass, records checkedUsername and launches an availability check, so
 * the usernameTaken observer marks the field only while it still holds that text. Any error left
 * on the field blocks saveUsername, and a successful save stores the server's name and goes back.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.zenlevia.zenlevia.databinding.FragmentUsernameBinding
import com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Changes the username: the field starts with the stored one, each edit is checked with the
 * sign-up page's rules and then for availability, and Save in the toolbar sends it.
 */
@AndroidEntryPoint
class UsernameFragment : Hilt_UsernameFragment<FragmentUsernameBinding>(FragmentUsernameBinding::inflate) {

    private val viewModel: SettingsViewModel by activityViewModels()

    /**
     * The coroutine awaiting the latest availability check; each edit cancels it before anything
     * else.
     */
    private var checkJob: Job? = null
    private var checkedUsername: String? = null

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
            saveUsername()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.progressBar.visible(false)

        // Filled before the watcher is attached, so the stored name is not checked.
        binding.changeUsernameInput.editText?.setText(runBlocking { userPreferences.userUsername.first() })

        // Reset on each new view, so a taken result replayed by the activity-scoped LiveData is
        // not shown against the filled-in name.
        checkedUsername = null
        viewModel.usernameTaken.observe(viewLifecycleOwner) {
            // Example: after 'bob' is checked, clearing the field sets the blank error; a late
            // taken result for 'bob' no longer matches '' and leaves that error in place.
            val current = binding.changeUsernameInput.editText?.text.toString()
            if (checkedUsername != null && current == checkedUsername &&
                it is Resource.Success && it.value.isTaken) {
                binding.changeUsernameInput.error = "Username is already taken."
            }
        }

        viewModel.saveUsernameResponse.observe(viewLifecycleOwner) {
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    // Stored through userPreferences before going back, and the response is then
                    // cleared so reopening the screen does not replay it.
                    runBlocking { userPreferences.saveUserUsername(it.value.username) }
                    viewModel.removeSaveUsernameResponse()
                    activity?.onBackPressed()
                }
                is Resource.Failure -> {
                    // The error stays, and blocks saveUsername, until the next edit runs
                    // validateUsername.
                    binding.changeUsernameInput.error = handleApiError(it)
                    viewModel.removeSaveUsernameResponse()
                }
                else -> {}
            }
        }

        binding.changeUsernameInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                validateUsername(p0.toString())
            }
        })
    }

    private fun saveUsername() {
        val username = binding.changeUsernameInput.editText?.text.toString().trim()
        // Any error on the field, whether local, taken or from the server, blocks the save, as
        // does a name that is blank after trimming.
        if (binding.changeUsernameInput.error == null && username.isNotEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.saveUsername(username)
            }
        }
    }

    /**
     * The sign-up page's rules, in its order: blank, longer than 15, characters other than
     * letters, digits and underscores; only a name that passes them is checked with the server.
     */
    private fun validateUsername(textEntry: String) {
        binding.changeUsernameInput.error = null
        checkJob?.cancel()
        // CASE_INSENSITIVE lets capitals through; anything outside a-z, 0-9 and underscore, such
        // as a space or 'é', is found.
        val m = Pattern.compile("[^a-z0-9_]", Pattern.CASE_INSENSITIVE).matcher(textEntry)
        when {
            textEntry == "" -> binding.changeUsernameInput.error = "Username cannot be blank."
            // Exactly 15 characters passes; a 16-character name fails here.
            textEntry.length > 15 ->
                binding.changeUsernameInput.error = "Username must be less than 15 characters."
            m.find() -> binding.changeUsernameInput.error =
                "Username can only contain letters, numbers, or underscores."
            else -> {
                // Set before launching, so the taken observer can tie the coming result to this
                // text.
                checkedUsername = textEntry
                checkJob = viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.checkIfUsernameIsTaken(textEntry)
                }
            }
        }
    }
}
