/*
 * Turns on options-menu callbacks so the toolbar's home button goes back, and installs the
 * layout's toolbar as the action bar. In onViewCreated it fills the username and email fields from
 * userPreferences and wires the three rows to navigation actions.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.zenlevia.zenlevia.databinding.FragmentAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Account settings: shows the stored username and email, and leads to the screens that change
 * them and the password.
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment<FragmentAccountBinding>(FragmentAccountBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, a home button press is not delivered to onOptionsItemSelected.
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

        // first() suspends until each flow emits, and runBlocking keeps the main thread waiting
        // until both fields are set.
        runBlocking {
            binding.editUsername.text = userPreferences.userUsername.first()
            binding.editEmail.text = userPreferences.getUserEmail().first()
        }

        // Each row navigates from this screen without passing arguments.
        binding.usernameLayout.setOnClickListener {
            findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToUsernameFragment())
        }
        binding.emailLayout.setOnClickListener {
            findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToEmailFragment())
        }
        binding.passwordLayout.setOnClickListener {
            findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToChangePasswordFragment())
        }
    }
}
