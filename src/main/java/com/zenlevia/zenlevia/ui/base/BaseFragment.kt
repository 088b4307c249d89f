/*
 * Gives each screen fragment a view binding made by the supplied inflater function, the injected
 * UserPreferences and the activity-wide SharedViewModel. On every resume it shows or hides the
 * system bars according to the subclass's shouldShowSystemBars. Shared helpers cover the bottom
 * bar during list scrolling, the login check, the sign-up sheet and a light vibration.
 */
package com.zenlevia.zenlevia.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomappbar.BottomAppBar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.UserPreferences
import com.zenlevia.zenlevia.data.ui.vibrateOnChoiceSelection
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.SignupBottomSheet
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SharedViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Base of the app's screens: inflates the view binding, holds the injected preferences and the
 * activity-scoped SharedViewModel, and offers the helpers the screens share.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB
) : Fragment() {

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * Scoped to the activity, so every fragment in that activity gets the same instance.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    private val signupBottomSheet by lazy { SignupBottomSheet() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = bindingInflater(inflater)
        return binding.root
    }

    /**
     * Runs on each resume because the window belongs to the activity, so the screen coming to the
     * front reapplies its own choice over the previous screen's.
     */
    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (shouldShowSystemBars()) {
            controller.show(WindowInsetsCompat.Type.systemBars())
        } else {
            // Set before hiding, so the hidden bars can be swiped in briefly and then hide again.
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /** A full-screen screen (e.g. a quiz level) returns false to hide the system bars. */
    open fun shouldShowSystemBars(): Boolean = true

    /** Hides the activity's bottom bar while the list scrolls down and shows it again on the way up. */
    fun setupScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Looked up on every scroll event. A detached fragment, or an activity without the
                // bar, returns early, and a dy of 0 changes nothing.
                val bottomBar = activity?.findViewById<BottomAppBar>(R.id.bottomBar) ?: return
                if (dy > 0) bottomBar.performHide() else if (dy < 0) bottomBar.performShow()
            }
        })
    }

    /**
     * Once compiled, this extension and the member setupScrollListener(RecyclerView) would share a
     * JVM signature, because the receiver becomes the first parameter. The distinct JvmName avoids
     * the clash, and vibrateSubtleOf below does the same.
     */
    @JvmName("setupScrollListenerOf")
    fun RecyclerView.setupScrollListener() = setupScrollListener(this)

    /**
     * runBlocking blocks the calling thread until authToken emits its first value, and any
     * non-null token counts as logged in.
     */
    fun isUserLoggedIn(): Boolean = runBlocking { userPreferences.authToken.first() != null }

    fun showSignUpBottomSheet() {
        if (!signupBottomSheet.isAdded) {
            signupBottomSheet.showNow(parentFragmentManager, "SignupBottomSheet")
        }
    }

    fun vibrateSubtle(context: Context) = vibrateOnChoiceSelection(context)

    @JvmName("vibrateSubtleOf")
    fun Context.vibrateSubtle() = vibrateOnChoiceSelection(this)
}
