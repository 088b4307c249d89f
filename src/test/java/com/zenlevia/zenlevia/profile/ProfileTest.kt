/*
 * Robolectric tests of the profile screen and its tabs, sheets and menus, run against an
 * in-process backend whose store each test seeds under its lock. Most tests open a profile by
 * navigating straight to it with a `profileId` through `openProfile`. They then tap views, and
 * wait either for server state in `backend.store` or for text on screen. Bottom sheets are found
 * by tag with `sheet`, which searches both the current fragment's parent manager and its child
 * manager. Pull-to-refresh is simulated by calling the layout's private listener. The AMA helpers
 * build one question in bob's AMA, open his Ask tab, and delete through the settings sheet and its
 * confirm dialog, in that order.
 */
package com.zenlevia.zenlevia.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.yalantis.ucrop.UCropActivity
import com.zenlevia.backend.Bookmark
import com.zenlevia.backend.Category
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse
import com.zenlevia.zenlevia.testing.AppTest
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ProfileTest : AppTest() {

    /**
     * The profile is opened by navigation rather than by a tap. The helper returns only after the
     * header shows `username` and the header's delayed redraws have run.
     */
    private fun openProfile(id: Int, username: String): MainActivity {
        val activity = launch()
        navController(activity).navigate(R.id.profileFragment, bundleOf("profileId" to id))
        waitFor("profile of $username") {
            // A view that is not inflated yet gives null, which `== true` treats as false.
            activity.findViewById<TextView>(R.id.profileUsername)?.let { it.isShown && it.text == username } == true
        }
        settle()
        return activity
    }

    /** Lets the header's scroll listener, which redraws 100 ms after each layout, finish before the profile is left. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** What a pull on [layout] does once the spinner is let go: it spins and its refresh listener runs. */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // A disabled layout ignores pulls, so a simulated pull on one would prove nothing.
        assertTrue(layout.isEnabled)
        // The spinner is set first, as a real gesture shows it before the listener runs.
        layout.isRefreshing = true
        // SwipeRefreshLayout has no getter for its listener, so the private field is read by
        // reflection; if the library renames it, `getDeclaredField` throws NoSuchFieldException.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * The helper waits until a DialogFragment with `tag` exists and its dialog is showing, then
     * returns it.
     */
    private fun sheet(activity: MainActivity, tag: String): DialogFragment {
        var found: DialogFragment? = null
        waitFor("sheet $tag") {
            // A fragment found under `tag` that is not a DialogFragment fails the cast. A null
            // current fragment fails the `!!`.
            found = currentFragment(activity)!!.let { it.parentFragmentManager.findFragmentByTag(tag) ?: it.childFragmentManager.findFragmentByTag(tag) } as DialogFragment?
            found?.dialog?.isShowing == true
        }
        // The wait ends only once the predicate holds, so `found` is set here.
        return found!!
    }

    @Test
    fun viewAProfileShowsItsHeader() {
        val bob = createUser("bob")
        // With 150 points, the header is expected to read "Level 2" and "150 Points", next to the
        // placeholder bio text.
        synchronized(backend.store) { backend.store.addPoints(bob.id, 150) }
        val activity = openProfile(bob.id, "bob")
        val texts = visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Level 2", "150 Points", "User is a bit secretive.")))
        activity.findViewById<View>(R.id.profileAvatar).performClick()
        // On another user's profile the avatar opens full screen, while on your own profile it
        // starts an image pick (see uploadAnAvatarOnOwnProfile).
        waitFor("full-screen avatar") { navController(activity).currentDestination?.id == R.id.imageExpandedFragment }
    }

    @Test
    fun followAnotherUserFromTheirProfile() {
        val bob = createUser("bob")
        createUser("alice")
        signIn("alice")
        val activity = openProfile(bob.id, "bob")
        val button = activity.findViewById<TextView>(R.id.followProfileBtn)
        assertEquals("Follow", button.text.toString())
        // Following switches the label to "Following", sets the follower count to 1 and shows the
        // message button. A second tap reverses the label and the count.
        button.performClick()
        // The UI is checked only after the server has recorded the change.
        waitFor("follow on server") { synchronized(backend.store) { backend.store.followers(bob.id).isNotEmpty() } }
        assertEquals("Following", button.text.toString())
        assertEquals("1", activity.findViewById<TextView>(R.id.profileMetaFollowerCount).text.toString())
        assertTrue(activity.findViewById<View>(R.id.messageUserBtn).isShown)
        button.performClick()
        waitFor("unfollow on server") { synchronized(backend.store) { backend.store.followers(bob.id).isEmpty() } }
        assertEquals("Follow", button.text.toString())
        assertEquals("0", activity.findViewById<TextView>(R.id.profileMetaFollowerCount).text.toString())
    }

    @Test
    fun followersTabListsTheFollower() {
        val bob = createUser("bob")
        val alice = createUser("alice")
        // The pair is (follower, followed): alice follows bob, so bob has one follower and alice
        // follows one user.
        synchronized(backend.store) { backend.store.follows.add(alice.id to bob.id) }
        val activity = openProfile(bob.id, "bob")
        activity.findViewById<View>(R.id.profileMetaFollowerCountContainer).performClick()
        waitFor("follow tabs") { navController(activity).currentDestination?.id == R.id.followTabsFragment }
        // The root view is passed as a lambda, so it is fetched anew on each check.
        waitForText({ activity.window.decorView }, "alice")
        val texts = visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("bob", "1 Followers", "0 Following")))
        val rows = activity.findViewById<View>(R.id.profileFollowContainer).findViewById<RecyclerView>(R.id.recyclerView)
        // alice is bob's only follower, so the first row opens her profile.
        rows.getChildAt(0).performClick()
        waitFor("alice's profile") { activity.findViewById<TextView>(R.id.profileUsername)?.let { it.isShown && it.text == "alice" } == true }
        settle()
        // The following count is tapped only after `settle`, so the header's delayed redraw on
        // alice's profile has finished.
        activity.findViewById<View>(R.id.profileMetaFollowingCountContainer).performClick()
        waitFor("alice's following tab") { navController(activity).currentDestination?.id == R.id.followTabsFragment }
        // The following count opens the follow tabs on page 1, not on page 0.
        assertEquals(1, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem)
        waitForText({ activity.window.decorView }, "bob")
    }

    @Test
    fun uploadAnAvatarOnOwnProfile() {
        val alice = createUser("alice")
        signIn("alice")
        val activity = openProfile(alice.id, "alice")
        activity.findViewById<View>(R.id.profileAvatar).performClick()
        val shadow = shadowOf(activity)
        // The first thing the avatar tap on your own profile starts is a gallery pick.
        val pick = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A real 40x20 PNG is written to the cache, so the cropper has an image it can decode.
        val picked = File(context.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picked file's URI is handed back as if the gallery had returned it.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        // The app reacts to the pick by starting the cropper, which runs here under Robolectric
        // with the same intent.
        val crop = shadow.nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        waitFor("crop") { cropper.isFinishing }
        // The cropper's own result code and data are handed back to the profile, which then
        // uploads the image.
        shadow.receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        waitFor("avatar on server") { synchronized(backend.store) { backend.store.users[alice.id]!!.avatar != null } }
        val path = synchronized(backend.store) { backend.store.users[alice.id]!!.avatar!! }
        // The saved avatar URL is expected to end with the path the server stored.
        waitFor("avatar saved") { runBlocking { preferences.userAvatar.first() }?.endsWith(path) == true }
    }

    @Test
    fun pickACoverImageOnOwnProfile() {
        val alice = createUser("alice")
        signIn("alice")
        val activity = openProfile(alice.id, "alice")
        activity.findViewById<View>(R.id.profileCoverImage).performClick()
        val sheet = sheet(activity, "ProfileCoverImageBottomSheet")
        val list = sheet.dialog!!.findViewById<RecyclerView>(R.id.profileCoverImageRecyclerView)
        // Position 1 exists only once at least two covers are bound.
        waitFor("covers") { layOut(list); list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The tapped row is the second cover in the server's list, so its id must become alice's
        // cover.
        val second = synchronized(backend.store) { backend.store.profileCovers[1].id }
        waitFor("cover on server") { synchronized(backend.store) { backend.store.users[alice.id]!!.coverImage == second } }
        val color = synchronized(backend.store) { backend.store.profileCovers[1].color }
        // The cover saved locally is the color image URL built from that cover's color.
        assertTrue(runBlocking { preferences.getUserImageCover().first() }!!.endsWith("/media/color/$color.png"))
    }

    @Test
    fun levelStatsSheetShowsTheLevel() {
        val bob = createUser("bob")
        // The stats sheet is expected to show "Level 3" and 50 points left for 250 points.
        synchronized(backend.store) { backend.store.addPoints(bob.id, 250) }
        val activity = openProfile(bob.id, "bob")
        activity.findViewById<View>(R.id.profileLevel).performClick()
        val sheet = sheet(activity, "ProfileStatsBottomSheet")
        waitForText({ sheet.dialog!!.window!!.decorView }, "50 Points till next level")
        assertTrue(visibleTexts(sheet.dialog!!.window!!.decorView).contains("Level 3"))
    }

    @Test
    fun blockFromTheProfileMenuShowsUnblock() {
        val bob = createUser("bob")
        val alice = createUser("alice")
        signIn("alice")
        val activity = openProfile(bob.id, "bob")
        activity.findViewById<View>(R.id.profileSettingsMenu).performClick()
        val sheet = sheet(activity, "ProfileBottomSheet")
        val block = sheet.dialog!!.findViewById<TextView>(R.id.profileBlockSettingsMenu)
        // The block label names the profile's user.
        assertEquals("Block bob", block.text.toString())
        block.performClick()
        // After blocking, the Follow button is replaced by Unblock, the server records the block,
        // and a notice is shown.
        waitFor("Unblock shown") { activity.findViewById<View>(R.id.unblockProfileBtn).isShown }
        assertTrue(synchronized(backend.store) { backend.store.blocked(alice.id, bob.id) })
        assertTrue(!activity.findViewById<View>(R.id.followProfileBtn).isShown)
        waitForText({ activity.window.decorView }, "You blocked this user")
        // Unblocking brings Follow back and removes the block on the server.
        activity.findViewById<View>(R.id.unblockProfileBtn).performClick()
        waitFor("Follow shown again") { activity.findViewById<View>(R.id.followProfileBtn).isShown }
        assertTrue(!synchronized(backend.store) { backend.store.blocked(alice.id, bob.id) })
    }

    @Test
    fun questionsTabListsTheUsersQuestions() {
        val bob = createUser("bob")
        synchronized(backend.store) {
            // Two questions and one post are added, so the Questions grid should hold exactly two
            // thumbnails.
            backend.store.addQuestion(bob, "Tea or coffee?")
            backend.store.addQuestion(bob, "Cats or dogs?")
            backend.store.addQuestion(bob, "A plain post", kind = "post")
        }
        val alice = createUser("alice")
        signIn("alice")
        val activity = openProfile(bob.id, "bob")
        val grid = activity.findViewById<RecyclerView>(R.id.questionRecyclerView)
        // Two thumbnails: the plain post is on the Posts tab.
        waitFor("thumbnails") { layOut(grid); grid.adapter!!.itemCount == 2 && grid.childCount == 2 }
        // The grid settles before the tap, so the header's delayed redraw finishes before the
        // profile is left.
        settle()
        grid.getChildAt(0).performClick()
        waitFor("full cards") { navController(activity).currentDestination?.id == R.id.profileQuestionsFeedFragment }
        // The full card acts as on the feeds: a vote reaches the server.
        val cards = activity.findViewById<RecyclerView>(R.id.questionRecyclerView)
        // The card expected first is the later of the two questions added.
        waitFor("first card") { layOut(cards); cards.childCount > 0 && visibleTexts(cards.getChildAt(0)).contains("Cats or dogs?") }
        cards.getChildAt(0).findViewById<View>(R.id.questionChoiceImgA).performClick()
        // Tapping choice A must record a vote from alice on some question on the server.
        waitFor("vote on server") { synchronized(backend.store) { backend.store.questions.values.any { it.votes[alice.id] != null } } }
    }

    /** Signs alice in, opens bob's profile on its Ask tab and gives the tab's question input. */
    private fun askBobAsAlice(): Pair<MainActivity, android.widget.EditText> {
        val bob = createUser("bob")
        createUser("alice")
        signIn("alice")
        val activity = openProfile(bob.id, "bob")
        // Tab index 4 is the Ask tab, and its input is a TextInputLayout.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.select()
        waitFor("ask tab") { activity.findViewById<View>(R.id.questionInput)?.isShown == true }
        return activity to (activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.questionInput)).editText!!
    }

    @Test
    fun askAnAmaQuestionAndTheAskedUserAnswersIt() {
        val (activity, input) = askBobAsAlice()
        input.setText("What is your favourite film?")
        activity.findViewById<View>(R.id.postQuestionBtn).performClick()
        waitFor("question on server") { synchronized(backend.store) { backend.store.amas.isNotEmpty() } }
        // Once the post succeeds, the input is cleared and the question appears in the list below
        // it.
        waitFor("input cleared") { input.text.isEmpty() }
        val list = activity.findViewById<RecyclerView>(R.id.amaRecyclerView)
        waitFor("question listed") { layOut(list); visibleTexts(list).contains("What is your favourite film?") }
        val amaId = synchronized(backend.store) { backend.store.amas.keys.first() }

        // bob signs in before a second activity is launched with the extras a push notification
        // would carry; the AMA id goes in as a string.
        signIn("bob")
        // The asked user opens the question from its push notification.
        val answering = launch(Intent(context, MainActivity::class.java).putExtra("click_action", "AMA_FRAGMENT").putExtra("ama_id", amaId.toString()))
        waitForText({ answering.window.decorView }, "What is your favourite film?")
        val answer = answering.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.answerInput).editText!!
        answer.setText("Spirited Away")
        answering.findViewById<View>(R.id.postAnswerBtn).performClick()
        waitFor("answer on server") { synchronized(backend.store) { backend.store.amas[amaId]!!.answer == "Spirited Away" } }
        val texts = visibleTexts(answering)
        // The answer shows with a relative time of "just now".
        assertTrue(texts.toString(), texts.containsAll(listOf("Spirited Away", "just now")))

        answering.findViewById<View>(R.id.answerAMASettings).performClick()
        sheet(answering, "AmaBottomSheet").dialog!!.findViewById<View>(R.id.deleteAnswerSettingsBtn).performClick()
        // Idling lets the confirm dialog appear before its positive button is pressed.
        idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("answer deleted on server") { synchronized(backend.store) { backend.store.amas[amaId]!!.answer == null } }
    }

    @Test
    fun twoQuestionsAskedShowAsTwoRows() {
        val (activity, input) = askBobAsAlice()
        val list = activity.findViewById<RecyclerView>(R.id.amaRecyclerView)
        // The assertion expects the newest question first, so the second one asked leads.
        val asked = itemsAfter(list) {
            listOf("Tea or coffee?", "Cats or dogs?").forEach { question ->
                input.setText(question)
                activity.findViewById<View>(R.id.postQuestionBtn).performClick()
                // Each question must be listed before the next is posted, which keeps the posts in
                // order.
                waitFor("\"$question\" listed") { layOut(list); visibleTexts(list).contains(question) }
            }
        }
        assertEquals(listOf("Cats or dogs?", "Tea or coffee?"), asked.map { (it as AMAResponse).question })
    }

    @Test
    fun anUnknownProfileShowsTheNoProfileNotice() {
        val activity = launch()
        // No user has id 999, so the profile fails to load.
        navController(activity).navigate(R.id.profileFragment, bundleOf("profileId" to 999))
        waitFor("no profile notice") { activity.findViewById<View>(R.id.noProfileFoundContainer)?.isShown == true }
        assertTrue(activity.findViewById<View>(R.id.noProfileFoundTextRetryBtn).isShown)
    }

    @Test
    fun tappingTheHeaderOfAProfileThatFailedToLoadKeepsTheNotice() {
        val activity = launch()
        navController(activity).navigate(R.id.profileFragment, bundleOf("profileId" to 999))
        waitFor("no profile notice") { activity.findViewById<View>(R.id.noProfileFoundContainer)?.isShown == true }
        // Taps on the avatar, cover and menu of a failed profile must leave the notice and its
        // retry button showing.
        for (id in listOf(R.id.profileAvatar, R.id.profileCoverImage, R.id.profileSettingsMenu)) activity.findViewById<View>(id).performClick()
        idle()
        assertTrue(activity.findViewById<View>(R.id.noProfileFoundTextRetryBtn).isShown)
    }

    @Test
    fun copyProfileLinkFromTheMenu() {
        val bob = createUser("bob")
        val activity = openProfile(bob.id, "bob")
        activity.findViewById<View>(R.id.profileSettingsMenu).performClick()
        sheet(activity, "ProfileBottomSheet").dialog!!.findViewById<View>(R.id.profileCopyBtn).performClick()
        idle()
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)
        // The copied link is the base_profile_url string followed by the username.
        assertEquals(context.getString(R.string.base_profile_url) + "bob", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aPrivateAmaIsHiddenFromNonFollowersAndBlankQuestionsCantBePosted() {
        val bob = createUser("bob")
        val carol = createUser("carol")
        // The flag is changed under the store lock, like other server state.
        synchronized(backend.store) { bob.amaPrivate = true }
        createUser("alice")
        signIn("alice")
        val activity = openProfile(bob.id, "bob")
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.select()
        waitForText({ activity.window.decorView }, "This user's questions are private.")
        // For a non-follower of a private AMA, the input is disabled and a notice is shown.
        assertTrue(!activity.findViewById<View>(R.id.questionInput).isEnabled)

        navController(activity).navigate(R.id.profileFragment, bundleOf("profileId" to carol.id))
        waitFor("carol") { activity.findViewById<TextView>(R.id.profileUsername)?.let { it.isShown && it.text == "carol" } == true }
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.select()
        waitFor("ask tab") { activity.findViewById<View>(R.id.questionInput)?.let { it.isShown && it.isEnabled } == true }
        activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.questionInput).editText!!.setText("   ")
        // Whitespace-only text leaves the post button hidden.
        assertTrue(!activity.findViewById<View>(R.id.postQuestionBtn).isShown)
    }

    @Test
    fun postsQuizzesAndLikesTabsListTheirPosts() {
        val bob = createUser("bob")
        val carol = createUser("carol")
        synchronized(backend.store) {
            backend.store.addQuestion(bob, "A plain post", kind = "post")
            backend.store.addQuestion(bob, "Which planet is largest?", kind = "trivia", choices = listOf("Jupiter", "Mars"))
            // Setting bob's entry in the question's likes makes carol's question appear on bob's
            // Likes tab.
            backend.store.addQuestion(carol, "Liked by bob?").likes[bob.id] = 1
        }
        val activity = openProfile(bob.id, "bob")
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        // Tabs 1 to 3 are Posts, Quizzes and Likes. Each tab has its own questionRecyclerView, so
        // each list is found through its container.
        for ((position, container, title) in listOf(Triple(1, R.id.profilePostContainer, "A plain post"),
                Triple(2, R.id.profileQuizContainer, "Which planet is largest?"), Triple(3, R.id.profileLikesContainer, "Liked by bob?"))) {
            tabs.getTabAt(position)!!.select()
            waitFor(title) {
                val list = activity.findViewById<View>(container)?.findViewById<RecyclerView>(R.id.questionRecyclerView)
                list != null && list.isShown && run { layOut(list); visibleTexts(list).any { it.contains(title) } }
            }
        }
    }

    @Test
    fun bookmarksTabOpensACategoryWithItsPosts() {
        val bob = createUser("bob")
        synchronized(backend.store) {
            // The bookmark links bob, his category and the question, so the category's page should
            // list that question.
            val q = backend.store.addQuestion(bob, "Saved for later?")
            val c = Category(backend.store.newId("category"), bob.id, "Favourites")
            backend.store.categories[c.id] = c
            backend.store.bookmarks.add(Bookmark(bob.id, c.id, q.id))
        }
        signIn("bob")
        val activity = openProfile(bob.id, "bob")
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(5)!!.select()
        // The lookup is a lambda because the list is null until the tab's page is built.
        val categories = { activity.findViewById<RecyclerView>(R.id.bookmarksRecyclerView) }
        waitFor("category") { categories() != null && run { layOut(categories()); visibleTexts(categories()).contains("Favourites") } }
        settle()
        categories().getChildAt(0).performClick()
        waitFor("bookmarked posts") { navController(activity).currentDestination?.id == R.id.postBookmarksFragment }
        val posts = { activity.findViewById<RecyclerView>(R.id.questionRecyclerView) }
        waitFor("bookmarked post") { layOut(posts()); visibleTexts(posts()).any { it.contains("Saved for later?") } }
    }

    @Test
    fun reportUserFromTheMenu() {
        val bob = createUser("bob")
        createUser("alice")
        signIn("alice")
        val activity = openProfile(bob.id, "bob")
        activity.findViewById<View>(R.id.profileSettingsMenu).performClick()
        // The header settles before the menu sheet is looked up.
        settle()
        sheet(activity, "ProfileBottomSheet").dialog!!.findViewById<View>(R.id.profileReportUserSettingsMenu).performClick()
        waitFor("report screen") { navController(activity).currentDestination?.id == R.id.reportUserFragment }
        // The report screen receives the profile's id as `targetId`.
        assertEquals(bob.id, navController(activity).currentBackStackEntry!!.arguments!!.getInt("targetId"))
    }

    /** alice's question "Pineapple on pizza?" in bob's AMA, on the server, with bob signed in. */
    private fun pineappleAskedOfBob(): com.zenlevia.backend.Ama {
        val bob = createUser("bob")
        val alice = createUser("alice")
        signIn("bob")
        // The question is put straight into the server's store, with alice as asker, bob as the
        // asked user and the store's current time.
        return synchronized(backend.store) {
            com.zenlevia.backend.Ama(backend.store.newId("ama"), alice.id, bob.id, "Pineapple on pizza?", backend.store.now()).also { backend.store.amas[it.id] = it }
        }
    }

    /** Opens the AMA tab of [ama]'s owner until its question is listed; gives the activity and the list. */
    private fun amaTabListing(ama: com.zenlevia.backend.Ama): Pair<MainActivity, () -> RecyclerView> {
        // The username is fixed to "bob", so this helper works only for questions asked of bob.
        val activity = openProfile(ama.askedTo, "bob")
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.select()
        val list = { activity.findViewById<RecyclerView>(R.id.amaRecyclerView) }
        waitFor("question listed") { list() != null && run { layOut(list()); visibleTexts(list()).contains("Pineapple on pizza?") } }
        return activity to list
    }

    /** Opens the settings sheet of the first question of [list]. */
    private fun openFirstAmaSettings(activity: MainActivity, list: RecyclerView): DialogFragment {
        list.getChildAt(0).findViewById<View>(R.id.questionAMASettings).performClick()
        return sheet(activity, "AmaBottomSheet")
    }

    /** Deletes the first question of [list] through its settings sheet and confirms. */
    private fun deleteFirstAma(activity: MainActivity, list: RecyclerView) {
        // Idling lets the confirm dialog appear before its positive button is pressed.
        openFirstAmaSettings(activity, list).dialog!!.findViewById<View>(R.id.deleteQuestionSettingsBtn).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun likeAndDeleteAnAmaQuestion() {
        val ama = pineappleAskedOfBob()
        val (activity, list) = amaTabListing(ama)
        // bob, who is signed in and owns the AMA, likes the question, so his id must appear in its
        // likes on the server.
        list().getChildAt(0).findViewById<View>(R.id.questionLikeBtnContainer).performClick()
        waitFor("liked on server") { synchronized(backend.store) { backend.store.amas.values.first().likes.contains(ama.askedTo) } }
        deleteFirstAma(activity, list())
        waitFor("deleted on server") { synchronized(backend.store) { backend.store.amas.isEmpty() } }
    }

    @Test
    fun aDeletedAmaQuestionLeavesTheList() {
        val (activity, list) = amaTabListing(pineappleAskedOfBob())
        deleteFirstAma(activity, list())
        // With the only question gone, the list gives way to the no-questions notice.
        waitFor("the no-questions notice") { layOut(list()); activity.findViewById<View>(R.id.noQuestionsContainer).isShown }
        assertTrue(!visibleTexts(list()).contains("Pineapple on pizza?"))
    }

    @Test
    fun theAmaAndProfileMenusCloseWhenTheActivityIsRecreated() {
        val (activity, list) = amaTabListing(pineappleAskedOfBob())
        openFirstAmaSettings(activity, list())
        // After recreation, a sheet that was open must be gone; the profile menu is then checked
        // the same way.
        val rotated = recreate(activity)
        sheetClosed(rotated, "AmaBottomSheet")
        waitFor("the profile menu") { rotated.findViewById<View>(R.id.profileSettingsMenu)?.isShown == true }
        rotated.findViewById<View>(R.id.profileSettingsMenu).performClick()
        sheet(rotated, "ProfileBottomSheet")
        sheetClosed(recreate(rotated), "ProfileBottomSheet")
    }

    @Test
    fun aDoubleTapOnAnAmaAnswersSettingsOpensOneSheet() {
        val ama = pineappleAskedOfBob()
        val activity = launch(Intent(context, MainActivity::class.java).putExtra("click_action", "AMA_FRAGMENT").putExtra("ama_id", ama.id.toString()))
        waitForText({ activity.window.decorView }, "Pineapple on pizza?")
        // Two taps in a row, with no idle between them.
        activity.findViewById<View>(R.id.questionAMASettings).apply { performClick(); performClick() }
        sheet(activity, "AmaBottomSheet")
    }

    @Test
    fun shareAProfileByDirectMessageFromTheMenu() {
        val bob = createUser("bob")
        createUser("alice")
        signIn("alice")
        val activity = openProfile(bob.id, "bob")
        activity.findViewById<View>(R.id.profileSettingsMenu).performClick()
        sheet(activity, "ProfileBottomSheet").dialog!!.findViewById<View>(R.id.profileShareBtn).performClick()
        // Share from the profile menu opens the direct-message share sheet.
        sheet(activity, "QuestionShareBottomSheet")
    }

    @Test
    fun anAmaNotAcceptingQuestionsDisablesTheInput() {
        val bob = createUser("bob")
        synchronized(backend.store) { bob.amaEnabled = false }
        val activity = openProfile(bob.id, "bob")
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.select()
        val input = { activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.questionInput) }
        // When the AMA is off, the input is disabled and its hint says so.
        waitFor("disabled input") { input()?.hint == "User is not accepting questions." }
        assertTrue(!input().isEnabled)
    }

    @Test
    fun startAQuizFromTheQuizzesTab() {
        val bob = createUser("bob")
        synchronized(backend.store) { backend.store.addQuestion(bob, "Which planet is largest?", kind = "trivia", choices = listOf("Jupiter", "Mars")) }
        createUser("alice")
        signIn("alice")
        val activity = openProfile(bob.id, "bob")
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        val list = { activity.findViewById<View>(R.id.profileQuizContainer)?.findViewById<RecyclerView>(R.id.questionRecyclerView) }
        // The start button must be shown on the first quiz row before it is tapped.
        waitFor("quiz row") { list()?.let { layOut(it); it.childCount > 0 && it.getChildAt(0).findViewById<View>(R.id.startQuizButton).isShown } == true }
        settle()
        list()!!.getChildAt(0).findViewById<View>(R.id.startQuizButton).performClick()
        waitFor("quiz screen") { navController(activity).currentDestination?.id == R.id.quizFragment }
    }

    @Test
    fun longPressDeletesOwnBookmarkCategory() {
        val bob = createUser("bob")
        synchronized(backend.store) { Category(backend.store.newId("category"), bob.id, "Favourites").also { backend.store.categories[it.id] = it } }
        signIn("bob")
        val activity = openProfile(bob.id, "bob")
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(5)!!.select()
        val categories = { activity.findViewById<RecyclerView>(R.id.bookmarksRecyclerView) }
        waitFor("category") { categories() != null && run { layOut(categories()); visibleTexts(categories()).contains("Favourites") } }
        // A long press on your own category opens a dialog whose delete button removes the
        // category on the server.
        categories().getChildAt(0).performLongClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteButton).performClick()
        waitFor("deleted on server") { synchronized(backend.store) { backend.store.categories.isEmpty() } }
    }

    @Test
    fun pullToRefreshReloadsTheProfile() {
        val bob = createUser("bob")
        val activity = openProfile(bob.id, "bob")
        // The bio changes on the server after the first load, so only a reload can show it.
        synchronized(backend.store) { bob.bio = "Now with a bio" }
        pullToRefresh(activity.findViewById(R.id.swipeRefreshLayout))
        waitForText({ activity.window.decorView }, "Now with a bio")
    }

    @Test
    fun aProfilePulledAfterComingBackStopsSpinning() {
        val bob = createUser("bob")
        val carol = createUser("carol")
        val activity = openProfile(bob.id, "bob")
        navController(activity).navigate(R.id.profileFragment, bundleOf("profileId" to carol.id))
        waitFor("profile of carol") { activity.findViewById<TextView>(R.id.profileUsername)?.let { it.isShown && it.text == "carol" } == true }
        settle()
        // Coming back from carol's profile restores bob's. The pull there must end with the
        // spinner stopped and the layout enabled again.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("profile of bob again") { activity.findViewById<TextView>(R.id.profileUsername)?.let { it.isShown && it.text == "bob" } == true }
        settle()
        val layout = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        pullToRefresh(layout)
        waitFor("the spinner to stop") { !layout.isRefreshing && layout.isEnabled }
    }

    @Test
    fun ownProfileOffersEditInsteadOfFollow() {
        val alice = createUser("alice")
        // alice is marked verified, so the test expects a drawable at index 2 (the right side) of
        // her username.
        synchronized(backend.store) { alice.verified = true }
        signIn("alice")
        val activity = openProfile(alice.id, "alice")
        // On your own profile, Follow is hidden and the edit button opens the settings screen.
        assertTrue(!activity.findViewById<View>(R.id.followProfileBtn).isShown)
        assertTrue(activity.findViewById<TextView>(R.id.profileUsername).compoundDrawables[2] != null)
        activity.findViewById<View>(R.id.editProfileBtn).performClick()
        waitFor("settings") { navController(activity).currentDestination?.id == R.id.profileSettingsFragment }
    }
}
