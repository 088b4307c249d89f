/*
 * Robolectric tests that drive the notifications tab against an in-process backend, where other
 * users' actions are made as direct HTTP calls and the signed-in user sees the results in the app.
 * Each test seeds users, has them follow, comment or like through `actAs`, then opens the tab with
 * `openNotifications`. That helper also checks that the nav badge exists beforehand and is gone
 * once the page is shown. Every read or write of `backend.store` holds the store's monitor, the
 * same lock used in every test here. The tests then tap rows or chips and check the navigation
 * destination, its arguments or the server's state.
 */
package com.zenlevia.zenlevia.notifications

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.zenlevia.backend.User
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.MainFirebaseMessagingService
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.testing.AppTest
import com.zenlevia.zenlevia.ui.base.core.viewmodels.MainViewModel
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class NotificationsTest : AppTest() {

    /** What another user does on their own phone: a call straight to the server under their token. */
    private fun actAs(user: User, path: String, vararg form: Pair<String, String>) {
        // The token is read under the store lock, so the lookup never overlaps the store's other
        // users.
        val token = synchronized(backend.store) { backend.store.tokenFor(user) }
        // With no pairs, this builds an empty form, which still gives the POST the body that
        // OkHttp requires.
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(backend.url.trimEnd('/') + path).header("Authorization", "Token $token").post(body).build()
        // The response body is the assertion message, so a failed call shows the server's reply;
        // `use` closes the response.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body?.string(), it.isSuccessful) }
    }

    private fun openNotifications(): Pair<MainActivity, RecyclerView> {
        val activity = launch()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The badge must exist before the tab is selected, so the null check at the end proves
        // that opening the page removed it.
        waitFor("the badge") { nav.getBadge(R.id.bottom_nav_notifications) != null }
        nav.selectedItemId = R.id.bottom_nav_notifications
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.notificationsRecyclerView)
        // The list is laid out on each poll before its children are counted.
        waitFor("rows") { layOut(list); list.childCount > 0 && visibleTexts(list).isNotEmpty() }
        assertNull(nav.getBadge(R.id.bottom_nav_notifications))
        return activity to list
    }

    /**
     * Only attached children are searched, and the match is a substring match, so "bob" would also
     * match a longer text that contains it.
     */
    private fun rowsShowing(list: RecyclerView, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { row -> visibleTexts(row).any { text in it } }

    @Test
    fun aFollowShowsAsARowWhoseTapOpensTheFollowersProfile() {
        val alice = createUser("alice")
        val bob = createUser("bob")
        signIn("alice")
        actAs(bob, "/api/follow/${alice.id}/")
        val (activity, list) = openNotifications()
        assertEquals(R.id.notificationsFragment, navController(activity).currentDestination?.id)
        // `single()` fails on both zero and several matching rows.
        val row = rowsShowing(list, "bob").single()
        row.performClick()
        idle()
        val nav = navController(activity)
        assertEquals(R.id.profileFragment, nav.currentDestination?.id)
        assertEquals(bob.id, nav.currentBackStackEntry?.arguments?.getInt("profileId"))
    }

    @Test
    fun theUnreadRowsShowAsUnreadAndAreReadOnceThePageIsLeft() {
        val alice = createUser("alice")
        val dave = createUser("dave")
        for (follower in listOf(createUser("bob"), createUser("carol"), dave)) actAs(follower, "/api/follow/${alice.id}/")
        // dave's notification is marked read on the server before sign-in, so the expected unread
        // flags below are true, true, false in name order.
        synchronized(backend.store) { backend.store.notifications.single { it.actor == dave.id }.read = true }
        signIn("alice")
        val (activity, list) = openNotifications()
        val names = listOf("bob", "carol", "dave")
        waitFor("the three rows") { layOut(list); names.all { rowsShowing(list, it).size == 1 } }
        // An unread row is one whose isReadIcon is visible.
        fun unreadLook(name: String) = rowsShowing(list, name).single().findViewById<View>(R.id.isReadIcon).visibility == View.VISIBLE
        assertEquals(listOf(true, true, false), names.map(::unreadLook))

        // Leaving the page is what should mark every one of alice's notifications read on the
        // server.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        waitFor("read on the server") { synchronized(backend.store) { backend.store.notifications.none { it.recipient == alice.id && !it.read } } }
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        val before = main.notificationCountResponse.value
        // A push with an empty bundle stands in for an incoming message; the service is expected
        // to refetch the unread count.
        Robolectric.setupService(MainFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle()))
        // `!==` compares identity, so a refetch that returns an equal value still counts as a new
        // response.
        waitFor("the new count") { main.notificationCountResponse.value.let { it !== before && it is Resource.Success } }
        // With nothing unread left, the refreshed count must not bring the badge back.
        assertNull(activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).getBadge(R.id.bottom_nav_notifications))
    }

    @Test
    fun chipsFilterTheListAndACommentOpensTheQuestionOnIt() {
        val alice = createUser("alice")
        val bob = createUser("bob")
        signIn("alice")
        val question = synchronized(backend.store) { backend.store.addQuestion(alice, "Tea or coffee?") }
        actAs(bob, "/api/follow/${alice.id}/")
        actAs(bob, "/api/post_comment/", "post" to question.id.toString(), "comment" to "Coffee, always", "temp_id" to "t1")
        val commentId = synchronized(backend.store) { backend.store.comments.keys.single() }
        val (activity, list) = openNotifications()
        val chips = activity.findViewById<RecyclerView>(R.id.chipsRecyclerView)
        // The chips list is laid out so its children exist for `getChildAt`.
        layOut(chips)

        chips.getChildAt(2).performClick() // Follows
        // Under the follow filter, only bob's follow row remains and no row shows the comment
        // text.
        waitFor("only the follow") { layOut(list); list.childCount == 1 && rowsShowing(list, "Coffee").isEmpty() }

        chips.getChildAt(1).performClick() // Comments
        waitFor("only the comment") { layOut(list); list.childCount == 1 && rowsShowing(list, "Coffee").size == 1 }
        list.getChildAt(0).performClick()
        idle()
        val nav = navController(activity)
        assertEquals(R.id.questionFragment, nav.currentDestination?.id)
        assertEquals(question.id, nav.currentBackStackEntry?.arguments?.getInt("questionId"))
        // The comment id goes to the question screen as a string, while the question id is an int.
        assertEquals(commentId.toString(), nav.currentBackStackEntry?.arguments?.getString("commentId"))
    }

    @Test
    fun aLikeOpensTheQuestionWithNoComment() {
        val alice = createUser("alice")
        val bob = createUser("bob")
        signIn("alice")
        val question = synchronized(backend.store) { backend.store.addQuestion(alice, "Tea or coffee?") }
        actAs(bob, "/api/like/${question.id}/")
        val (activity, list) = openNotifications()
        rowsShowing(list, "bob").single().performClick()
        idle()
        val args = navController(activity).currentBackStackEntry?.arguments
        assertEquals(question.id, args?.getInt("questionId"))
        // A like row carries no comment id, so the question opens without one.
        assertNull(args?.getString("commentId"))
    }
}
