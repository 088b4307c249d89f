/*
 * Runs the log-in page. Two text fields decide whether the log-in button is enabled, and the
 * button calls AuthViewModel.login. The loginResponse observer either stores the session and
 * navigates to the home page, or shows the error under the password field. Google sign-in starts
 * an activity for result with request code 1001, and onActivityResult passes the returned server
 * auth code to socialSignIn or shows a toast when there is none.
 */
package com.zenlevia.zenlevia.ui.auth

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.enable
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentLoginBinding
import com.zenlevia.zenlevia.ui.base.profile.ForgotPasswordBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The Log in page of the sign-in screen: username or email and password, Google sign-in, and the
 * forgotten-password sheet.
 */
@AndroidEntryPoint
class LoginFragment :
    Hilt_LoginFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {
    private val viewModel: AuthViewModel by viewModels()
    /**
     * One sheet instance per fragment, reused for every tap on the forgotten-password button.
     */
    private val modalBottomSheet = ForgotPasswordBottomSheet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with the button disabled until both fields hold text.
        visible(binding.progressBar, false)
        enable(binding.loginBtn, false)

        binding.googleSignIn.setOnClickListener {
            googleSignIn()
        }

        binding.forgotPasswordBtn.setOnClickListener {
            // showNow adds the sheet synchronously, so isAdded is already true if the button is
            // tapped again before the sheet appears, and a second show is skipped.
            if (!modalBottomSheet.isAdded) {
                modalBottomSheet.showNow(parentFragmentManager, ForgotPasswordBottomSheet.TAG)
            }
        }

        // Observed with viewLifecycleOwner, so the observer is removed along with the view and a
        // recreated view does not get a second one.
        viewModel.loginResponse.observe(viewLifecycleOwner) {
            // The progress bar shows only while the state is Loading; Success and Failure both
            // hide it.
            visible(binding.progressBar, it is Resource.Loading)

            when (it) {
                is Resource.Success -> {
                    // lifecycleScope belongs to the fragment. If the fragment is destroyed before
                    // the saves finish, the coroutine is cancelled and navigation does not run.
                    lifecycleScope.launch {
                        // The user id, token and user data are saved before navigating away.
                        viewModel.saveUserId(it.value.user.id.toString())
                        viewModel.saveAuthToken(it.value.key)
                        viewModel.setUserData(it.value.user)
                        findNavController().navigate(
                            AuthTabCoordinatorFragmentDirections.actionAuthTabCoordinatorFragmentToCoreHomePageFragment()
                        )
                    }
                }
                // A wrong password (401) shows its message from handleApiError, which knows this
                // page; any other error text goes under the password field.
                is Resource.Failure -> {
                    // ifEmpty turns an empty message into null, which clears the field's error
                    // instead of showing a blank one.
                    binding.loginPassword.error = handleApiError(this, it).ifEmpty { null }
                }
                else -> {}
            }
        }

        // One watcher serves both fields. Any edit clears the password error and recomputes
        // whether the button is enabled.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                binding.loginPassword.error = null
                // For example, a username of "bob" with a password of three spaces trims to an
                // empty password, so the button stays disabled.
                enable(binding.loginBtn, username().isNotEmpty() && password().isNotEmpty())
            }
        }
        binding.loginUsername.editText?.addTextChangedListener(watcher)
        binding.loginPassword.editText?.addTextChangedListener(watcher)

        binding.loginBtn.setOnClickListener {
            viewModel.login(username(), password())
        }
    }

    private fun username() = binding.loginUsername.editText?.text.toString().trim()

    private fun password() = binding.loginPassword.editText?.text.toString().trim()

    private fun googleSignIn() {
        try {
            // The server auth code requested here is what onActivityResult forwards to
            // socialSignIn, as on the sign-up page.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(resources.getString(R.string.google_client_id))
                .requestEmail()
                .build()
            val mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
            // Signing out first clears the cached account, so the account chooser appears again
            // instead of reusing the last Google account.
            mGoogleSignInClient.signOut()
            // 1001 must match the request code checked in onActivityResult.
            startActivityForResult(mGoogleSignInClient.signInIntent, 1001)
        } catch (e: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1001) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // A failed task and a getResult that throws ApiException both leave authCode null,
            // which leads to the toast below.
            val authCode = if (task.isSuccessful) {
                try {
                    task.getResult(ApiException::class.java).serverAuthCode
                } catch (e: ApiException) {
                    null
                }
            } else null
            if (authCode != null) {
                viewModel.socialSignIn(authCode, 0)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Something went wrong. Google sign in failed.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
