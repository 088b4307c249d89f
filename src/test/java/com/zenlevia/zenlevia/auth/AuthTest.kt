/*
 * Tests sign-up, log-in, password reset, log-out and token checks through the app's screens
 * against the fake backend. openPage navigates to the sign-in coordinator, switches its ViewPager2
 * to the wanted page and returns that page's fragment. The Fragment extensions type, field and
 * click act on views inside a page or sheet. The token property reads the stored auth token, so
 * tests can check whether a session was kept or cleared.
 */
package com.zenlevia.zenlevia.auth

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.testing.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AuthTest : AppTest() {

    /** Opens the sign-in screen on [page] (0 log in, 1 sign up) and returns that page. */
    private fun openPage(activity: MainActivity, page: Int): Fragment {
        // Navigates straight to the sign-in screen instead of going through the sign-up sheet.
        navController(activity).navigate(R.id.authTabCoordinatorFragment)
        // The navigation transaction is asynchronous, so the test waits until the coordinator's
        // view pager exists.
        waitFor("sign-in screen") { currentFragment(activity)?.view?.findViewById<ViewPager2>(R.id.viewPager) != null }
        val coordinator = currentFragment(activity)!!
        // Without smooth scrolling the page switch takes effect at once, with no animation to wait
        // out.
        coordinator.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(page, false)
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and here
        // the item id matches the position. The test waits until that page's view is actually
        // shown.
        waitFor("page $page") { coordinator.childFragmentManager.findFragmentByTag("f$page")?.view?.isShown == true }
        return coordinator.childFragmentManager.findFragmentByTag("f$page")!!
    }

    private fun Fragment.type(id: Int, text: String) {
        // The id names a TextInputLayout, and the text goes into the EditText inside it.
        requireView().findViewById<TextInputLayout>(id).editText!!.setText(text)
    }

    private fun Fragment.field(id: Int): TextInputLayout = requireView().findViewById(id)

    private fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
    }

    /**
     * A getter, so every read blocks for the current stored value instead of caching the first
     * one.
     */
    private val token get() = runBlocking { preferences.authToken.first() }

    @Test
    fun theSignUpSheetOpensTheSignInScreenWithItsTwoTabs() {
        val activity = launch()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_nav_profile
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("SignupBottomSheet") as DialogFragment
        // The sheet's login button leads to the sign-in screen, which opens on its log-in page.
        sheet.requireView().findViewById<View>(R.id.loginBtn).performClick()
        waitFor("sign-in screen") { navController(activity).currentDestination?.id == R.id.authTabCoordinatorFragment }
        waitForText({ activity.window.decorView }, "Log in with username or email")
        assertTrue(visibleTexts(activity).containsAll(listOf("Log in", "Sign up")))
    }

    @Test
    fun signingUpStoresTheSessionAndGoesHome() {
        val activity = launch()
        val page = openPage(activity, 1)
        page.type(R.id.signUpUsername, "newbie")
        page.type(R.id.signUpEmail, "newbie@example.com")
        page.type(R.id.signUpPassword, "secret1")
        val button = page.requireView().findViewById<View>(R.id.signUpBtn)
        // The sign-up button is enabled only once the three fields pass checking, which may finish
        // after the typing, hence the wait.
        waitFor("sign-up enabled") { button.isEnabled }
        button.performClick()
        waitFor("home") { navController(activity).currentDestination?.id == R.id.CoreHomePageFragment }
        val user = synchronized(backend.store) { backend.store.userByName("newbie")!! }
        // Both the stored user id and the stored token must be the ones the server holds for the
        // new user.
        assertEquals(user.id.toString(), runBlocking { preferences.userId.first() })
        assertEquals(synchronized(backend.store) { backend.store.tokenFor(user) }, token)
    }

    @Test
    fun aTakenUsernameIsRefusedOnItsField() {
        createUser("alice")
        val page = openPage(launch(), 1)
        page.type(R.id.signUpEmail, "other@example.com")
        page.type(R.id.signUpPassword, "secret1")
        // Once "alice" is typed, the check for a taken name marks the field and keeps the button
        // disabled, even with valid email and password.
        page.type(R.id.signUpUsername, "alice")
        waitFor("taken error") { page.field(R.id.signUpUsername).error == "Username is already taken." }
        assertFalse(page.requireView().findViewById<View>(R.id.signUpBtn).isEnabled)
    }

    @Test
    fun aServerRefusalShowsOnTheFieldItNames() {
        val page = openPage(launch(), 1)
        page.type(R.id.signUpUsername, "ivy")
        page.type(R.id.signUpPassword, "secret1")
        page.type(R.id.signUpEmail, "ivy@mail.x")
        waitFor("sign-up enabled") { page.requireView().findViewById<View>(R.id.signUpBtn).isEnabled }
        page.click(R.id.signUpBtn)
        waitFor("email error") { page.field(R.id.signUpEmail).error == "Enter a valid email address." }
        assertNull(token)
    }

    @Test
    fun loggingInWithTheRightPasswordGoesHomeSignedIn() {
        val user = createUser("bob")
        val activity = launch()
        val page = openPage(activity, 0)
        // With both fields empty, log-in stays disabled.
        assertFalse(page.requireView().findViewById<View>(R.id.loginBtn).isEnabled)
        page.type(R.id.loginUsername, "bob@example.com")
        page.type(R.id.loginPassword, "secret1")
        page.click(R.id.loginBtn)
        waitFor("home") { navController(activity).currentDestination?.id == R.id.CoreHomePageFragment }
        assertEquals(user.id.toString(), runBlocking { preferences.userId.first() })
        assertEquals("bob", runBlocking { preferences.userUsername.first() })
        assertTrue(token != null)
    }

    @Test
    fun aWrongPasswordShowsTheMessageAndStaysSignedOut() {
        createUser("bob")
        val activity = launch()
        val page = openPage(activity, 0)
        page.type(R.id.loginUsername, "bob")
        page.type(R.id.loginPassword, "wrong12")
        page.click(R.id.loginBtn)
        // A wrong password keeps the sign-in screen current and stores no token.
        waitForText({ activity.window.decorView }, "You've entered an incorrect email or password")
        assertEquals(R.id.authTabCoordinatorFragment, navController(activity).currentDestination?.id)
        assertNull(token)
    }

    @Test
    fun theSignUpPageLinksToTheTermsAndToSupport() {
        val activity = launch()
        val terms = openPage(activity, 1).requireView().findViewById<TextView>(R.id.signUpTerms)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).first().onClick(terms)
        waitFor("terms") { navController(activity).currentDestination?.id == R.id.TOSFragment }
        // The terms page replaced the sign-in screen, so openPage navigates to it again before
        // tapping the support button.
        openPage(activity, 1).click(R.id.contactUsBtn)
        waitFor("support") { navController(activity).currentDestination?.id == R.id.supportFragment }
    }

    @Test
    fun googleSignInThatTheServiceRefusesShowsTheFailure() {
        val activity = launch()
        val page = openPage(activity, 0)
        page.click(R.id.googleSignIn)
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        // Google sign-in starts the Google Sign-In library's hub activity for a result.
        assertTrue(started.intent.component!!.className.endsWith("SignInHubActivity"))
        // A cancelled result with no data is the path that ends in the failure toast.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("Something went wrong. Google sign in failed.", ShadowToast.getTextOfLatestToast())
        assertNull(token)
    }

    @Test
    fun forgotPasswordChecksTheEmailThenShowsTheSuccessView() {
        createUser("carol")
        val page = openPage(launch(), 0)
        page.click(R.id.forgotPasswordBtn)
        idle()
        val sheet = page.parentFragmentManager.findFragmentByTag("ForgotPasswordBottomSheet")!!
        sheet.type(R.id.forgotPasswordEmailInput, "carol@example")
        // "carol@example" has no domain suffix and is rejected on the spot, so the error is read
        // without waiting.
        sheet.click(R.id.forgotPasswordBtn)
        assertEquals("Please enter a valid email.", sheet.field(R.id.forgotPasswordEmailInput).error)
        sheet.type(R.id.forgotPasswordEmailInput, "carol@example.com")
        sheet.click(R.id.forgotPasswordBtn)
        // A valid address goes to the server. On success the success container replaces the form.
        waitFor("success view") { sheet.requireView().findViewById<View>(R.id.forgotPasswordSuccessContainer).isShown }
        assertFalse(sheet.requireView().findViewById<View>(R.id.forgotPasswordFormContainer).isShown)
    }

    @Test
    fun loggingOutFromTheProfileMenuRestartsSignedOut() {
        createUser("erin")
        signIn("erin")
        val activity = launch()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_nav_profile
        waitForText({ activity.window.decorView }, "erin")
        activity.findViewById<View>(R.id.profileSettingsMenu).performClick()
        idle()
        // The profile sheet lives in the child fragment manager of a top-level fragment, so each
        // one is searched. single() demands exactly one match.
        val sheet = activity.supportFragmentManager.fragments.mapNotNull { f ->
            f.childFragmentManager.findFragmentByTag("ProfileBottomSheet")
        }.single()
        sheet.click(R.id.profileLogoutUserSettingsMenu)
        // Logging out finishes this activity and starts a fresh MainActivity, with the token and
        // user id both cleared.
        waitFor("restart") { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(token)
        assertNull(runBlocking { preferences.userId.first() })
    }

    @Test
    fun aStaleTokenIsRecheckedAndCleared() {
        val id = createUser("dave").id
        runBlocking {
            preferences.saveUserId(id.toString())
            // A user id and a token the server doesn't know are saved before launch. At start-up
            // the app checks the token and clears it.
            preferences.saveAuthToken("stale")
        }
        launch()
        waitFor("token cleared") { token == null }
    }
}
