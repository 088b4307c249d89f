/*
 * Shows three account switches (voting vibration, AMA enabled, AMA private), fills them from
 * stored preferences and sends a toggle request through the activity's SettingsViewModel when the
 * user flips one. Each request's LiveData result drives the shared progress bar. On success the
 * returned value is written to preferences. On failure the error is handled and the switch goes
 * back to the stored value. In both cases the response is then cleared in the view model. The
 * switch listeners are attached last, so the initial values set above them send nothing.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentUserExperienceBinding
import com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class UserExperienceFragment :
    Hilt_UserExperienceFragment<FragmentUserExperienceBinding>(FragmentUserExperienceBinding::inflate) {

    /**
     * Scoped to the activity, so the instance and any value its LiveData holds outlive this
     * fragment's view, and a new observer is handed the last value again.
     */
    private val viewModel by activityViewModels<SettingsViewModel>()

    /** True while a switch is set back to the saved value, so no toggle request goes out. */
    private var restoringSwitch = false

    /** Sets [switch] back to the [saved] value without sending a toggle request. */
    private fun restoreSwitch(switch: CompoundButton, saved: Boolean) {
        // The flag must be raised before isChecked changes, because a changed value fires the
        // change listener at once, during that assignment.
        restoringSwitch = true
        switch.isChecked = saved
        restoringSwitch = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call the fragment is not asked about menu items, so the toolbar's home
        // arrow would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // runBlocking holds the main thread until each preference's first value is read. These
        // assignments run before the listeners exist, so they trigger no request.
        binding.vibrationSwitch.isChecked = runBlocking { userPreferences.vibrationEnabled.first() }

        binding.AMASwitch.isChecked = runBlocking { userPreferences.amaEnabled.first() }

        binding.AMAPrivateSwitch.isChecked = runBlocking { userPreferences.amaPrivate.first() }

        viewModel.saveVotingVibrationResponse.observe(viewLifecycleOwner, { response ->

            binding.progressBar.visible(response is Resource.Loading)
            if (response is Resource.Success) {
                // Stores the value the server returned, not the switch state, so preferences
                // follow the server's answer.
                runBlocking { userPreferences.saveVotingVibration(response.value.vibration_enabled) }

                viewModel.removeToggleVotingVibrationResponse()
            } else if (response is Resource.Failure) {
                handleApiError(response)

                // The switch still shows the user's failed choice. For example, stored false and
                // the user turns it on, then the request fails: it is put back to false without
                // sending another toggle.
                restoreSwitch(binding.vibrationSwitch, runBlocking { userPreferences.vibrationEnabled.first() })

                viewModel.removeToggleVotingVibrationResponse()
            }
        })

        viewModel.saveAMAEnabledResponse.observe(viewLifecycleOwner, { response ->

            binding.progressBar.visible(response is Resource.Loading)
            if (response is Resource.Success) {
                runBlocking { userPreferences.saveAMASelection(response.value.ama_enabled) }

                viewModel.removeAMAEnabledToggleResponse()
            } else if (response is Resource.Failure) {
                handleApiError(response)

                restoreSwitch(binding.AMASwitch, runBlocking { userPreferences.amaEnabled.first() })

                viewModel.removeAMAEnabledToggleResponse()
            }
        })

        viewModel.saveAMAPrivateResponse.observe(viewLifecycleOwner, { response ->

            binding.progressBar.visible(response is Resource.Loading)
            if (response is Resource.Success) {
                runBlocking {
                    userPreferences.saveAMAPrivateSelection(response.value.is_ama_private)
                }

                viewModel.removeAMAPrivateResponse()
            } else if (response is Resource.Failure) {
                handleApiError(response)

                restoreSwitch(binding.AMAPrivateSwitch, runBlocking { userPreferences.amaPrivate.first() })

                viewModel.removeAMAPrivateResponse()
            }
        })

        binding.vibrationSwitch.setOnCheckedChangeListener { _, _ ->
            if (restoringSwitch) return@setOnCheckedChangeListener
            viewLifecycleOwner.lifecycleScope.launch {
                // The checked value is ignored. The view model's toggle call takes no argument, so
                // the new state is not passed from here.
                viewModel.toggleVotingVibration()
            }
        }

        binding.AMASwitch.setOnCheckedChangeListener { _, _ ->
            if (restoringSwitch) return@setOnCheckedChangeListener
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.toggleAMAEnabled()
            }
        }

        binding.AMAPrivateSwitch.setOnCheckedChangeListener { _, _ ->
            if (restoringSwitch) return@setOnCheckedChangeListener
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.toggleAMAPrivate()
            }
        }
    }

}
