/*
 * Shows a sheet of profile actions for one user: copy or share the profile link, report, block or
 * unblock, and log out when the profile belongs to the signed-in user. The caller must pass the
 * user through showBottomSheetDialog before the view is created, because every label and click
 * handler reads that object. Block and logout requests go through the activity-scoped view model,
 * and the sheet reacts to its blockResponse and logoutResponse LiveData. A successful logout
 * restarts MainActivity in a fresh task.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.UserPreferences
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.user_payload.UserResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.ProfileSettingsBottomsheetBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class ProfileBottomSheet : Hilt_ProfileBottomSheet() {

    private lateinit var binding: ProfileSettingsBottomsheetBinding

    @Inject
    lateinit var userPreferences: UserPreferences
    private lateinit var userResponse: UserResponse
    /**
     * Scoped to the activity rather than this sheet, so blockUser can dismiss the sheet first and
     * still send its request through a view model that stays alive.
     */
    private val profileAttributesViewModel: ProfileAttributesViewModel by activityViewModels()
    /**
     * One child sheet is kept for this fragment's life, and shareUserProfile checks its isAdded
     * flag so a repeated tap does not show it twice.
     */
    private val questionShareBottomSheet = QuestionShareBottomSheet()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileSettingsBottomsheetBinding.inflate(inflater, container, false)
        // A sheet that the system recreated was never given its user, so it closes.
        if (!::userResponse.isInitialized) {
            dismiss()
            return binding.root
        }

        profileAttributesViewModel.blockResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> null
                Resource.Loading, null -> null
                is Resource.Success -> {
                    // The label follows the status returned by the server: true gives "Unblock
                    // <username>", false gives "Block <username>".
                    binding.profileBlockSettingsMenu.text =
                        "${if (it.value.status) "Unblock " else "Block "}${userResponse.username}"
                    profileAttributesViewModel.removeBlockedResponse()
                }
            }
        }

        // The starting label comes from the user object. For example, user_blocked false with
        // username "sam" gives "Block sam".
        binding.profileBlockSettingsMenu.text =
            "${if (userResponse.user_blocked) "Unblock " else "Block "}${userResponse.username}"

        binding.profileReportUserSettingsMenu.text =
            "Report ${userResponse.username}"

        binding.profileCopyBtn.setOnClickListener {
            copyProfileURL()
        }

        binding.profileShareBtn.setOnClickListener {
            shareUserProfile()
        }

        binding.profileReportBtn.setOnClickListener {
            reportUser()
        }

        binding.profileBlockSettingsMenu.setOnClickListener {
            blockUser()
        }

        binding.profileReportUserSettingsMenu.setOnClickListener {
            reportUser()
        }

        binding.profileLogoutUserSettingsMenu.setOnClickListener {
            logUserOut()
        }

        // On the signed-in user's own profile, the report and block entries are hidden and logout
        // is shown instead. Other profiles keep the layout's default visibility.
        if (userResponse.current_user) {
            binding.profileReportBtn.visibility = View.GONE
            binding.reportText.visibility = View.GONE
            binding.profileBlockSettingsMenu.visibility = View.GONE
            binding.profileReportUserSettingsMenu.visibility = View.GONE
            binding.profileLogoutUserSettingsMenu.visibility = View.VISIBLE
        }

        profileAttributesViewModel.logoutResponse.observe(viewLifecycleOwner) {
            // The progress bar is shown only while the logout state is Loading and is hidden for
            // every other state.
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Failure -> {
                    handleApiError(it)
                }
                Resource.Loading -> null
                is Resource.Success -> {
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK removes the existing activities, so Back
                    // cannot return to screens from the signed-in session.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        }

        return binding.root
    }

    /**
     * This only stores the user. It must be called before the sheet's view is created, and the
     * caller shows the sheet separately.
     */
    fun showBottomSheetDialog(user: UserResponse){
        userResponse = user
    }

    private fun copyProfileURL(){
        val clipboardManager =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData =
            ClipData.newPlainText(
                "questionURI",
                "${getString(R.string.base_profile_url)}${userResponse.username}"
            )
        clipboardManager.setPrimaryClip(clipData)
        // The snackbar uses a 1500 ms duration and is shown before the sheet dismisses itself.
        Snackbar.make(binding.root, "User Profile Copied", 1500).show()
        dismiss()
    }

    private fun shareUserProfile(){
        if (!questionShareBottomSheet.isAdded){
            // Only the user id is passed to the share sheet; the other two arguments are null.
            questionShareBottomSheet.showBottomSheetDialog(null, null, userResponse.id)
            questionShareBottomSheet.showNow(parentFragmentManager, "QuestionShareBottomSheet")
        }
    }

    private fun reportUser(){
        dismiss()
        findNavController().navigate(
            R.id.reportUserFragment,
            Bundle().apply {
                // The report screen receives the user's id as an Int under the "targetId" key.
                putInt("targetId", userResponse.id)
            }
        )
    }

    private fun blockUser(){
        dismiss()
        profileAttributesViewModel.sendBlockRequest(userResponse.id)
    }

    private fun logUserOut(){
        // The app id is read into a local variable before clearAuthStorage runs, and each
        // runBlocking waits on the calling thread until its step finishes.
        val appId = runBlocking { userPreferences.appId.first().toString() }

        runBlocking { userPreferences.clearAuthStorage() }
        // The logout result reaches the logoutResponse observer set up in onCreateView.
        lifecycleScope.launch {
            profileAttributesViewModel.logout(appId)
        }
    }

    companion object {
        const val TAG = "ProfileBottomSheet"
    }
}
