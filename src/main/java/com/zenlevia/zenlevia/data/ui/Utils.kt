/*
 * Provides UI helpers for setting view visibility and enabling, showing snackbar messages, turning
 * API failures into a snackbar, the signup sheet or a message, vibrating when a stored preference
 * allows it, and navigating to login. Each @JvmName wrapper exposes an extension to Java as a
 * static UtilsKt method.
 */
@file:JvmName("UtilsKt")

package com.zenlevia.zenlevia.data.ui

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.UserPreferences
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.ui.auth.LoginFragment
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.SignupBottomSheet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject

/**
 * GONE, not INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@JvmName("setVisible")
fun visible(view: View, isVisible: Boolean) = view.visible(isVisible)

fun View.enable(enabled: Boolean) {
    isEnabled = enabled
    // Disabled views are drawn at half opacity, so the enabled flag and the look always change
    // together.
    alpha = if (enabled) 1f else 0.5f
}

@JvmName("setEnabled")
fun enable(view: View, enabled: Boolean) = view.enable(enabled)

fun View.snackbar(message: String, action: (() -> Unit)? = null) {
    try {
        val indicator = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        action?.let { retryAction ->
            indicator.setAction("Retry") {
                retryAction()
            }
        }
        indicator.show()
    } catch (e: IllegalArgumentException) {
        // No suitable parent view to show the snackbar in
    }
}

/**
 * Returns the first error message from a JSON error body. For example, {"email":["taken"]} gives
 * taken and {"detail":"bad"} gives bad. A body that isn't a JSON object, or is an empty object,
 * makes the catch return the raw text.
 */
fun parseResponseBody(failure: Resource.Failure): String {
    // The error body can only be read once
    val errorBody = failure.errorBody!!.string()
    return try {
        val jsonObject = JSONObject(errorBody)
        val key = jsonObject.keys().next()
        val firstError = jsonObject.opt(key)
        if (firstError is JSONArray) {
            firstError.getString(0)
        } else {
            firstError!!.toString()
        }
    } catch (e: Exception) {
        errorBody
    }
}

/**
 * One sheet is shared by every fragment, so the checks keep it from being shown twice. A show that
 * is still pending isn't added yet, but its transaction has already given the sheet its fragment
 * manager, which it keeps until the sheet is gone.
 */
private val signupBottomSheet = SignupBottomSheet()
/**
 * Shows a failure to the user and returns text for the caller. A network error gets the
 * no-connection snackbar with the optional retry. A 401 in LoginFragment gets the credentials
 * message, and other 401s and any 403 get the shared signup sheet. Each of these returns an empty
 * string. Any other code returns parseResponseBody's message for the caller to show.
 */
fun Fragment.handleApiError(
    failure: Resource.Failure,
    retry: (() -> Unit)? = null
): String {
    if (failure.isNetworkError) {
        requireView().snackbar("Please check your internet connection", retry)
    } else {
        when (failure.errorCode) {
            401 -> {
                if (this is LoginFragment) {
                    requireView().snackbar("You've entered an incorrect email or password")
                } else {
                    @Suppress("DEPRECATION")
                    if (signupBottomSheet.fragmentManager == null) {
                        signupBottomSheet.show(parentFragmentManager, "SignupBottomSheet")
                    }
                }
            }
            403 -> {
                @Suppress("DEPRECATION")
                if (signupBottomSheet.fragmentManager == null) {
                    signupBottomSheet.show(parentFragmentManager, "SignupBottomSheet")
                }
            }
            else -> {
                return parseResponseBody(failure)
            }
        }
    }

    return ""
}

@JvmName("handleApiErrorOf")
fun handleApiError(fragment: Fragment, failure: Resource.Failure, retry: (() -> Unit)? = null) =
    fragment.handleApiError(failure, retry)

fun vibrateOnChoiceSelection(context: Context) {
    val userPreferences = UserPreferences(context)
    // runBlocking blocks the calling thread until the preference's first value arrives.
    val vibrationEnabled = runBlocking { userPreferences.vibrationEnabled.first() }

    if (vibrationEnabled) {
        val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A 25 ms pulse at amplitude 75 on the 1 to 255 scale. Older releases take only a
            // duration.
            val effect = VibrationEffect.createOneShot(25, 75)
            vibrator?.vibrate(effect)
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(25)
        }
    }
}

fun Fragment.navigateToLogin() {
    findNavController().navigate(R.id.authTabCoordinatorFragment)
}
