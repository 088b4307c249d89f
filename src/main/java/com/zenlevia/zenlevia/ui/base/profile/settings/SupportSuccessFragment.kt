/*
 * Makes the toolbar the action bar with up acting as back, and wires the single button to a
 * navigation action.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.zenlevia.zenlevia.databinding.FragmentSupportSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Confirms that the support ticket was sent; the button goes home.
 */
@AndroidEntryPoint
class SupportSuccessFragment : Hilt_SupportSuccessFragment<FragmentSupportSuccessBinding>(FragmentSupportSuccessBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the up arrow reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Up uses the activity's back handling rather than the navigation graph.
            activity?.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.submitBtn.setOnClickListener {
            // Uses the graph's action to the core home page; any back-stack popping comes from how
            // that action is defined in the navigation graph, not from this code.
            findNavController().navigate(SupportSuccessFragmentDirections.actionSupportSuccessFragmentToCoreHomePageFragment())
        }
    }
}
