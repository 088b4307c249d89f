package com.zenlevia.zenlevia.profile

import android.widget.TextView
import androidx.core.os.bundleOf
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileTest : AppTest() {

    @Test
    fun followAnotherUserFromTheirProfile() {
        val bob = createUser("bob")
        createUser("alice")
        signIn("alice")
        val activity = launch()
        navController(activity).navigate(R.id.profileFragment, bundleOf("profileId" to bob.id))
        waitForText({ activity.window.decorView }, "Follow")
        val button = activity.findViewById<TextView>(R.id.followProfileBtn)
        assertEquals("Follow", button.text.toString())
        button.performClick()
        waitFor("follow on server") { synchronized(backend.store) { backend.store.followers(bob.id).isNotEmpty() } }
        assertEquals("Following", button.text.toString())
        assertEquals("1", activity.findViewById<TextView>(R.id.profileMetaFollowerCount).text.toString())
    }
}
