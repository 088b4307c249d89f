/*
 * Shows a settings screen as a vertical list of nine fixed entries, each tagged with a numeric id
 * that the click handler maps to a navigation destination or to logout. The toolbar becomes the
 * activity's action bar, and its home button hands off to the activity's back handling. Logout
 * reads the app id, clears stored auth and then asks the shared view model to log out. The
 * observed response drives a progress bar, reports failures through handleApiError, and on success
 * restarts MainActivity in a fresh task.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.CustomSettingsAdapter
import com.zenlevia.zenlevia.data.models.SettingsDataItem
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentProfileSettingsBinding
import com.zenlevia.zenlevia.ui.base.BaseFragment
import com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class ProfileSettingsFragment : Hilt_ProfileSettingsFragment<FragmentProfileSettingsBinding>(FragmentProfileSettingsBinding::inflate) {

    /**
     * Scoped to the host activity, so every fragment of that activity gets this same instance and
     * its logoutResponse.
     */
    private val viewModel: SettingsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the fragment to receive onOptionsItemSelected, including the toolbar's home
        // item handled below.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

//        initialise toolbar
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)


//        init recycler view
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            // The third argument is the id that navigateToItemSettings switches on, so a new or
            // renumbered entry needs a matching branch there.
            val items: ArrayList<SettingsDataItem> = ArrayList()
            items.add(SettingsDataItem("Profile", "Change your cover, bio, and other profile details.",  1))
            items.add(SettingsDataItem("Account", "Change your username, email or password.", 2))
            items.add(SettingsDataItem("User Experience", "Voting vibration and open for questions (AMA)", 3))
            items.add(SettingsDataItem("Followed Topics", "Unfollow topics you currently follow.", 4))
            items.add(SettingsDataItem("Blocked Users", "Unblock users you currently have blocked.", 5))
            items.add(SettingsDataItem("Support", "Submit a question or concern to us.", 6))
            items.add(SettingsDataItem("Privacy", "Read how we use your data.", 7))
            items.add(SettingsDataItem("Terms of Service", "Read the rules and regulations of ZenleVia.", 8))
            items.add(SettingsDataItem("Logout", "Logout from your account.", 9))

            val onClickListener: CustomSettingsAdapter.OnClickListener =
                CustomSettingsAdapter.OnClickListener { item -> navigateToItemSettings(item) }

            this.adapter = CustomSettingsAdapter(items, onClickListener)
        }

        //        observer
        viewModel.logoutResponse.observe(viewLifecycleOwner, Observer {
            // The bar is shown only while the state is Loading and hidden for both Success and
            // Failure.
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    // runBlocking holds the main thread until storage is cleared, so clearing
                    // finishes before the new activity starts.
                    runBlocking {
                        userPreferences.clearAuthStorage()
                    }

                    val intent = Intent(requireContext(), MainActivity::class.java).apply {
                        // CLEAR_TASK together with NEW_TASK drops the current back stack, so
                        // pressing back cannot return to this screen after logout.
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(intent)
                    requireActivity().finish()
                }
                is Resource.Failure -> handleApiError(it)
                // Loading needs no action here because the progress bar line above already covers
                // it.
                Resource.Loading -> {}
            }
        })



    }

    private fun navigateToItemSettings(item: SettingsDataItem) {
        val navController = findNavController()
        // Ids outside 1 to 9 match no branch, so the click does nothing.
        when (item.id) {
            1 -> navController.navigate(R.id.profileSettingsUpdateFragment)
            2 -> navController.navigate(R.id.accountFragment)
            3 -> navController.navigate(R.id.userExperienceFragment)
            4 -> navController.navigate(R.id.followedTopicsFragment)
            5 -> navController.navigate(R.id.blockedUsersFragment)
            6 -> navController.navigate(R.id.supportFragment)
            7 -> navController.navigate(R.id.privacyPolicyFragment)
            8 -> navController.navigate(R.id.TOSFragment)
            9-> logUserOut()
        }
    }

    private fun logUserOut() {
        // The app id is read before auth storage is cleared on the next line, so the value passed
        // to logout is the one stored beforehand.
        val appId = runBlocking { userPreferences.appId.first().toString() }

        runBlocking { userPreferences.clearAuthStorage() }

        // The result is not returned here; it arrives through logoutResponse, which onViewCreated
        // observes.
        lifecycleScope.launch {
            viewModel.logout(appId)
        }
    }
}
