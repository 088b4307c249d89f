/*
 * Shares SettingsViewModel at activity scope. Save maps the checked radio button to a code and
 * calls saveGender in a view-lifecycle coroutine. The observer on saveGenderResponse shows the
 * progress bar while loading. On success it stores the gender from the response, clears the
 * response and goes back; on failure it passes the error to handleApiError and clears the response
 * without leaving.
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
import com.zenlevia.zenlevia.databinding.FragmentChangeGenderBinding
import com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Picks the gender, "M" or "F", with the stored one preselected; Save in the toolbar sends it and
 * goes back, and does nothing while neither is chosen.
 */
@AndroidEntryPoint
class ChangeGenderFragment : Hilt_ChangeGenderFragment<FragmentChangeGenderBinding>(FragmentChangeGenderBinding::inflate) {

    private val viewModel: SettingsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the toolbar menu and home button callbacks to reach this fragment.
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
            // Example: with femaleRadioBtn checked this gives "F"; with nothing checked the id is
            // -1, so gender is null.
            val gender = when (binding.genderRadioGroup.checkedRadioButtonId) {
                R.id.maleRadioBtn -> "M"
                R.id.femaleRadioBtn -> "F"
                else -> null
            }
            // A null gender skips the save, yet the item still counts as handled.
            gender?.let {
                viewLifecycleOwner.lifecycleScope.launch { viewModel.saveGender(it) }
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.progressBar.visible(false)

        // A stored value other than "M" or "F" leaves both buttons unchecked.
        when (runBlocking { userPreferences.userGender.first() }) {
            "M" -> binding.maleRadioBtn.isChecked = true
            "F" -> binding.femaleRadioBtn.isChecked = true
        }

        viewModel.saveGenderResponse.observe(viewLifecycleOwner) {
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    // The local copy is updated only when the response carries a non-null gender;
                    // the screen goes back either way.
                    it.value.gender?.let { gender -> runBlocking { userPreferences.saveUserGender(gender) } }
                    viewModel.removeSaveGenderResponse()
                    activity?.onBackPressed()
                }
                is Resource.Failure -> {
                    handleApiError(it)
                    // The screen stays open on failure, so a choice can be saved again.
                    viewModel.removeSaveGenderResponse()
                }
                else -> {}
            }
        }
    }
}
