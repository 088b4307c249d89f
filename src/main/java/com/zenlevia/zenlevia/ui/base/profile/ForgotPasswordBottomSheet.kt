/*
 * Shows a bottom sheet where the user requests a password reset by email, then swaps the form for
 * a success view. Typing turns the button on. A click validates the trimmed email and calls
 * forgotPassword on an activity-scoped view model. That view model's forgotPasswordResponse drives
 * the progress bar, the success view and the field's error text.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.enable
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.ForgotPasswordBottomsheetBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ForgotPasswordBottomSheetViewModel
import kotlinx.coroutines.launch

class ForgotPasswordBottomSheet : BottomSheetDialogFragment() {

    /**
     * Obtained with activityViewModels, so the instance and its response are shared with the host
     * activity and outlive this sheet.
     */
    private val viewModel: ForgotPasswordBottomSheetViewModel by activityViewModels()
    private lateinit var binding: ForgotPasswordBottomsheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ForgotPasswordBottomsheetBinding.inflate(inflater, container, false)

        // The sheet opens with the button off and no spinner or error; the watcher below turns the
        // button on once the field holds non-blank text.
        binding.forgotPasswordBtn.enable(false)
        binding.progressBar.visible(false)
        binding.forgotPasswordEmailInput.setError(null)

        binding.forgotPasswordEmailInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input such as "   " trims to empty and keeps the button off; the
                // full format check waits for the click.
                binding.forgotPasswordBtn.enable(s.toString().trim().isNotEmpty())
            }
        })

        binding.forgotPasswordBtn.setOnClickListener {
            val emailInput = binding.forgotPasswordEmailInput
            val email = emailInput.editText?.text.toString().trim()

            if (validateEmail(email)) {
                binding.progressBar.visible(true)
                viewModel.forgotPassword(email)
            }
        }

        viewModel.forgotPasswordResponse.observe(viewLifecycleOwner) { resource ->
            binding.progressBar.visible(resource is Resource.Loading)
            if (resource is Resource.Success) {
                lifecycleScope.launch {
                    binding.forgotPasswordFormContainer.visible(false)
                    binding.forgotPasswordSuccessContainer.visible(true)

                    // Reached only on Success, after the form is hidden; a Failure leaves the
                    // stored response in place.
                    viewModel.removeResponse()
                }
            } else if (resource is Resource.Failure) {
                binding.forgotPasswordFormContainer.visible(true)
                // On Failure the form stays visible and the message from handleApiError becomes
                // the field's error text.
                binding.forgotPasswordEmailInput.setError(handleApiError(resource))
            }
        }

        return binding.root
    }

    private fun validateEmail(email: String): Boolean {
        // Clears any earlier error first, so a valid retry shows no stale message.
        binding.forgotPasswordEmailInput.setError(null)

        if (!isValidEmail(email)) {
            binding.forgotPasswordEmailInput.setError("Please enter a valid email.")
            return false
        }

        return true
    }

    private fun isValidEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    companion object {
        const val TAG = "ForgotPasswordBottomSheet"
    }
}
