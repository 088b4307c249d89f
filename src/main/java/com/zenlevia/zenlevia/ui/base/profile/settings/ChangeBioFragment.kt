/*
 * The view model is shared at activity scope, so its save response outlives this fragment's view.
 * Save trims the input and calls saveBio in a view-lifecycle coroutine. The observer on
 * saveBioResponse shows the progress bar while loading. On success it stores the returned bio in
 * userPreferences, clears the response and goes back; on failure it puts the error under the input
 * and clears the response.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings

import android.os.Bundle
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
import com.zenlevia.zenlevia.databinding.FragmentChangeBioBinding
import com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Edits the bio, starting from the stored one; Save in the toolbar sends it and goes back.
 */
@AndroidEntryPoint
class ChangeBioFragment : Hilt_ChangeBioFragment<FragmentChangeBioBinding>(FragmentChangeBioBinding::inflate) {

    /**
     * Scoped to the activity, so this instance and its responses outlive the fragment's view.
     */
    private val viewModel: SettingsViewModel by activityViewModels()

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
            // Only outer whitespace is dropped: "  hello world " is sent as "hello world".
            val bio = binding.changeBioInput.editText?.text.toString().trim()
            // Tied to the view, so the call is cancelled if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.saveBio(bio)
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.progressBar.visible(false)
        // Blocks until the stored bio's flow emits, so the field is filled before the observer is
        // registered.
        binding.changeBioInput.editText?.setText(runBlocking { userPreferences.userBio.first() })

        viewModel.saveBioResponse.observe(viewLifecycleOwner) {
            // Visible only for Loading; Success and Failure hide it before they are handled.
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    runBlocking { userPreferences.saveUserBio(it.value.bio) }
                    // Cleared so that a later observer does not save and go back again.
                    viewModel.removeSaveBioResponse()
                    activity?.onBackPressed()
                }
                is Resource.Failure -> {
                    // The screen stays open on failure, keeping the typed text for another try.
                    binding.changeBioInput.error = handleApiError(it)
                    viewModel.removeSaveBioResponse()
                }
                else -> {}
            }
        }
    }
}
