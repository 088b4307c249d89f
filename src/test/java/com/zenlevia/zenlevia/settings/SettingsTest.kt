/*
 * Robolectric tests for the settings screens. Each test opens a destination in a launched
 * MainActivity, edits its inputs, saves through the toolbar's action_save item, and then checks
 * the screen, the server store and the app's preference flows. Helpers create and sign in "frank"
 * before launch, wait until the destination is current and its fragment has a view, and find views
 * inside that fragment. The frank property reads the user again from the store under its lock on
 * every access, so it shows the server's state after a save. A few tests instead seed blocks or
 * topic follows, stop the server, or start as a guest.
 */
package com.zenlevia.zenlevia.settings

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.testing.AppTest
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SettingsTest : AppTest() {

    /** Signs in a new user "frank", launches the app and opens [destination]. */
    private fun openSignedIn(destination: Int): Pair<MainActivity, Fragment> {
        // The user must exist and be signed in before launch for the app to start signed in.
        createUser("frank")
        signIn("frank")
        return open(launch(), destination)
    }

    private fun open(activity: MainActivity, destination: Int): Pair<MainActivity, Fragment> {
        navController(activity).navigate(destination)
        // The wait requires both the destination and the fragment's view, since the view can lag
        // behind navigation.
        waitFor("screen") { navController(activity).currentDestination?.id == destination && currentFragment(activity)?.view != null }
        return activity to currentFragment(activity)!!
    }

    private fun Fragment.view(id: Int): View = requireView().findViewById(id)
    private fun Fragment.field(id: Int): TextInputLayout = requireView().findViewById(id)
    /**
     * editText!! requires each input layout to hold an EditText.
     */
    private fun Fragment.type(id: Int, text: String) = field(id).editText!!.setText(text)
    /**
     * Clicks the save item through the activity's Robolectric shadow, as a tap on the toolbar menu
     * would.
     */
    private fun MainActivity.save() = shadowOf(this).clickMenuItem(R.id.action_save)
    /**
     * Looks frank up by the email the tests expect createUser to give him. After an email change
     * this lookup no longer matches.
     */
    private val frank get() = synchronized(backend.store) { backend.store.userByEmail("frank@example.com")!! }

    /** The row of [recyclerView] at [position], once the list has loaded it. */
    private fun row(recyclerView: RecyclerView, position: Int): View {
        // Lays the list out on each check, because the holder at [position] exists only after
        // layout.
        waitFor("row $position") {
            layOut(recyclerView)
            recyclerView.findViewHolderForAdapterPosition(position) != null
        }
        return recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aChangedBioShowsOnTheDetailsScreenAndOnTheServer() {
        val (activity, details) = openSignedIn(R.id.profileSettingsUpdateFragment)
        details.view(R.id.bioLayout).performClick()
        waitFor("bio screen") { navController(activity).currentDestination?.id == R.id.changeBioFragment }
        // Types into the bio screen now current, not the details fragment from before.
        currentFragment(activity)!!.type(R.id.changeBioInput, "Hiker and baker")
        activity.save()
        waitFor("back on details") { navController(activity).currentDestination?.id == R.id.profileSettingsUpdateFragment }
        waitForText({ activity.window.decorView }, "Hiker and baker")
        assertEquals("Hiker and baker", frank.bio)
    }

    @Test
    fun aChosenGenderShowsOnTheDetailsScreen() {
        val (activity, details) = openSignedIn(R.id.profileSettingsUpdateFragment)
        // A new user's gender shows as "Not Selected" before any choice.
        assertTrue(visibleTexts(details.requireView()).contains("Not Selected"))
        details.view(R.id.genderLayout).performClick()
        waitFor("gender screen") { navController(activity).currentDestination?.id == R.id.changeGenderFragment }
        currentFragment(activity)!!.view(R.id.femaleRadioBtn).performClick()
        activity.save()
        waitFor("back on details") { navController(activity).currentDestination?.id == R.id.profileSettingsUpdateFragment }
        waitForText({ activity.window.decorView }, "Female")
        // The server stores the code "F", while the details screen shows "Female".
        assertEquals("F", frank.gender)
    }

    @Test
    fun theCoverIsSavedOnlyOnceAColourIsChosen() {
        val (activity, page) = openSignedIn(R.id.changeCoverFragment)
        // Saving with no colour chosen must leave the user on the cover screen.
        activity.save()
        idle()
        assertEquals(R.id.changeCoverFragment, navController(activity).currentDestination?.id)
        page.view(2).performClick()
        activity.save()
        waitFor("saved") { navController(activity).currentDestination?.id != R.id.changeCoverFragment }
        // The chosen cover is stored as the same hex string on the server and in local
        // preferences.
        assertEquals("#2F89FC", frank.cover)
        assertEquals("#2F89FC", runBlocking { preferences.userCover.first() })
    }

    @Test
    fun aTakenUsernameIsRefusedAndAFreeOneIsSaved() {
        val (activity, page) = openSignedIn(R.id.usernameFragment)
        // The second user is created after the screen opens, so the check made while typing must
        // reach the server.
        createUser("taken")
        page.type(R.id.changeUsernameInput, "taken")
        // The taken check runs as the user types, with no save, and shows its error on the field.
        waitFor("taken error") { page.field(R.id.changeUsernameInput).error == "Username is already taken." }
        page.type(R.id.changeUsernameInput, "franky")
        // Asserted right after typing with no wait, so new text clears the error at once.
        assertNull(page.field(R.id.changeUsernameInput).error)
        activity.save()
        waitFor("saved") { navController(activity).currentDestination?.id != R.id.usernameFragment }
        assertEquals("franky", frank.username)
        assertEquals("franky", runBlocking { preferences.userUsername.first() })
    }

    /** Types [taken] into [input] on [destination] until it shows [error], leaves, and gives the screen opened again. */
    private fun reopenAfterATakenCheck(destination: Int, input: Int, taken: String, error: String): Fragment {
        val (activity, page) = openSignedIn(destination)
        createUser("taken")
        page.type(input, taken)
        waitFor("taken error") { page.field(input).error == error }
        // Leaves the screen after the error shows, and then opens it anew.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("left") { navController(activity).currentDestination?.id != destination }
        return open(activity, destination).second
    }

    @Test
    fun aTakenUsernameCheckedEarlierDoesNotBlockTheStoredOne() {
        val page = reopenAfterATakenCheck(R.id.usernameFragment, R.id.changeUsernameInput, "taken", "Username is already taken.")
        // After an idle, the reopened field shows the stored value with no error, so the earlier
        // check's result does not carry over.
        idle()
        assertEquals("frank", page.field(R.id.changeUsernameInput).editText!!.text.toString())
        assertNull(page.field(R.id.changeUsernameInput).error)
    }

    @Test
    fun aTakenEmailCheckedEarlierDoesNotBlockTheStoredOne() {
        val page = reopenAfterATakenCheck(R.id.emailFragment, R.id.changeEmailInput, "taken@example.com", "Email is already taken.")
        idle()
        assertEquals("frank@example.com", page.field(R.id.changeEmailInput).editText!!.text.toString())
        assertNull(page.field(R.id.changeEmailInput).error)
    }

    @Test
    fun anEmailTheServerRefusesShowsItsErrorAndAValidOneIsSaved() {
        val (activity, page) = openSignedIn(R.id.emailFragment)
        // This address is sent on save, and the error shown comes from the server's refusal.
        page.type(R.id.changeEmailInput, "frank@mail.x")
        activity.save()
        waitFor("server error") { page.field(R.id.changeEmailInput).error == "Enter a valid email address." }
        page.type(R.id.changeEmailInput, "frank@mail.example")
        activity.save()
        waitFor("saved") { navController(activity).currentDestination?.id != R.id.emailFragment }
        // Reads the user by name because the frank getter looks up the old email, which no longer
        // matches.
        assertEquals("frank@mail.example", synchronized(backend.store) { backend.store.userByName("frank")!!.email })
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersError() {
        val (activity, page) = openSignedIn(R.id.changePasswordFragment)
        page.type(R.id.currentPasswordInput, "wrong12")
        page.type(R.id.newPasswordInput, "secret2")
        page.type(R.id.confirmPasswordInput, "secret2")
        activity.save()
        waitFor("error") { page.field(R.id.currentPasswordInput).error == "Your old password was entered incorrectly. Please enter it again." }
        // A refused change leaves the stored password as it was.
        assertEquals("secret1", frank.password)
        page.type(R.id.currentPasswordInput, "secret1")
        activity.save()
        waitFor("saved") { navController(activity).currentDestination?.id != R.id.changePasswordFragment }
        assertEquals("New password has been saved.", ShadowToast.getTextOfLatestToast())
        assertEquals("secret2", frank.password)
    }

    @Test
    fun theVibrationToggleFlipsOnTheServer() {
        val (_, page) = openSignedIn(R.id.userExperienceFragment)
        page.view(R.id.vibrationSwitch).performClick()
        waitFor("vibration off") { !frank.vibration }
        // The local vibration preference follows the server's value.
        waitFor("saved") { runBlocking { !preferences.vibrationEnabled.first() } }
    }

    @Test
    fun aVibrationToggleTheServerNeverGetsIsSetBack() {
        val (_, page) = openSignedIn(R.id.userExperienceFragment)
        val switch = page.view(R.id.vibrationSwitch) as android.widget.CompoundButton
        assertTrue(switch.isChecked)
        // With the server stopped, the toggle's request cannot succeed.
        backend.stop()
        switch.performClick()
        // The switch returns to checked on its own once the request fails.
        waitFor("the switch set back") { switch.isChecked }
    }

    @Test
    fun anEmptySupportFormIsRefusedAndAFullOneReachesTheSuccessScreen() {
        // Opened without signing in.
        val (activity, form) = open(launch(), R.id.supportFragment)
        form.view(R.id.submitBtn).performClick()
        // Checked right after the click, so blank fields are refused on the spot, before anything
        // is sent.
        assertEquals("This field cannot be blank.", form.field(R.id.messageInput).error)
        form.type(R.id.firstNameInput, "Gina")
        form.type(R.id.lastNameInput, "Hale")
        form.type(R.id.emailInput, "gina@example.com")
        form.type(R.id.messageInput, "How do I change my cover?")
        form.view(R.id.submitBtn).performClick()
        waitFor("success screen") { navController(activity).currentDestination?.id == R.id.supportSuccessFragment }
        // Exactly one ticket reaches the server, with the typed message.
        assertEquals("How do I change my cover?", synchronized(backend.store) { backend.store.tickets.single().message })
        // The success screen's button has the same submitBtn id and leads home.
        currentFragment(activity)!!.view(R.id.submitBtn).performClick()
        waitFor("home") { navController(activity).currentDestination?.id == R.id.CoreHomePageFragment }
    }

    @Test
    fun aBlockedUserIsUnblockedFromTheList() {
        createUser("frank")
        val blocked = createUser("hank")
        // A block is stored as the pair (blocker id, blocked id), seeded before sign-in and
        // launch.
        synchronized(backend.store) { backend.store.blocks.add(backend.store.userByName("frank")!!.id to blocked.id) }
        signIn("frank")
        val (activity, page) = open(launch(), R.id.blockedUsersFragment)
        val row = row(page.view(R.id.recyclerView) as RecyclerView, 0)
        assertEquals("hank", row.findViewById<TextView>(R.id.username).text.toString())
        row.findViewById<View>(R.id.unblockBtn).performClick()
        waitFor("unblocked") { synchronized(backend.store) { backend.store.blocks.isEmpty() } }
        // The row stays after unblocking, and tapping it opens hank's profile.
        row.performClick()
        waitFor("profile") { navController(activity).currentDestination?.id == R.id.profileFragment }
    }

    @Test
    fun aFollowedTopicIsUnfollowedFromTheList() {
        createUser("frank")
        val topic = synchronized(backend.store) { backend.store.topics.first() }
        synchronized(backend.store) { backend.store.topicFollows.add(backend.store.userByName("frank")!!.id to topic.id) }
        signIn("frank")
        val (activity, page) = open(launch(), R.id.followedTopicsFragment)
        val row = row(page.view(R.id.recyclerView) as RecyclerView, 0)
        // On failure, the message lists the row's visible texts.
        assertTrue(visibleTexts(row).toString(), visibleTexts(row).any { it.contains(topic.name) })
        // The row's follow button unfollows a topic that is already followed.
        row.findViewById<View>(R.id.followTopicBtn).performClick()
        waitFor("unfollowed") { synchronized(backend.store) { backend.store.topicFollows.isEmpty() } }
        row.performClick()
        waitFor("topic") { navController(activity).currentDestination?.id == R.id.topicFragment }
    }

    @Test
    fun thePrivacyPolicyPageComesFromTheServer() {
        val (_, page) = open(launch(), R.id.privacyPolicyFragment)
        val url = shadowOf(page.view(R.id.webView) as WebView).lastLoadedUrl
        // The URL the WebView last loaded is fetched directly, and its content must mention
        // "Privacy Policy".
        assertTrue(url, URL(url).readText().contains("Privacy Policy"))
    }

    @Test
    fun theLogoutRowRestartsTheAppSignedOut() {
        val (activity, page) = openSignedIn(R.id.profileSettingsFragment)
        // Position 8 of the settings list is the logout row.
        row(page.view(R.id.recyclerView) as RecyclerView, 8).performClick()
        waitFor("restart") { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Logging out finishes the activity, starts MainActivity again and clears the stored auth
        // token.
        assertNull(runBlocking { preferences.authToken.first() })
    }
}
