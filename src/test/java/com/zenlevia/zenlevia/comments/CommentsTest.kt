package com.zenlevia.zenlevia.comments

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zenlevia.backend.Question
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentStatus
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CommentsTest : AppTest() {

    private lateinit var activity: MainActivity
    private lateinit var question: Question

    /** Signs in as "reader" and opens the comments of a question of "author" (the nav graph's comments sheet). */
    private fun openComments(): CommentsBottomSheet {
        val author = createUser("author")
        createUser("reader")
        question = synchronized(backend.store) { backend.store.addQuestion(author, "Tea or coffee?") }
        signIn("reader")
        activity = launch()
        navController(activity).navigate(R.id.commentsBottomSheet, bundleOf("postId" to question.id))
        var sheet: CommentsBottomSheet? = null
        waitFor("the comments sheet") {
            sheet = navHost().childFragmentManager.fragments.filterIsInstance<CommentsBottomSheet>().firstOrNull()
            sheet?.view != null
        }
        return sheet!!
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.navigation)!!

    private fun CommentsBottomSheet.type(text: String) {
        requireView().findViewById<EditText>(R.id.commentInputEditText).apply { setText(text); setSelection(text.length) }
        idle()
    }

    private fun CommentsBottomSheet.post(text: String) {
        type(text)
        requireView().findViewById<View>(R.id.postCommentBtn).performClick()
    }

    private fun CommentsBottomSheet.rows(): RecyclerView = requireView().findViewById(R.id.recyclerView)

    @Test
    fun postsACommentThatShowsWithTheServersId() {
        val sheet = openComments()
        sheet.post("Coffee, always")
        waitFor("the comment on the server") { synchronized(backend.store) { backend.store.comments.isNotEmpty() } }
        val id = synchronized(backend.store) { backend.store.comments.values.single().also { assertEquals("Coffee, always", it.text) }.id }
        waitFor("the row confirmed") { sheet.adapter.snapshot().items.any { it.id == id && it.status == CommentStatus.SUCCESS } }
        waitForText({ sheet.rows() }, "Coffee, always")
    }

    @Test
    fun aBlankCommentCantBePosted() {
        val sheet = openComments()
        val post = sheet.requireView().findViewById<View>(R.id.postCommentBtn)
        assertFalse(post.isEnabled)
        sheet.type("Tea")
        assertTrue(post.isEnabled)
        sheet.type("   ")
        assertFalse(post.isEnabled)
    }
}
