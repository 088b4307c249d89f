/*
 * Tests the comments sheet end to end against the fake backend: posting, replies, mentions, GIFs,
 * likes, deletion, paging of replies and ordering. openComments and openQuestionOn seed an author,
 * a reader and a question, sign in as "reader", launch, and open the sheet by the nav graph or
 * through the question page. addComment writes comments straight into the server's store. row and
 * rows find views by comment text. postAndAwait holds the store's lock so the optimistic
 * "Posting..." row can be seen before the server answers. The activity and question fields are
 * shared state set by these openers.
 */
package com.zenlevia.zenlevia.comments

import android.view.View
import android.app.AlertDialog
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zenlevia.backend.Comment
import com.zenlevia.backend.Question
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentStatus
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentBottomSheetSettingsFragment
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.GifBottomSheetFragment
import com.zenlevia.zenlevia.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class CommentsTest : AppTest() {

    /**
     * Set by openComments or openQuestionOn. The helpers read it afterwards.
     */
    private lateinit var activity: MainActivity
    /**
     * Must be set before addComment runs, because each comment is attached to this question.
     */
    private lateinit var question: Question

    /** Signs in as "reader" and opens the comments of a question of "author" (the nav graph's comments sheet). */
    private fun openComments(scene: () -> Unit = {}): CommentsBottomSheet {
        val author = createUser("author")
        createUser("reader")
        // The question exists before scene runs, so scene can add comments to it before the app
        // first loads them.
        question = synchronized(backend.store) { backend.store.addQuestion(author, "Tea or coffee?") }
        scene()
        signIn("reader")
        activity = launch()
        // The sheet is a nav-graph destination, so it is looked for among the nav host's child
        // fragments.
        navController(activity).navigate(R.id.commentsBottomSheet, bundleOf("postId" to question.id))
        var sheet: CommentsBottomSheet? = null
        waitFor("the comments sheet") {
            // The predicate stores what it finds in sheet, so the fragment that satisfied the wait
            // is the one returned.
            sheet = navHost().childFragmentManager.fragments.filterIsInstance<CommentsBottomSheet>().firstOrNull()
            sheet?.view != null
        }
        return sheet!!
    }

    /** A comment that [who] left on the question (a reply when [parent] is given), straight in the server's store. */
    private fun addComment(who: String, text: String, parent: Comment? = null, tagged: List<Int> = emptyList()): Comment = synchronized(backend.store) {
        val store = backend.store
        // The comment gets an id from the store's "comment" sequence and the store's clock. It is
        // built under the lock because server handlers read the same map from other threads.
        Comment(store.newId("comment"), question.id, store.userByName(who)!!.id, text, null, parent?.id, null, tagged, store.now())
            .also { store.comments[it.id] = it }
    }

    /** Opens the comments when the server already holds a comment of [who], and waits for its row. */
    private fun openCommentsWith(who: String, text: String): Pair<CommentsBottomSheet, Comment> {
        lateinit var comment: Comment
        // scene runs before launch, so the comment is there on the first load. The lateinit
        // captures it out of the lambda.
        val sheet = openComments { comment = addComment(who, text) }
        waitForText({ sheet.rows() }, text)
        return sheet to comment
    }

    /** The row view under [list] whose comment text is [text]. */
    private fun row(list: RecyclerView, text: String): View {
        // Forces a layout so the list's children are bound rows. first throws if no row shows the
        // text.
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.commentAuthorComment).text.toString() == text }
    }

    /** As "reader", opens the question page on [comment] (as a notification does): it opens the comments on it. */
    private fun openQuestionOn(comment: Comment): CommentsBottomSheet {
        signIn("reader")
        activity = launch()
        // questionId goes as an Int and commentId as a string, matching how a notification passes
        // them.
        navController(activity).navigate(R.id.questionFragment, bundleOf("questionId" to question.id, "commentId" to comment.id.toString()))
        var sheet: CommentsBottomSheet? = null
        waitFor("the comments sheet") {
            // Opened this way, the sheet is a child of the question page under the tag
            // "CommentsBottomSheet", not a nav-host child.
            sheet = currentFragment(activity)?.childFragmentManager?.findFragmentByTag("CommentsBottomSheet") as? CommentsBottomSheet
            sheet?.view != null
        }
        return sheet!!
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.navigation)!!

    private fun CommentsBottomSheet.type(text: String) {
        // As a keyboard types: at the cursor, which moves along.
        requireView().findViewById<EditText>(R.id.commentInputEditText).text.apply { clear(); append(text) }
        // Lets the text watchers' posted work run, such as enabling the post button or starting
        // mention lookup.
        idle()
    }

    private fun CommentsBottomSheet.post(text: String) {
        type(text)
        requireView().findViewById<View>(R.id.postCommentBtn).performClick()
    }

    /**
     * Posts [text], sees its "Posting..." row while the server is held (its handlers wait for the store's lock),
     * then waits for the row to carry the server's id.
     */
    private fun CommentsBottomSheet.postAndAwait(text: String?, send: () -> Unit = { post(text!!) }): Comment {
        // Counting the stored comments first lets the wait below detect the new one, whatever its
        // id.
        val before = synchronized(backend.store) { backend.store.comments.size }
        synchronized(backend.store) {
            send()
            // The row must be checked inside the lock. Once the lock is released the server can
            // answer, and the row would no longer read "Posting...".
            waitFor("the optimistic row") { adapter.snapshot().items.any { it.comment == text && it.formatted_time == "Posting..." } }
        }
        waitFor("the comment on the server") { synchronized(backend.store) { backend.store.comments.size > before } }
        // The store's last comment is taken to be the one just posted.
        val posted = synchronized(backend.store) { backend.store.comments.values.last() }
        // The optimistic row must end up carrying the server's id with SUCCESS status.
        waitFor("the row confirmed") { adapter.snapshot().items.any { it.id == posted.id && it.status == CommentStatus.SUCCESS } }
        return posted
    }

    private fun CommentsBottomSheet.rows(): RecyclerView = requireView().findViewById(R.id.recyclerView)

    @Test
    fun postsACommentThatShowsWithTheServersId() {
        val sheet = openComments()
        sheet.postAndAwait("Coffee, always")
        waitForText({ sheet.rows() }, "Coffee, always")
    }

    @Test
    fun aCommentTheServerRefusesShowsItsError() {
        val sheet = openComments()
        // The author deletes the question while the comments are open.
        synchronized(backend.store) { backend.store.questions.remove(question.id) }
        // The question was removed from the store first, so the server refuses the comment. Its
        // message shows in the sheet's own dialog window, not in the activity's.
        sheet.post("Coffee, always")
        waitForText({ sheet.dialog!!.window!!.decorView }, "Not found.")
    }

    @Test
    fun aBlankCommentCantBePosted() {
        val sheet = openComments()
        val post = sheet.requireView().findViewById<View>(R.id.postCommentBtn)
        assertFalse(post.isEnabled)
        sheet.type("Tea")
        assertTrue(post.isEnabled)
        // Whitespace alone counts as blank and disables posting again.
        sheet.type("   ")
        assertFalse(post.isEnabled)
    }

    @Test
    fun aReplySitsUnderItsComment() {
        val (sheet, comment) = openCommentsWith("author", "Tea, clearly")
        // Tapping Reply on a row makes the next post a reply to that comment.
        row(sheet.rows(), "Tea, clearly").findViewById<View>(R.id.commentReplyBtn).performClick()
        sheet.post("Agreed")
        // 2 means the seeded comment plus the new reply.
        waitFor("the reply on the server") { synchronized(backend.store) { backend.store.comments.size == 2 } }
        assertEquals(comment.id, synchronized(backend.store) { backend.store.comments.values.last().parent })
        val replies = row(sheet.rows(), "Tea, clearly").findViewById<RecyclerView>(R.id.repliesRecyclerView)
        // The reply shows in the nested replies list under its parent's row, not as a top-level
        // row.
        waitForText({ replies }, "Agreed")
    }

    @Test
    fun aMentionSuggestionTagsTheUser() {
        lateinit var bob: com.zenlevia.backend.User
        val sheet = openComments { bob = createUser("bobby") }
        // "@bo" is a prefix of "bobby", created in scene, so that user is offered.
        sheet.type("Ask @bo")
        val suggestions = sheet.requireView().findViewById<RecyclerView>(R.id.mentionSuggestionsRecyclerView)
        waitFor("the suggestion") { layOut(suggestions); visibleTexts(suggestions).contains("bobby") }
        // Picking the suggestion replaces "@bo" with the full name and a trailing space.
        suggestions.getChildAt(0).performClick()
        idle()
        assertEquals("Ask @bobby ", sheet.requireView().findViewById<EditText>(R.id.commentInputEditText).text.toString())
        // The text is already in the field, so the send step only taps post. The server must
        // record bobby's id as tagged.
        val posted = sheet.postAndAwait("Ask @bobby ") { sheet.requireView().findViewById<View>(R.id.postCommentBtn).performClick() }
        assertEquals(listOf(bob.id), posted.tagged)
    }

    @Test
    fun aGifCommentPostsWithItsUrl() {
        val sheet = openComments()
        sheet.requireView().findViewById<View>(R.id.gifDirectMessageBtn).performClick()
        var gifs: RecyclerView? = null
        waitFor("the GIF results") {
            gifs = navHost().childFragmentManager.fragments.filterIsInstance<GifBottomSheetFragment>().firstOrNull()?.view
                ?.findViewById(R.id.gifDirectMessageRecyclerView)
            gifs?.let { layOut(it); it.childCount > 0 } == true
        }
        // Picking a GIF posts at once: the stored comment has no text and a gif URL ending in
        // ".gif".
        val posted = sheet.postAndAwait(null) { gifs!!.getChildAt(0).performClick() }
        assertEquals(null, posted.text)
        assertTrue(posted.gif!!, posted.gif!!.endsWith(".gif"))
    }

    @Test
    fun likeACommentThenUnlikeIt() {
        val (sheet, comment) = openCommentsWith("author", "Tea, clearly")
        fun likes() = row(sheet.rows(), "Tea, clearly").findViewById<TextView>(R.id.commentNumberOfLikes).text.toString()
        row(sheet.rows(), "Tea, clearly").findViewById<View>(R.id.commentLikeMetaContainer).performClick()
        // comment is the very object in the store, so its likes are read under the lock. The count
        // goes 1 and then back to 0.
        waitFor("the like on the server") { synchronized(backend.store) { comment.likes.isNotEmpty() } }
        assertEquals("1", likes())
        row(sheet.rows(), "Tea, clearly").findViewById<View>(R.id.commentLikeMetaContainer).performClick()
        waitFor("the like gone from the server") { synchronized(backend.store) { comment.likes.isEmpty() } }
        assertEquals("0", likes())
    }

    @Test
    fun whoLikedACommentShowsTheLikers() {
        lateinit var comment: Comment
        val sheet = openComments {
            comment = addComment("author", "Tea, clearly")
            // carol's like is seeded before launch. A long press on the like control opens the
            // page listing likers.
            synchronized(backend.store) { comment.likes[createUser("carol").id] = true }
        }
        waitForText({ sheet.rows() }, "Tea, clearly")
        row(sheet.rows(), "Tea, clearly").findViewById<View>(R.id.commentLikeMetaContainer).performLongClick()
        waitFor("the likes page") { navController(activity).currentDestination?.id == R.id.commentLikesFragment }
        waitForText({ currentFragment(activity)!!.requireView() }, "carol")
        val likers = currentFragment(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        layOut(likers)
        likers.getChildAt(0).findViewById<View>(R.id.followBtn).performClick()
        // Following the only liker must make the server record that "reader" follows carol.
        waitFor("the follow on the server") { synchronized(backend.store) { backend.store.follows(me(), comment.likes.keys.single()) } }
    }

    private fun me() = synchronized(backend.store) { backend.store.userByName("reader")!!.id }

    @Test
    fun deleteOwnComment() {
        val (sheet, comment) = openCommentsWith("reader", "My take")
        // A long press on a row opens the comment settings sheet among the nav host's children.
        row(sheet.rows(), "My take").performLongClick()
        var settings: CommentBottomSheetSettingsFragment? = null
        waitFor("the comment settings") {
            settings = navHost().childFragmentManager.fragments.filterIsInstance<CommentBottomSheetSettingsFragment>().firstOrNull()
            settings?.view != null
        }
        settings!!.requireView().findViewById<View>(R.id.commentSettingsDelete).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The delete is confirmed in the alert dialog. The server marks the comment deleted and
        // the row disappears.
        waitFor("the comment deleted on the server") { synchronized(backend.store) { comment.deleted } }
        waitFor("the row gone") { !visibleTexts(sheet.rows()).contains("My take") }
    }

    @Test
    fun aCommentersAvatarOpensTheirProfile() {
        val (sheet, comment) = openCommentsWith("author", "Tea, clearly")
        row(sheet.rows(), "Tea, clearly").findViewById<View>(R.id.commentAuthorAvatar).performClick()
        waitFor("the profile") { navController(activity).currentDestination?.id == R.id.profileFragment }
        // The avatar opens the profile of the comment's author.
        assertEquals(comment.author, navController(activity).currentBackStackEntry!!.arguments!!.getInt("profileId"))
    }

    @Test
    fun moreRepliesLoadPageByPageThenHide() {
        lateinit var top: Comment
        val sheet = openComments {
            // Seven replies under one comment: the label counts all 7. The first page shows up to
            // "Reply 5" with "View 2 more replies", and the second page adds the last two and
            // "Hide replies".
            top = addComment("author", "Tea, clearly")
            (1..7).forEach { addComment("author", "Reply $it", top) }
        }
        waitForText({ sheet.rows() }, "── View 7 more replies")
        fun replies() = row(sheet.rows(), "Tea, clearly").findViewById<RecyclerView>(R.id.repliesRecyclerView).also { layOut(it) }
        // The top row and every reply row are searched, because after the first page the "more
        // replies" label sits on a reply row.
        fun tap(label: String) = (listOf(row(sheet.rows(), "Tea, clearly")) + (0 until replies().childCount).map { replies().getChildAt(it) })
            .map { it.findViewById<TextView>(R.id.commentNumberOfReplies) }.first { it.isShown && it.text == label }.performClick()
        tap("── View 7 more replies")
        waitFor("the first page of replies") { visibleTexts(replies()).containsAll(listOf("Reply 5", "── View 2 more replies")) }
        assertFalse(visibleTexts(replies()).contains("Reply 6"))
        tap("── View 2 more replies")
        waitFor("the last replies") { visibleTexts(replies()).containsAll(listOf("Reply 7", "Hide replies")) }
        tap("Hide replies")
        // Hiding collapses the replies list, and the top row goes back to its original label.
        waitFor("the replies hidden") { !replies().isShown }
        assertTrue(visibleTexts(sheet.rows()).contains("── View 7 more replies"))
    }

    @Test
    fun openedOnAReplyItShowsUnderItsParent() {
        val author = createUser("author")
        createUser("reader")
        question = synchronized(backend.store) { backend.store.addQuestion(author, "Tea or coffee?") }
        addComment("author", "Older comment")
        val top = addComment("author", "Tea, clearly")
        // The reply sits under "Tea, clearly", with an older top-level comment beside it.
        val reply = addComment("author", "Green tea", top)
        val sheet = openQuestionOn(reply)
        waitForText({ sheet.rows() }, "Green tea")
        val first = sheet.adapter.snapshot().items.first()
        assertEquals(top.id, first.id)
        // Opened on the reply, the parent comes first, and the reply is held in the hidden-replies
        // map under the parent's id with its highlight flag set.
        assertEquals(listOf(reply.id), sheet.getHiddenRepliesMap()[top.id]!!.map { it.id })
        assertTrue(sheet.getHiddenRepliesMap()[top.id]!!.single().highlight)
    }

    @Test
    fun onlyOwnCommentsOfferDeleteAndCopyTakesTheText() {
        // One comment by someone else and one by "reader", so both branches of the settings sheet
        // can be checked.
        val sheet = openComments { addComment("author", "Not mine"); addComment("reader", "Mine") }
        waitForText({ sheet.rows() }, "Mine")
        // Long-presses the row and waits until the settings sheet is shown, then returns its view.
        fun settings(text: String): View {
            row(sheet.rows(), text).performLongClick()
            var found: CommentBottomSheetSettingsFragment? = null
            waitFor("the comment settings") {
                found = navHost().childFragmentManager.fragments.filterIsInstance<CommentBottomSheetSettingsFragment>().firstOrNull()
                found?.view?.isShown == true
            }
            return found!!.requireView()
        }
        val others = settings("Not mine")
        assertFalse(others.findViewById<View>(R.id.commentSettingsDelete).isShown)
        others.findViewById<View>(R.id.commentSettingsCopy).performClick()
        idle()
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)
        // On another's comment, delete is hidden. Copy puts the comment's text on the clipboard
        // and closes the sheet.
        assertEquals("Not mine", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The wait for the old sheet to go stops the next lookup from finding the closing one.
        waitFor("the settings closed") { navHost().childFragmentManager.fragments.none { it is CommentBottomSheetSettingsFragment } }
        assertTrue(settings("Mine").findViewById<View>(R.id.commentSettingsDelete).isShown)
    }

    @Test
    fun aMentionInAShownCommentOpensTheProfile() {
        lateinit var bob: com.zenlevia.backend.User
        // The seeded comment already lists bobby as tagged, so its text carries exactly one
        // clickable span.
        val sheet = openComments { bob = createUser("bobby"); addComment("author", "Ask @bobby", tagged = listOf(bob.id)) }
        waitForText({ sheet.rows() }, "Ask @bobby")
        val text = row(sheet.rows(), "Ask @bobby").findViewById<TextView>(R.id.commentAuthorComment)
        val spans = (text.text as android.text.Spanned).getSpans(0, text.text.length, android.text.style.ClickableSpan::class.java)
        spans.single().onClick(text)
        waitFor("the profile") { navController(activity).currentDestination?.id == R.id.profileFragment }
        assertEquals(bob.id, navController(activity).currentBackStackEntry!!.arguments!!.getInt("profileId"))
    }

    @Test
    fun aMentionInALongCommentStillOpensTheProfileAfterSeeMore() {
        lateinit var bob: com.zenlevia.backend.User
        // Five lines, so the row starts collapsed behind "see more". The mention span must survive
        // expanding it.
        val long = "Ask @bobby\n2\n3\n4\n5"
        val sheet = openComments { bob = createUser("bobby"); addComment("author", long, tagged = listOf(bob.id)) }
        waitForText({ sheet.rows() }, "Ask @bobby")
        val row = row(sheet.rows(), long)
        row.findViewById<View>(R.id.commentAuthorCommentSeeMore).performClick()
        val text = row.findViewById<TextView>(R.id.commentAuthorComment)
        val spans = (text.text as android.text.Spanned).getSpans(0, text.text.length, android.text.style.ClickableSpan::class.java)
        spans.single().onClick(text)
        waitFor("the profile") { navController(activity).currentDestination?.id == R.id.profileFragment }
        assertEquals(bob.id, navController(activity).currentBackStackEntry!!.arguments!!.getInt("profileId"))
    }

    @Test
    fun aReplyToAReplyGoesUnderTheTopCommentAndNamesWhoItAnswers() {
        lateinit var top: Comment
        lateinit var reply: Comment
        val sheet = openComments {
            top = addComment("author", "Tea, clearly")
            reply = addComment("author", "Green tea", top)
        }
        // One reply gives the label "View 1 more replies".
        waitForText({ sheet.rows() }, "── View 1 more replies")
        row(sheet.rows(), "Tea, clearly").findViewById<View>(R.id.commentNumberOfReplies).performClick()
        fun replies() = row(sheet.rows(), "Tea, clearly").findViewById<RecyclerView>(R.id.repliesRecyclerView)
        waitForText({ replies() }, "Green tea")
        row(replies(), "Green tea").findViewById<View>(R.id.commentReplyBtn).performClick()
        sheet.post("Jasmine")
        waitFor("the reply on the server") { synchronized(backend.store) { backend.store.comments.size == 3 } }
        val posted = synchronized(backend.store) { backend.store.comments.values.last() }
        // Replying to a reply still files the new comment under the top comment as parent, with
        // the answered reply as grandparent.
        assertEquals(top.id to reply.id, posted.parent to posted.grandparent)
        // The shown reply is prefixed with the name of the author it answers.
        waitForText({ replies() }, "@author Jasmine")
    }

    @Test
    fun deleteOwnReplyHidesItUnderItsComment() {
        lateinit var reply: Comment
        val sheet = openComments {
            val top = addComment("author", "Tea, clearly")
            addComment("author", "Green tea", top)
            reply = addComment("reader", "Black tea", top)
        }
        // Two replies under the top comment, the second by "reader", so only that one can be
        // deleted.
        waitForText({ sheet.rows() }, "── View 2 more replies")
        row(sheet.rows(), "Tea, clearly").findViewById<View>(R.id.commentNumberOfReplies).performClick()
        fun replies() = row(sheet.rows(), "Tea, clearly").findViewById<RecyclerView>(R.id.repliesRecyclerView).also { layOut(it) }
        waitForText({ replies() }, "Black tea")
        row(replies(), "Black tea").performLongClick()
        var settings: CommentBottomSheetSettingsFragment? = null
        waitFor("the comment settings") {
            settings = navHost().childFragmentManager.fragments.filterIsInstance<CommentBottomSheetSettingsFragment>().firstOrNull()
            settings?.view != null
        }
        settings!!.requireView().findViewById<View>(R.id.commentSettingsDelete).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the reply deleted on the server") { synchronized(backend.store) { reply.deleted } }
        waitFor("the reply gone") { !visibleTexts(replies()).contains("Black tea") }
        // After the delete, the other reply and the "Hide replies" label remain.
        assertTrue(visibleTexts(replies()).containsAll(listOf("Green tea", "Hide replies")))
    }

    @Test
    fun twoCommentsInARowShowOnceEach() {
        val (sheet, _) = openCommentsWith("author", "Tea, clearly")
        sheet.postAndAwait("First")
        sheet.postAndAwait("Second")
        // Newest first, and each posted comment appears exactly once.
        assertEquals(listOf("Second", "First", "Tea, clearly"), sheet.adapter.snapshot().items.map { it.comment })
    }

    @Test
    fun threeCommentsOnAnEmptyPostShowOnceEach() {
        val sheet = openComments()
        listOf("Coffee, always", "Tea for me", "Milk please").forEach { sheet.postAndAwait(it) }
        // Three posts on an empty question end as three rows, newest first, with no duplicates.
        assertEquals(listOf("Milk please", "Tea for me", "Coffee, always"), sheet.adapter.snapshot().items.map { it.comment })
    }

    @Test
    fun aCommentAnsweredBeforeItsRowIsShownEndsAsPosted() {
        val (sheet, first) = openCommentsWith("author", "Tea, clearly")
        sheet.post("Coffee, always")
        // The main looper runs nothing until the answer waits on it, so the answer comes before the list shows the row.
        val queue = Looper.getMainLooper().queue
        // Reflection on the main queue's private list head and each message's next link lets the
        // test see pending messages without running them.
        val head = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        // Polling gives up after 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        // Polls, without idling the looper, until a message whose callback comes from
        // CommentsViewModel.postComment is queued, which means the server's answer is waiting. The
        // list is walked under the queue's monitor, because other threads add to it.
        while (synchronized(queue) { generateSequence(head.get(queue) as Message?) { next.get(it) as Message? }.none { "CommentsViewModel.postComment(" in "${it.callback}" } }) {
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for the answer")
            Thread.sleep(10)
        }
        val posted = synchronized(backend.store) { backend.store.comments.values.last() }
        // Only now does the looper run. The row must show its posted state, "just now" and
        // "Reply", not "Posting...".
        waitFor("the row as posted") {
            layOut(sheet.rows())
            (0 until sheet.rows().childCount).any { visibleTexts(sheet.rows().getChildAt(it)).containsAll(listOf("Coffee, always", "just now", "Reply")) }
        }
        // Exactly two items, the new comment and then the seeded one, so the early answer was not
        // added a second time.
        assertEquals(listOf(posted.id, first.id), sheet.adapter.snapshot().items.map { it.id })
    }

    @Test
    fun theGifSearchFiltersByItsQuery() {
        val sheet = openComments()
        sheet.requireView().findViewById<View>(R.id.gifDirectMessageBtn).performClick()
        var gifSheet: View? = null
        waitFor("the GIF sheet") {
            gifSheet = navHost().childFragmentManager.fragments.filterIsInstance<GifBottomSheetFragment>().firstOrNull()?.view
            gifSheet != null
        }
        val gifs = gifSheet!!.findViewById<RecyclerView>(R.id.gifDirectMessageRecyclerView)
        val all = synchronized(backend.store) { backend.store.gifs.size }
        // With no query, every GIF in the store is listed.
        waitFor("all GIFs") { layOut(gifs); gifs.childCount == all }
        // The true flag submits the query. Only GIFs whose description contains "cat" remain, and
        // the expected count is taken from the store.
        gifSheet!!.findViewById<android.widget.SearchView>(R.id.gifSearchView).setQuery("cat", true)
        val cats = synchronized(backend.store) { backend.store.gifs.count { it.description.contains("cat") } }
        waitFor("the cat GIFs") { layOut(gifs); gifs.childCount == cats }
        gifSheet!!.findViewById<android.widget.SearchView>(R.id.gifSearchView).setQuery("zebra", true)
        // A query matching nothing shows the no-results message.
        waitFor("no results") { gifSheet!!.findViewById<View>(R.id.noResultsMessage).isShown }
    }

    @Test
    fun aMentionedUserIsntSuggestedAgain() {
        val sheet = openComments { createUser("bobby"); createUser("bonnie") }
        val suggestions = sheet.requireView().findViewById<RecyclerView>(R.id.mentionSuggestionsRecyclerView)
        sheet.type("Ask @bo")
        waitFor("both suggestions") { layOut(suggestions); visibleTexts(suggestions).toSet() == setOf("bobby", "bonnie") }
        (0 until suggestions.childCount).map { suggestions.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.username).text == "bobby" }.performClick()
        idle()
        // The field now holds "Ask @bobby " and this appends "and @bo", typed straight after.
        sheet.requireView().findViewById<EditText>(R.id.commentInputEditText).text.append("and @bo")
        // bobby is already mentioned, so only bonnie is offered.
        waitFor("only the other suggestion") { layOut(suggestions); suggestions.isShown && visibleTexts(suggestions) == listOf("bonnie") }
    }

    @Test
    fun openedOnAReplyTheOtherRepliesLoadWithoutRepeatingIt() {
        val author = createUser("author")
        createUser("reader")
        question = synchronized(backend.store) { backend.store.addQuestion(author, "Tea or coffee?") }
        val top = addComment("author", "Tea, clearly")
        addComment("author", "Green tea", top)
        val reply = addComment("author", "Black tea", top)
        addComment("author", "White tea", top)
        // The question is opened on the middle of three replies.
        val sheet = openQuestionOn(reply)
        waitForText({ sheet.rows() }, "Black tea")
        // Opened on "Black tea", the label counts only the other two replies.
        waitForText({ sheet.rows() }, "── View 2 more replies")
        row(sheet.rows(), "Tea, clearly").findViewById<View>(R.id.commentNumberOfReplies).performClick()
        waitFor("the other replies") { layOut(sheet.rows()); visibleTexts(sheet.rows()).containsAll(listOf("Green tea", "White tea")) }
        // After loading, the hidden-replies map holds all three replies once each. With none left
        // to load, no "more replies" label remains.
        assertEquals(listOf("Black tea", "Green tea", "White tea"), sheet.getHiddenRepliesMap()[top.id]!!.map { it.comment!! }.sorted())
        assertFalse(visibleTexts(sheet.rows()).any { it.contains("more replies") })
    }
}
