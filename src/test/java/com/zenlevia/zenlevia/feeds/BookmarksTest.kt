/*
 * Tests of the bookmarks sheet and the share sheet opened from a question row on the home feed,
 * checked against the backend's store. Most tests start from signedInWithPost, which seeds an
 * author and a post, signs a second user in, and returns the activity, the home list and the post
 * id. openSheet taps a row button and waits for the sheet by its tag, and sheetRow waits for a row
 * inside that sheet. Store reads and writes go through server, which holds the store lock, and
 * every UI result is polled with waitFor. Dialogs are reached through ShadowAlertDialog and toasts
 * through ShadowToast.
 */
package com.zenlevia.zenlevia.feeds

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.SearchView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenlevia.backend.Bookmark
import com.zenlevia.backend.Category
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.bookmark_categories_payload.BookmarkCategoriesResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The bookmarks sheet and the share sheet, opened from a question row. */
class BookmarksTest : FeedAppTest() {

    /**
     * The follow of the author is added after launch but before any sheet opens. It puts the
     * author among the signed-in user's followers, which is the list the share tests pick from.
     */
    private fun signedInWithPost(): Triple<MainActivity, RecyclerView, Int> {
        val bob = createUser("bob")
        val q = add(bob, "Worth keeping")
        createUser("ann")
        // signIn returns the signed-in user's id, which is used in the follow pair.
        val ann = signIn("ann")
        val activity = launch()
        return Triple(activity, questionList(homeTab(activity)), q.id).also { server { follows.add(bob.id to ann) } }
    }

    /**
     * Taps [button] on the "Worth keeping" row, then waits for the dialog fragment shown under
     * [tag].
     */
    private fun openSheet(activity: MainActivity, list: RecyclerView, button: Int, tag: String): DialogFragment {
        row(list, "Worth keeping").findViewById<View>(button).performClick()
        return sheet(activity, tag)
    }

    /** The sheet's list rows once one of them shows [text]. */
    private fun sheetRow(sheet: DialogFragment, listId: Int, textId: Int, text: String): View {
        val list = sheet.requireView().findViewById<RecyclerView>(listId)
        // found is assigned inside the poll, and the predicate is true only once a row's [textId]
        // text exactly equals [text].
        lateinit var found: View
        waitFor("\"$text\" in the sheet") {
            layOut(list)
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == text }?.also { found = it } != null
        }
        return found
    }

    /**
     * Creates a category owned by the signed-in user directly in the store, under a fresh id, so
     * the sheet lists it when it loads.
     */
    private fun ownCategory(name: String): Category = server {
        val ann = userByName("ann")!!.id
        Category(newId("category"), ann, name).also { categories[it.id] = it }
    }

    /**
     * The sheet's create button opens an AlertDialog. The latest shadow dialog is that dialog, and
     * its own createButton submits the typed name.
     */
    private fun createCategory(sheet: DialogFragment, name: String) {
        sheet.requireView().findViewById<View>(R.id.createButton).performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.inputFolderName).text = name
        dialog.findViewById<View>(R.id.createButton).performClick()
    }

    /**
     * A blank name is refused with a toast. A name containing & and % is stored and shown
     * unchanged, and it is the only category on the server.
     */
    @Test
    fun createsACategoryInTheSheetButNotOneWithABlankName() {
        val (activity, list, _) = signedInWithPost()
        val sheet = openSheet(activity, list, R.id.questionBookmarkBtn, "BookmarksBottomSheet")
        createCategory(sheet, "   ")
        assertEquals("Category name cannot be empty", ShadowToast.getTextOfLatestToast())
        createCategory(sheet, "Tea & cakes 100%")
        sheetRow(sheet, R.id.bookmarksRecyclerView, R.id.bookmarkTitle, "Tea & cakes 100%")
        assertEquals(listOf("Tea & cakes 100%"), server { categories.values.map { it.name } })
    }

    /**
     * Tapping a category bookmarks the post into it, fills the row's bookmark icon, and closes the
     * sheet.
     */
    @Test
    fun bookmarksThePostIntoATappedCategory() {
        val (activity, list, post) = signedInWithPost()
        val category = ownCategory("Saved")
        val sheet = openSheet(activity, list, R.id.questionBookmarkBtn, "BookmarksBottomSheet")
        sheetRow(sheet, R.id.bookmarksRecyclerView, R.id.bookmarkTitle, "Saved").performClick()
        waitFor("bookmark on server") { server { bookmarks.any { it.category == category.id && it.post == post } } }
        waitFor("row shows bookmarked") {
            val icon = row(list, "Worth keeping").findViewById<ImageView>(R.id.questionBookmarkBtn)
            // The icon is checked by the drawable resource it was created from.
            shadowOf(icon.drawable).createdFromResId == R.drawable.round_bookmark_filled_24
        }
        waitFor("sheet closed") { !sheet.isAdded }
    }

    /**
     * The sheet is looked up again in the activity that recreate returns, and it must still be
     * able to bookmark.
     */
    @Test
    fun theSheetStillBookmarksAfterTheActivityIsRecreated() {
        val (activity, list, post) = signedInWithPost()
        val category = ownCategory("Saved")
        openSheet(activity, list, R.id.questionBookmarkBtn, "BookmarksBottomSheet")
        val sheet = sheet(recreate(activity), "BookmarksBottomSheet")
        sheetRow(sheet, R.id.bookmarksRecyclerView, R.id.bookmarkTitle, "Saved").performClick()
        waitFor("bookmark on server") { server { bookmarks.any { it.category == category.id && it.post == post } } }
    }

    /**
     * A long press opens a dialog whose delete button removes the category on the server.
     */
    @Test
    fun deletesOwnCategoryByLongPress() {
        val (activity, list, _) = signedInWithPost()
        val category = ownCategory("Old stuff")
        val sheet = openSheet(activity, list, R.id.questionBookmarkBtn, "BookmarksBottomSheet")
        sheetRow(sheet, R.id.bookmarksRecyclerView, R.id.bookmarkTitle, "Old stuff").performLongClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.deleteButton).performClick()
        waitFor("category deleted") { server { category.id !in categories } }
    }

    /**
     * itemsAfter gives the list's items once its block has run. After a create, the sheet must
     * hold each category exactly once; after a delete, it must hold one fewer. Bookmarking into
     * the new category must still work.
     */
    @Test
    fun bookmarksIntoANewCategoryAndDeletesAnotherEachShownOnce() {
        val (activity, list, post) = signedInWithPost()
        ownCategory("Recipes")
        val sheet = openSheet(activity, list, R.id.questionBookmarkBtn, "BookmarksBottomSheet")
        val sheetList = sheet.requireView().findViewById<RecyclerView>(R.id.bookmarksRecyclerView)
        sheetRow(sheet, R.id.bookmarksRecyclerView, R.id.bookmarkTitle, "Recipes")
        val created = itemsAfter(sheetList) {
            createCategory(sheet, "Tea & cakes 100%")
            sheetRow(sheet, R.id.bookmarksRecyclerView, R.id.bookmarkTitle, "Tea & cakes 100%")
        }
        assertEquals(listOf("Recipes", "Tea & cakes 100%"), created.map { (it as BookmarkCategoriesResponse).name })
        val left = itemsAfter(sheetList) {
            sheetRow(sheet, R.id.bookmarksRecyclerView, R.id.bookmarkTitle, "Recipes").performLongClick()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.deleteButton).performClick()
            // Waits for the row to leave the screen before the items are read.
            waitFor("Recipes gone") { layOut(sheetList); !visibleTexts(sheetList).contains("Recipes") }
        }
        assertEquals(listOf("Tea & cakes 100%"), left.map { (it as BookmarkCategoriesResponse).name })
        sheetRow(sheet, R.id.bookmarksRecyclerView, R.id.bookmarkTitle, "Tea & cakes 100%").performClick()
        waitFor("bookmark on server") { server { bookmarks.any { it.post == post && categories[it.category]?.name == "Tea & cakes 100%" } } }
        waitFor("sheet closed") { !sheet.isAdded }
    }

    /**
     * With a bookmark already seeded, the button on the bookmarked row removes the bookmark
     * instead of opening the sheet.
     */
    @Test
    fun bookmarkButtonOnABookmarkedRowRemovesTheBookmark() {
        val bob = createUser("bob")
        val q = add(bob, "Worth keeping")
        createUser("ann")
        val ann = signIn("ann")
        val category = ownCategory("Saved")
        server { bookmarks.add(Bookmark(ann, category.id, q.id)) }
        val list = questionList(homeTab(launch()))
        row(list, "Worth keeping").findViewById<View>(R.id.questionBookmarkBtn).performClick()
        waitFor("bookmark removed") { server { bookmarks.isEmpty() } }
    }

    /**
     * Picking a follower shows the send button, and the message reaches the server conversation
     * with both the post and the typed text.
     */
    @Test
    fun sendsThePostToAPickedFollowerWithAMessage() {
        val (activity, list, post) = signedInWithPost()
        val sheet = openSheet(activity, list, R.id.questionShareBtn, "QuestionShareBottomSheet")
        sheetRow(sheet, R.id.shareBottomSheetRecyclerView, R.id.userUsername, "bob").performClick()
        val view = sheet.requireView()
        assertTrue(view.findViewById<View>(R.id.messageSendBtn).isShown)
        view.findViewById<TextView>(R.id.messageInput).text = "Look at this"
        view.findViewById<View>(R.id.messageSendBtn).performClick()
        waitFor("shared post") {
            server {
                val bob = userByName("bob")!!.id
                conversationOf(userByName("ann")!!.id, bob)?.messages?.any { it.post == post && it.text == "Look at this" } == true
            }
        }
    }

    @Test
    fun sendsThePostAfterTheActivityIsRecreated() {
        // Like the bookmark case, the share sheet must still send after the activity is recreated.
        val (activity, list, post) = signedInWithPost()
        openSheet(activity, list, R.id.questionShareBtn, "QuestionShareBottomSheet")
        val sheet = sheet(recreate(activity), "QuestionShareBottomSheet")
        sheetRow(sheet, R.id.shareBottomSheetRecyclerView, R.id.userUsername, "bob").performClick()
        sheet.requireView().findViewById<View>(R.id.messageSendBtn).performClick()
        waitFor("shared post") { server { conversationOf(userByName("ann")!!.id, userByName("bob")!!.id)?.messages?.any { it.post == post } == true } }
    }

    /**
     * The copied link is base_question_url with the post's slug appended directly, with no
     * separator added.
     */
    @Test
    fun copiesTheLinkAsTheBaseUrlAndTheSlug() {
        val (activity, list, post) = signedInWithPost()
        val sheet = openSheet(activity, list, R.id.questionShareBtn, "QuestionShareBottomSheet")
        sheet.requireView().findViewById<View>(R.id.questionSettingsCopyBtn).performClick()
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals(context.getString(R.string.base_question_url) + server { questions[post]!!.slug }, clip.toString())
    }

    /**
     * A long press on the title copies the title. The share button starts a chooser that wraps a
     * send intent, and that intent's text is the same link.
     */
    @Test
    fun sharesTheLinkOutsideTheAppAndLongPressCopiesTheTitle() {
        val (activity, list, post) = signedInWithPost()
        row(list, "Worth keeping").findViewById<View>(R.id.questionTitle).performLongClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Worth keeping", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val sheet = openSheet(activity, list, R.id.questionShareBtn, "QuestionShareBottomSheet")
        sheet.requireView().findViewById<View>(R.id.questionSettingsShareBtn).performClick()
        // The chooser is the next activity started, and the real send intent is its EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(context.getString(R.string.base_question_url) + server { questions[post]!!.slug }, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun followerSearchNarrowsAsTheUserTypes() {
        val (activity, list, _) = signedInWithPost()
        // A second follower is added in the same form, so the list shows two rows, and typing
        // "car" leaves one.
        server { follows.add(createUser("carla", "carla@example.com", "secret1").id to userByName("ann")!!.id) }
        val sheet = openSheet(activity, list, R.id.questionShareBtn, "QuestionShareBottomSheet")
        val results = sheet.requireView().findViewById<RecyclerView>(R.id.shareBottomSheetRecyclerView)
        waitFor("both followers") { layOut(results); results.childCount == 2 }
        sheet.requireView().findViewById<SearchView>(R.id.searchView).setQuery("car", false)
        sheetRow(sheet, R.id.shareBottomSheetRecyclerView, R.id.userUsername, "carla")
        waitFor("only carla") { layOut(results); results.childCount == 1 }
    }

    /**
     * The share sheet opened from a profile's menu sends a message that refers to the profile
     * rather than a post.
     */
    @Test
    fun sharesAProfileFromTheProfileMenu() {
        createUser("dan")
        val (activity, _, _) = signedInWithPost()
        val dan = server { userByName("dan")!!.id }
        // Opens the profile directly with its id under profileId. The page is ready once its menu
        // view exists and the username is shown.
        navController(activity).navigate(R.id.profileFragment, androidx.core.os.bundleOf("profileId" to dan))
        waitFor("profile") { currentFragment(activity)?.view?.findViewById<View>(R.id.profileSettingsMenu) != null }
        waitForText({ currentFragment(activity)!!.requireView() }, "dan")
        currentFragment(activity)!!.requireView().findViewById<View>(R.id.profileSettingsMenu).performClick()
        sheet(activity, "ProfileBottomSheet").requireView().findViewById<View>(R.id.profileShareBtn).performClick()
        val share = sheet(activity, "QuestionShareBottomSheet")
        sheetRow(share, R.id.shareBottomSheetRecyclerView, R.id.userUsername, "bob").performClick()
        share.requireView().findViewById<View>(R.id.messageSendBtn).performClick()
        waitFor("shared profile") {
            server { conversationOf(userByName("ann")!!.id, userByName("bob")!!.id)?.messages?.any { it.profile == dan } == true }
        }
    }

    /**
     * A 51-character name is refused with a toast that mentions 50 characters. After the sheet is
     * closed and reopened, it lists the categories without showing the refusal again.
     */
    @Test
    fun aRefusedCategoryIsToldOnceNotAgainWhenTheSheetReopens() {
        val (activity, list, _) = signedInWithPost()
        ownCategory("Saved")
        val sheet = openSheet(activity, list, R.id.questionBookmarkBtn, "BookmarksBottomSheet")
        createCategory(sheet, "x".repeat(51))
        waitFor("refusal") { ShadowToast.getTextOfLatestToast()?.contains("50 characters") == true }
        sheet.dismiss()
        waitFor("sheet closed") { !sheet.isAdded }
        // Clears the recorded toasts so that the final assert counts only toasts from the reopened
        // sheet.
        ShadowToast.reset()
        sheetRow(openSheet(activity, list, R.id.questionBookmarkBtn, "BookmarksBottomSheet"), R.id.bookmarksRecyclerView, R.id.bookmarkTitle, "Saved")
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
