package com.zenlevia.zenlevia.quizzes

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class QuizzesTest : AppTest() {

    /** A trivia post by another user whose first choice, "Paris", is correct. */
    private fun triviaPost(timeLimit: Int? = null): Int = synchronized(backend.store) {
        val author = backend.store.createUser("author", "author@example.com", "secret1")
        backend.store.addQuestion(author, "Capital of France?", "trivia", listOf("Paris", "Rome")).also { it.timeLimit = timeLimit }.id
    }

    private fun playTrivia(postId: Int, activity: MainActivity): MainActivity {
        navController(activity).navigate(R.id.action_CoreHomePageFragment_to_quizFragment, bundleOf("postId" to postId))
        waitForText({ activity.window.decorView }, "Paris")
        return activity
    }

    /** The app started with "ann" signed in; posts made after this stay out of the home feed's first page. */
    private fun signedIn(): MainActivity {
        createUser("ann")
        signIn("ann")
        return launch()
    }

    private fun textView(root: View, text: String): TextView {
        val found = mutableListOf<TextView>()
        fun walk(v: View) {
            if (v is TextView && v.text.toString() == text && v.isShown) found += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found.first()
    }

    @Test
    fun playingATriviaPostRecordsTheCorrectAnswer() {
        val activity = signedIn()
        val postId = triviaPost()
        playTrivia(postId, activity)
        (textView(activity.window.decorView, "Paris").parent as View).performClick()
        waitFor("the vote on the server") { synchronized(backend.store) { backend.store.trivia.any { it.post == postId && it.correct == true } } }
        val status = activity.findViewById<TextView>(R.id.statusText)
        waitFor("the correct-answer text") { status.text.toString() in listOf("Correct!", "Well done!", "Nice!", "Great!", "Excellent!", "Bravo!", "Awesome!") }
    }

    @Test
    fun theTimerRunningOutMarksTheTriviaOutOfTime() {
        val activity = signedIn()
        val postId = triviaPost(timeLimit = 2)
        playTrivia(postId, activity)
        waitFor("the out-of-time mark") { synchronized(backend.store) { backend.store.trivia.any { it.post == postId && it.outOfTime } } }
        synchronized(backend.store) { assertEquals(null, backend.store.trivia.single().choice) }
    }
}
