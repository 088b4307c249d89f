/*
 * Runs the sign-up screen: it checks the username, email and password locally on every edit, asks
 * AuthViewModel whether the username or email is already taken, and enables the sign-up button
 * only when all three fields are non-empty and free of errors. The error text on each
 * TextInputLayout is the shared validity state: the validators and observers write it, and
 * noErrorMessages reads it. Availability answers and the sign-up result arrive later through
 * LiveData observed in onViewCreated, so the button is recomputed right after an edit and again
 * when an answer lands. A successful result is logged, stored through the view model and followed
 * by navigation home. Google sign-in starts an activity for result and passes the server auth code
 * to the view model.
 */
package com.zenlevia.zenlevia.ui.auth

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.material.textfield.TextInputLayout
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.enable
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentSignupBinding
import com.zenlevia.zenlevia.ui.base.profile.ForgotPasswordBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Hilt injects this fragment through the generated base class, which also receives
 * FragmentSignupBinding::inflate to build the binding used throughout.
 */
@AndroidEntryPoint
class SignupFragment :
    Hilt_SignupFragment<FragmentSignupBinding>(FragmentSignupBinding::inflate) {
    private val viewModel: AuthViewModel by viewModels()
    /**
     * Handle of the newest username availability check, kept so that the next edit can cancel it
     * before starting another.
     */
    private var usernameCheck: Job? = null
    /**
     * Plays the same role as usernameCheck, for the email availability check.
     */
    private var emailCheck: Job? = null
    /**
     * One sheet instance lasts for the fragment's lifetime, and the click handler below checks
     * isAdded before showing it.
     */
    private val modalBottomSheet = ForgotPasswordBottomSheet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // The screen starts with the spinner hidden and sign-up disabled; only the text watchers
        // and the availability observers turn the button on.
        visible(binding.progressBar, false)
        enable(binding.signUpBtn, false)

        binding.googleSignIn.setOnClickListener {
            googleSignIn()
        }

        binding.forgotPasswordBtn.setOnClickListener {
            // Showing a dialog fragment that is already added raises an IllegalStateException, so
            // a second tap while the sheet is open does nothing.
            if (!modalBottomSheet.isAdded) {
                modalBottomSheet.showNow(parentFragmentManager, ForgotPasswordBottomSheet.TAG)
            }
        }

        viewModel.loginResponse.observe(viewLifecycleOwner) {
            // The spinner is shown only for Loading, and any other state hides it.
            visible(binding.progressBar, it is Resource.Loading)

            when (it) {
                is Resource.Success -> {
                    // Within one coroutine the analytics event is logged, then the user id, token
                    // and user data are stored in that order, and navigation to home comes last.
                    lifecycleScope.launch {
                        val bundle = Bundle()
                        bundle.putString(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            "Sign Up " + it.value.user.id
                        )
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)

                        viewModel.saveUserId(it.value.user.id.toString())
                        viewModel.saveAuthToken(it.value.key)
                        viewModel.setUserData(it.value.user)
                        val action =
                            AuthTabCoordinatorFragmentDirections
                                .actionAuthTabCoordinatorFragmentToCoreHomePageFragment()
                        findNavController().navigate(action)
                    }
                }
                is Resource.Failure -> {
                    // The error text is routed by substring: "e-mail" or "email" wins over
                    // "password", which wins over "username", so "email and password required"
                    // lands on the email field. Any other text goes under the password field and,
                    // unlike the other branches, leaves the button enabled.
                    val errorMessage = handleApiError(this, it)
                    if (errorMessage.contains("e-mail") || errorMessage.contains("email")) {
                        binding.signUpEmail.error = errorMessage
                        enable(binding.signUpBtn, false)
                    } else if (errorMessage.contains("password")) {
                        binding.signUpPassword.error = errorMessage
                        enable(binding.signUpBtn, false)
                    } else if (errorMessage.contains("username")) {
                        binding.signUpUsername.error = errorMessage
                        enable(binding.signUpBtn, false)
                    } else {
                        binding.signUpPassword.error = errorMessage
                        enable(binding.signUpBtn, true)
                    }
                }
                else -> {    }
            }
        }

        // Answers from checkIfUsernameIsTaken arrive here after the text watcher has already set
        // the button once. A free name recomputes the button with the same four conditions, and a
        // taken name sets the field error. Loading and failure answers change nothing.
        viewModel.usernameTaken.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val isTaken = it.value.isTaken
                    if (!isTaken) {
                        val username = binding.signUpUsername.editText?.text.toString().trim()
                        val email = binding.signUpEmail.editText?.text.toString().trim()
                        val password = binding.signUpPassword.editText?.text.toString().trim()
                        enable(
                            binding.signUpBtn,
                            password.isNotEmpty() && username.isNotEmpty() && email.isNotEmpty() && noErrorMessages()
                        )
                    } else {
                        displayErrorMessage("Username is already taken.", binding.signUpUsername)
                        enable(binding.signUpBtn, false)
                    }
                }
                else -> {   }
            }
        }

        // Mirrors the username observer for checkIfEmailIsTaken answers. A taken email sets the
        // field error, so noErrorMessages stays false until the email is edited and re-validated.
        viewModel.emailTaken.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val isTaken = it.value.isTaken
                    if (!isTaken) {
                        val username = binding.signUpUsername.editText?.text.toString().trim()
                        val email = binding.signUpEmail.editText?.text.toString().trim()
                        val password = binding.signUpPassword.editText?.text.toString().trim()
                        enable(
                            binding.signUpBtn,
                            password.isNotEmpty() && username.isNotEmpty() && email.isNotEmpty() && noErrorMessages()
                        )
                    } else {
                        displayErrorMessage("Email is already taken.", binding.signUpEmail)
                        enable(binding.signUpBtn, false)
                    }
                }
                else -> {
                }
            }
        }

        // Each watcher validates its own field from the raw text but checks emptiness on the
        // trimmed text of all three fields. The validator runs first, so noErrorMessages sees the
        // new local error, while the availability answer comes later through usernameTaken.
        binding.signUpUsername.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // not used
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // not used
            }

            override fun afterTextChanged(p0: Editable?) {
                val email = binding.signUpEmail.editText?.text.toString().trim()
                val password = binding.signUpPassword.editText?.text.toString().trim()
                // The untrimmed value is validated, so "  bob" fails the character rule because of
                // its spaces, even though the button check trims it.
                validateUsername(p0.toString())
                enable(
                    binding.signUpBtn,
                    email.isNotEmpty() && password.isNotEmpty() && p0.toString().trim()
                        .isNotEmpty() && noErrorMessages()
                )
            }
        })

        binding.signUpEmail.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // not used
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // not used
            }

            override fun afterTextChanged(p0: Editable?) {
                val username = binding.signUpUsername.editText?.text.toString().trim()
                val password = binding.signUpPassword.editText?.text.toString().trim()
                validateEmail(p0.toString())
                enable(
                    binding.signUpBtn,
                    password.isNotEmpty() && username.isNotEmpty() && p0.toString().trim()
                        .isNotEmpty() && noErrorMessages()
                )
            }
        })

        binding.signUpPassword.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // not used
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // not used
            }

            override fun afterTextChanged(p0: Editable?) {
                val username = binding.signUpUsername.editText?.text.toString().trim()
                val email = binding.signUpEmail.editText?.text.toString().trim()
                // A password of six spaces passes validatePassword, but its trimmed form is empty,
                // so the button stays disabled.
                validatePassword(p0.toString())
                enable(
                    binding.signUpBtn,
                    username.isNotEmpty() && email.isNotEmpty() && p0.toString().trim()
                        .isNotEmpty() && noErrorMessages()
                )
            }
        })

        // All three validators run again on the trimmed values, since a field may never have been
        // edited. Re-validating clears an earlier "already taken" error and restarts the
        // availability checks, so only local errors are known when noErrorMessages is read, and
        // the server's answer then comes back through loginResponse.
        binding.signUpBtn.setOnClickListener {
            val email = binding.signUpEmail.editText?.text.toString().trim()
            val username = binding.signUpUsername.editText?.text.toString().trim()
            val password = binding.signUpPassword.editText?.text.toString().trim()
            validateUsername(username)
            validateEmail(email)
            validatePassword(password)
            if (noErrorMessages()) {
                emailSignUp()
            }
        }

        // The span offsets below index into this exact string: "Terms and Conditions" spans 32 to
        // 52 and "Privacy Policy" spans 57 to 71, so changing the wording means moving them.
        val text = "By signing up, you agree to the Terms and Conditions and Privacy Policy"
        val spannableString = SpannableString(text)
        // LinkMovementMethod is what makes ClickableSpan.onClick fire on a tap; without it the
        // spans are only drawn.
        binding.signUpTerms.movementMethod = LinkMovementMethod.getInstance()

        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val action = AuthTabCoordinatorFragmentDirections.actionAuthTabCoordinatorFragmentToTOSFragment()
                findNavController().navigate(action)
            }

            // Only the color is set, and since super is not called, the default underline from
            // ClickableSpan is not drawn.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.yc_text_red)
            }
        }

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val action = AuthTabCoordinatorFragmentDirections.actionAuthTabCoordinatorFragmentToPrivacyPolicyFragment()
                findNavController().navigate(action)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.yc_text_red)
            }
        }

        spannableString.setSpan(clickableSpan1, 32, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpan2, 57, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.signUpTerms.text = spannableString

        binding.contactUsBtn.setOnClickListener {
            val action =
                AuthTabCoordinatorFragmentDirections.actionAuthTabCoordinatorFragmentToSupportFragment()
            findNavController().navigate(action)
        }
    }

    /**
     * A field counts as valid while its error is null, which is why every validator clears its own
     * error before checking.
     */
    private fun noErrorMessages(): Boolean {
        return binding.signUpUsername.error == null && binding.signUpEmail.error == null && binding.signUpPassword.error == null
    }

    /**
     * The checks run in order and stop at the first hit: blank, then longer than 15 characters (15
     * passes, 16 fails), then any character outside letters, digits and underscore. Only a name
     * that passes all three is sent for the availability check.
     */
    private fun validateUsername(textEntry: String) {
        binding.signUpUsername.error = null
        // find() looks for a single disallowed character anywhere, case-insensitively: "Ab_1" has
        // none, while "a-b" matches at '-'.
        val regex = "[^a-z0-9_]"
        val p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        val m = p.matcher(textEntry)
        when {
            textEntry == "" -> {
                displayErrorMessage("Username cannot be blank.", binding.signUpUsername)
            }
            textEntry.length > 15 -> {
                displayErrorMessage(
                    "Username must be less than 15 characters.",
                    binding.signUpUsername
                )
            }
            m.find() -> {
                displayErrorMessage(
                    "Username can only contain letters, numbers, or underscores.",
                    binding.signUpUsername
                )
            }
            else -> {
                checkIfUsernameIsTaken(textEntry)
            }
        }
    }

    private fun checkIfUsernameIsTaken(username: String) {
        // Runs in the view lifecycle scope so the check is cancelled if the view is destroyed, and
        // a newer entry cancels an older check, so an older answer can't arrive last.
        usernameCheck?.cancel()
        usernameCheck = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.checkIfUsernameIsTaken(username)
        }
    }

    /**
     * Checks for blank and then for the email pattern. Only a well-formed address goes to the
     * availability check, which reports back through emailTaken.
     */
    private fun validateEmail(textEntry: String) {
        binding.signUpEmail.error = null
        when {
            textEntry == "" -> {
                displayErrorMessage("Email cannot be blank.", binding.signUpEmail)
            }
            !isValidEmail(textEntry) -> {
                displayErrorMessage("Please enter a valid email.", binding.signUpEmail)
            }
            else -> {
                checkIfEmailIsTaken(textEntry)
            }
        }
    }

    /**
     * Uses the same cancel-then-launch sequence as checkIfUsernameIsTaken, so only the newest
     * email is checked while the view exists.
     */
    private fun checkIfEmailIsTaken(email: String) {
        emailCheck?.cancel()
        emailCheck = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.checkIfEmailTaken(email)
        }
    }

    /**
     * There is no availability check here: "abcde" fails the six-character minimum, and "abcdef"
     * leaves the error cleared.
     */
    private fun validatePassword(textEntry: String) {
        binding.signUpPassword.error = null
        when {
            textEntry == "" -> {
                displayErrorMessage("You must enter a password", binding.signUpPassword)
            }
            textEntry.length < 6 -> {
                displayErrorMessage(
                    "Passwords must be at least 6 characters.",
                    binding.signUpPassword
                )
            }
        }
    }

    /**
     * Patterns.EMAIL_ADDRESS has to match the whole string, not just part of it.
     */
    private fun isValidEmail(email: String) =
        !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    private fun displayErrorMessage(message: String, property: TextInputLayout) {
        property.error = message
    }

    /**
     * Reads the fields again instead of taking the validated values, so it relies on the caller
     * having validated the same trimmed text.
     */
    private fun emailSignUp() {
        val username = binding.signUpUsername.editText?.text.toString().trim()
        val email = binding.signUpEmail.editText?.text.toString().trim()
        val password = binding.signUpPassword.editText?.text.toString().trim()
        // runBlocking waits on the calling thread for the first value of userPreferences.appId,
        // which is passed as areaId.
        val areaId = runBlocking { userPreferences.appId.first() }
        // The trimmed password is passed in both the fourth and the fifth positions.
        viewModel.signup(
            username,
            email,
            password,
            password,
            areaId
        )
    }

    /**
     * Requesting a server auth code with the configured client id makes serverAuthCode available
     * in onActivityResult. signOut clears any earlier signed-in account on this client before the
     * intent starts, and the result returns under request code 1001.
     */
    private fun googleSignIn() {
        try {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(resources.getString(R.string.google_client_id))
                .requestEmail()
                .build()
            val mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
            mGoogleSignInClient.signOut()
            val signInIntent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, 1001)
        } catch (e: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for the 1001 request started in googleSignIn are handled here; all others
        // reach just the superclass.
        if (requestCode == 1001) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // A failed task, or a successful one without a server auth code, shows the same
            // generic toast. Otherwise the code goes to viewModel.socialSignIn with 0 as its
            // second argument.
            if (task.isSuccessful) {
                try {
                    // getResult rethrows a failed task's ApiException, and the catch below shows
                    // that exception's message.
                    val account = task.getResult(ApiException::class.java)
                    val authToken = account.serverAuthCode
                    if (authToken != null) {
                        viewModel.socialSignIn(authToken, 0)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Something went wrong. Google sign in failed.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: ApiException) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
                }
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
