/*
 * Shows the user's saved bio, gender and cover color and opens a separate edit screen for each of
 * them. When the view is created, it reads each stored preference once, blocking the main thread
 * until the flow emits. It then fills the fields, makes the layout's toolbar the action bar and
 * wires each row to its navigation action.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentProfileSettingsUpdateBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class ProfileSettingsUpdateFragment :
    Hilt_ProfileSettingsUpdateFragment<FragmentProfileSettingsUpdateBinding>(FragmentProfileSettingsUpdateBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts into menu callbacks so that the toolbar's home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Makes the toolbar's home/up item behave like the system back button, leaving
                // this screen.
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
        val appCompatActivity = activity as AppCompatActivity
        // Once the toolbar is the support action bar, its home item is delivered as
        // android.R.id.home to onOptionsItemSelected.
        appCompatActivity.setSupportActionBar(binding.toolbar)
        binding.progressBar.visible(false)
        binding.bioLayout.setOnClickListener {
            navigateToDestination(ProfileSettingsUpdateFragmentDirections.actionProfileSettingsUpdateFragmentToChangeBioFragment())
        }
        binding.genderLayout.setOnClickListener {
            navigateToDestination(ProfileSettingsUpdateFragmentDirections.actionProfileSettingsUpdateFragmentToChangeGenderFragment())
        }
        binding.coverLayout.setOnClickListener {
            navigateToDestination(ProfileSettingsUpdateFragmentDirections.actionProfileSettingsUpdateFragmentToChangeCoverFragment())
        }

    }

    private fun updateUI() {
        // Only the first emitted value is used. "M" and "F" map to labels, and any other stored
        // value shows "Not Selected".
        val gender = runBlocking { userPreferences.userGender.first() }
        val genderString = when (gender) {
            "M" -> "Male"
            "F" -> "Female"
            else -> "Not Selected"
        }
        // Tint the cover circle with the user's saved cover color
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.cover_circle)
        runBlocking {
            // SRC_ATOP keeps the circle drawable's shape and replaces its color. The stored cover
            // value must be a string that Color.parseColor accepts, for example "#FF5722".
            drawable!!.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.parseColor(userPreferences.userCover.first()),
                BlendModeCompat.SRC_ATOP
            )
            binding.coverColor.background = drawable
            binding.editBio.setText(userPreferences.userBio.first())
            binding.editGender.setText(genderString)
        }

    }

    /**
     * Every row's click listener routes through here with its generated NavDirections.
     */
    private fun navigateToDestination(destination: NavDirections) {
        findNavController().navigate(destination)
    }


}
