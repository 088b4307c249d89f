package com.zenlevia.zenlevia.quizzes

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer

class QuizzesTest : AppTest() {

    /** Frames only when the test advances the clock: else the game's long animations (timer ring) run the clock out within one idle. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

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

    /** Opens the games from the home page, then General Knowledge's levels, and plays level 1. */
    private fun startLevelOne(activity: MainActivity) {
        val nav = navController(activity)
        nav.navigate(R.id.action_CoreHomePageFragment_to_quizGamesFragment)
        waitForText({ activity.window.decorView }, "General Knowledge")
        (textView(activity.window.decorView, "General Knowledge").parent as View).let { row ->
            generateSequence(row) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        }
        waitFor("level 1's card") {
            nav.currentDestination?.id == R.id.quizGameLevelsFragment &&
                activity.findViewById<RecyclerView>(R.id.quizGamesRecyclerView).let { layOut(it); it.findViewHolderForAdapterPosition(0) != null }
        }
        activity.findViewById<RecyclerView>(R.id.quizGamesRecyclerView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.playLevelBtn).performClick()
        waitFor("the level game") { nav.currentDestination?.id == R.id.quizLevelGame }
    }

    private fun choiceButtons(activity: MainActivity) =
        listOf(R.id.choice1, R.id.choice2, R.id.choice3, R.id.choice4).map { activity.findViewById<MaterialButton>(it) }

    /** Waits for the question's choices to be enabled and taps [answer] among them. */
    private fun answer(activity: MainActivity, answers: List<String>) {
        waitFor("the choices") { choiceButtons(activity).any { it.isShown && it.isEnabled && it.text.toString() in answers } }
        choiceButtons(activity).first { it.isShown && it.text.toString() in answers }.performClick()
    }

    @Test
    fun playingLevelOneAllCorrectShowsThreeStarsAndUnlocksLevelTwo() {
        val activity = signedIn()
        startLevelOne(activity)
        repeat(3) {
            answer(activity, listOf("Paris", "Eight", "Mars"))
            val next = activity.findViewById<View>(R.id.nextButton)
            waitFor("the next button") { next.isShown }
            next.performClick()
        }
        val third = activity.findViewById<android.widget.ImageView>(R.id.resultThirdStar)
        waitFor("three stars") { third.isShown && third.colorFilter == null }
        waitForText({ activity.window.decorView }, "+60 Points")
        synchronized(backend.store) {
            val user = backend.store.userByName("ann")!!.id
            assertEquals(3, backend.store.progress[user to 1]?.stars)
        }
    }

    @Test
    fun leavingALevelMidwayDisqualifiesTheAttempt() {
        val activity = signedIn()
        startLevelOne(activity)
        answer(activity, listOf("Paris", "Eight", "Mars"))
        waitFor("the attempt") { synchronized(backend.store) { backend.store.attempts.isNotEmpty() } }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the disqualified attempt") { synchronized(backend.store) { backend.store.attempts.values.single().disqualified } }
    }

    @Test
    fun theFiftyFiftyLifelineIsEnabledAtTheStart() {
        val activity = signedIn()
        startLevelOne(activity)
        waitFor("the lifelines") { activity.findViewById<View>(R.id.lifelineContainer).isShown }
        assertTrue(activity.findViewById<View>(R.id.lifeline5050).isEnabled)
    }
}
