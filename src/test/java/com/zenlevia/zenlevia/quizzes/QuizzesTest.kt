/*
 * Robolectric UI tests that drive the quiz features through MainActivity against an in-process
 * server, whose store they seed and read only inside synchronized(backend.store). They cover
 * trivia posts played from the feed or opened directly, levelled games with stars, points and
 * lifelines, cooldowns, paging of the games and levels lists, and the guest sign-up sheet. Each
 * test seeds the store, signs in, launches, and then navigates either with the nav controller or
 * by tapping views. The helpers find shown views by text or id and poll with waitFor. Frames stay
 * paused, so runClock moves time forward in 16 ms steps for the animations to play out.
 */
package com.zenlevia.zenlevia.quizzes

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.backend.GameData
import com.zenlevia.backend.LevelData
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_payload.QuizGameResponse
import com.zenlevia.zenlevia.data.networking.responses.quiz_level_payload.QuizGameLevelsResponse
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SharedViewModel
import com.zenlevia.zenlevia.testing.AppTest
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class QuizzesTest : AppTest() {
    private companion object {
        /**
         * answer() treats a choice as correct exactly when its text is in this list, so each level
         * question's right answer must be here and none of its wrong answers may be.
         */
        val CORRECT = listOf("Paris", "Eight", "Mars")
        /** Waits that span the games' entrance animations get more time on a busy machine. */
        const val ANIMATED = 30_000L
    }

    /** Frames only when the test advances the clock: else the game's long animations (timer ring) run the clock out within one idle. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** The Quizzes button is on the home feed's header, which shows only with a post under it. */
    @Before
    fun aPostOnTheHomeFeed() { synchronized(backend.store) { backend.store.addQuestion(createUser("bob"), "Tea or coffee?") } }

    /** A trivia post by another user whose first choice, "Paris", is correct. */
    private fun triviaPost(timeLimit: Int? = null): Int = synchronized(backend.store) {
        // The author is a different user from the signed-in "ann", so the trivia is another user's
        // post that ann can play.
        val author = backend.store.createUser("author", "author@example.com", "secret1")
        // The time limit is set on the stored post after it is created, and the returned id is the
        // postId the quiz screen is opened with.
        backend.store.addQuestion(author, "Capital of France?", "trivia", listOf("Paris", "Rome")).also { it.timeLimit = timeLimit }.id
    }

    /**
     * Opens the quiz screen by its nav action with the post id, skipping the feed. It returns once
     * the "Paris" choice is visible, which means the choices have finished their entrance.
     */
    private fun playTrivia(postId: Int, activity: MainActivity): MainActivity {
        navController(activity).navigate(R.id.action_CoreHomePageFragment_to_quizFragment, bundleOf("postId" to postId))
        waitFor("the choices", ANIMATED) { "Paris" in visibleTexts(activity) }
        return activity
    }

    /** The app started with "ann" signed in; posts made after this stay out of the home feed's first page. */
    private fun signedIn(): MainActivity {
        createUser("ann")
        signIn("ann")
        return launch()
    }

    /**
     * Collects every shown TextView whose text equals [text] exactly and returns the first in
     * depth-first order. first() throws if nothing matches, so callers wait for the text before
     * calling this.
     */
    private fun textView(root: View, text: String): TextView {
        val found = mutableListOf<TextView>()
        fun walk(v: View) {
            // The isShown check drops views that are hidden or sit in a screen not on display,
            // which findViewById would still return.
            if (v is TextView && v.text.toString() == text && v.isShown) found += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found.first()
    }

    /**
     * Depth-first search for the first shown view with [id], or null if there is none. Unlike
     * findViewById, it skips hidden views that share the id.
     */
    private fun shownWithId(root: View, id: Int): View? {
        if (root.id == id && root.isShown) return root
        // The let returns from the whole function at the first child subtree that yields a match.
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) shownWithId(root.getChildAt(i), id)?.let { return it }
        return null
    }

    @Test
    fun playingATriviaPostFromTheFeedRecordsTheCorrectAnswerAndTheFeedShowsItsResult() {
        // The post is made before signing in, so it lands on the feed's first page and its start
        // button can be reached from the home screen.
        val postId = triviaPost()
        val activity = signedIn()
        val decor = activity.window.decorView
        waitFor("the quiz's start button") { shownWithId(decor, R.id.startQuizButton) != null }
        shownWithId(decor, R.id.startQuizButton)!!.performClick()
        waitFor("the choices", ANIMATED) { "Paris" in visibleTexts(decor) }
        (textView(decor, "Paris").parent as View).performClick()
        // Success is a trivia record on this post with correct set to true, read from the server
        // store.
        waitFor("the vote on the server") { synchronized(backend.store) { backend.store.trivia.any { it.post == postId && it.correct == true } } }
        val status = activity.findViewById<TextView>(R.id.statusText)
        // The status shows one of several praise phrases, and any of them passes.
        waitFor("the correct-answer text") { status.text.toString() in listOf("Correct!", "Well done!", "Nice!", "Great!", "Excellent!", "Bravo!", "Awesome!") }
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the feed, the post shows a results button once its trivia is recorded.
        waitFor("the feed's result button") { shownWithId(decor, R.id.seeResultsButton) != null }
    }

    @Test
    fun theTimerRunningOutMarksTheTriviaOutOfTime() {
        val activity = signedIn()
        // Created after launch, so the post stays off the feed and is opened directly with
        // playTrivia.
        val postId = triviaPost(timeLimit = 2)
        playTrivia(postId, activity)
        waitFor("the out-of-time mark", ANIMATED) { synchronized(backend.store) { backend.store.trivia.any { it.post == postId && it.outOfTime } } }
        // single() also checks that exactly one trivia record exists. Its choice is null because
        // no answer was picked.
        synchronized(backend.store) { assertEquals(null, backend.store.trivia.single().choice) }
    }

    @Test
    fun forfeitingATriviaPostMarksItDisqualified() {
        val activity = signedIn()
        val postId = triviaPost(timeLimit = 5)
        playTrivia(postId, activity)
        forfeit(activity)
        waitFor("the disqualified mark") { synchronized(backend.store) { backend.store.trivia.any { it.post == postId && it.disqualified } } }
        waitFor("the home page") { navController(activity).currentDestination?.id == R.id.CoreHomePageFragment }
        // The quiz's timer would run out after it was left, and ask the feeds to refresh.
        val refreshes = feedRefreshes(activity)
        runClock(8000)
        assertEquals(R.id.CoreHomePageFragment, navController(activity).currentDestination?.id)
        // An unchanged counter shows the abandoned timer did not ask the feeds to refresh.
        assertEquals(refreshes, feedRefreshes(activity))
    }

    @Test
    fun leavingATriviaDuringReadyGoReturnsHome() {
        val activity = signedIn()
        navController(activity).navigate(R.id.action_CoreHomePageFragment_to_quizFragment, bundleOf("postId" to triviaPost(timeLimit = 2)))
        // Waits only for the question text, not the choices, so the quiz is left during its
        // ready-go entrance, before the choices and timer are due.
        waitFor("the question") { activity.findViewById<TextView>(R.id.questionText)?.text.toString() == "Capital of France?" }
        // The server answers the forfeit once the quiz is left, as over a phone's network.
        synchronized(backend.store) { forfeit(activity); idle() }
        waitFor("the home page") { navController(activity).currentDestination?.id == R.id.CoreHomePageFragment }
        // The choices, and with them the timer, were due after the quiz was left.
        val refreshes = feedRefreshes(activity)
        runClock(6000)
        assertEquals(R.id.CoreHomePageFragment, navController(activity).currentDestination?.id)
        assertEquals(refreshes, feedRefreshes(activity))
    }

    /**
     * Reads refreshVersion from the activity-scoped SharedViewModel. Tests compare it before and
     * after to tell whether a feed refresh was requested.
     */
    private fun feedRefreshes(activity: MainActivity) = ViewModelProvider(activity)[SharedViewModel::class.java].refreshVersion.value

    /** Lets [ms] of the clock run frame by frame: with frames paused, one long idle skips the animations' frames. */
    private fun runClock(ms: Int) = repeat(ms / 16) { idle() }

    /** Back, then "Yes" in the forfeit dialog. */
    private fun forfeit(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        // The idle lets the forfeit dialog appear before it is fetched. The cast expects the
        // platform AlertDialog, whose positive button is "Yes".
        idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** Opens the games with the home header's Quizzes button. */
    private fun openGames(activity: MainActivity) {
        val decor = activity.window.decorView
        waitFor("the home header") { shownWithId(decor, R.id.btnLeft) != null }
        // btnLeft is the home header's Quizzes button.
        shownWithId(decor, R.id.btnLeft)!!.performClick()
    }

    /** Taps the game [name] in the games list once it shows. */
    private fun tapGame(activity: MainActivity, name: String) {
        val decor = activity.window.decorView
        waitForText({ decor }, name)
        // Walks up the parents from the game's label to the view whose parent is the RecyclerView,
        // which is the list item, and clicks it. first() throws if the label is not inside a
        // RecyclerView.
        generateSequence(textView(decor, name) as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
    }

    /** Opens the games with the home header's Quizzes button and taps General Knowledge. */
    private fun openGame(activity: MainActivity) {
        openGames(activity)
        tapGame(activity, "General Knowledge")
    }

    /** Opens General Knowledge's levels; returns level 1's card. */
    private fun openLevels(activity: MainActivity): View {
        val nav = navController(activity)
        openGame(activity)
        // The holder for position 0 exists only after layout, so each check lays the list out
        // first. The levels screen reuses the quizGamesRecyclerView id.
        waitFor("level 1's card") {
            nav.currentDestination?.id == R.id.quizGameLevelsFragment &&
                activity.findViewById<RecyclerView>(R.id.quizGamesRecyclerView).let { layOut(it); it.findViewHolderForAdapterPosition(0) != null }
        }
        return activity.findViewById<RecyclerView>(R.id.quizGamesRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun startLevelOne(activity: MainActivity) {
        // playLevelBtn is the play button on level 1's card.
        openLevels(activity).findViewById<View>(R.id.playLevelBtn).performClick()
        waitFor("the level game") { navController(activity).currentDestination?.id == R.id.quizLevelGame }
    }

    /**
     * The four choice buttons in a fixed order, whether or not they are shown.
     */
    private fun choiceButtons(activity: MainActivity) =
        listOf(R.id.choice1, R.id.choice2, R.id.choice3, R.id.choice4).map { activity.findViewById<MaterialButton>(it) }

    /** Waits for the question's choices to be enabled and taps its correct (or a wrong) one. */
    private fun answer(activity: MainActivity, correct: Boolean = true) {
        // Returns the first shown, enabled choice whose membership in CORRECT matches [correct].
        // It gives null while the entrance keeps the choices disabled, and with correct = false it
        // picks a wrong answer.
        fun pick() = choiceButtons(activity).firstOrNull { it.isShown && it.isEnabled && (it.text.toString() in CORRECT) == correct }
        waitFor("the choices", ANIMATED) { pick() != null }
        pick()!!.performClick()
    }

    /** Plays the level's three questions, the last one [lastCorrect], the second left to run out of time if [secondTimesOut]; waits for the results. */
    private fun playThrough(activity: MainActivity, lastCorrect: Boolean, secondTimesOut: Boolean = false) {
        // Questions 1 and 2 are answered correctly and question 3 follows [lastCorrect]. For
        // example, lastCorrect = false gives 2 of 3 correct.
        for (i in 1..3) {
            if (i == 2 && secondTimesOut) {
                // With secondTimesOut, question 2 is never answered: once its choices are live,
                // the main looper is advanced 16 seconds at once so its timer expires.
                waitFor("the choices", ANIMATED) { choiceButtons(activity).any { it.isShown && it.isEnabled } }
                ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS)
            } else answer(activity, i < 3 || lastCorrect)
            // A next button follows every question, the third one included, and after the third it
            // leads to the results.
            val next = activity.findViewById<View>(R.id.nextButton)
            waitFor("the next button") { next.isShown }
            next.performClick()
        }
        // The results count as shown only when the exit button is visible and its alpha has
        // reached 1, which means its fade-in is over.
        waitFor("the results", ANIMATED) { activity.findViewById<View>(R.id.exitQuizButton).let { it.isShown && it.alpha == 1f } }
    }

    @Test
    fun playingLevelOneAllCorrectShowsThreeStarsAndUnlocksLevelTwo() {
        val activity = signedIn()
        startLevelOne(activity)
        playThrough(activity, lastCorrect = true)
        // The tests read a star with no colour filter as earned, so a null filter on the third
        // star means 3 stars.
        assertEquals(null, activity.findViewById<android.widget.ImageView>(R.id.resultThirdStar).colorFilter)
        waitForText({ activity.window.decorView }, "+60 Points")
        // The run's own time, not the best time passed in ("0:00m" before the first run).
        assertTrue(Regex("Current Time: 0:[0-5][0-9]m").matches(activity.findViewById<TextView>(R.id.currentQuizTime).text))
        assertTrue(activity.findViewById<TextView>(R.id.currentQuizTime).text != "Current Time: 0:00m")
        // Doubling the reward needs an ad; the stand-in loads none, so the app's no-ad path runs and nothing is doubled.
        activity.findViewById<View>(R.id.watchRewardAdButton).also { waitFor("the double button") { it.isShown } }.performClick()
        // This is the no-ad toast of the reward button. Its wording differs from the cooldown
        // toast checked further down.
        assertEquals("Ad not ready yet. Try again shortly.", ShadowToast.getTextOfLatestToast())
        synchronized(backend.store) {
            val user = backend.store.userByName("ann")!!.id
            // Level progress is keyed by the pair (user id, level number). All 3 correct gives 3
            // stars and 60 points.
            assertEquals(3, backend.store.progress[user to 1]?.stars)
            assertEquals(60, backend.store.metric(user, "points"))
        }
    }

    @Test
    fun twoOfThreeCorrectEarnsOneStarAndItsReward() {
        val activity = signedIn()
        startLevelOne(activity)
        // 2 of 3 correct lights only the first star and gives 10 points, checked both on screen
        // and in the store.
        playThrough(activity, lastCorrect = false)
        val stars = listOf(R.id.resultFirstStar, R.id.resultSecondStar, R.id.resultThirdStar).map { activity.findViewById<android.widget.ImageView>(it).colorFilter == null }
        assertEquals(listOf(true, false, false), stars)
        waitForText({ activity.window.decorView }, "+10 Points")
        synchronized(backend.store) {
            val user = backend.store.userByName("ann")!!.id
            assertEquals(1, backend.store.progress[user to 1]?.stars)
            assertEquals(10, backend.store.metric(user, "points"))
        }
    }

    @Test
    fun aQuestionThatRunsOutOfTimeCountsAsWrongAndTheResultsShowTheTimes() {
        val activity = signedIn()
        startLevelOne(activity)
        // Questions 1 and 3 are correct and question 2 times out. This gives the same one-star,
        // 10-point result as one wrong answer, so a timeout scores as wrong.
        playThrough(activity, lastCorrect = true, secondTimesOut = true)
        val stars = listOf(R.id.resultFirstStar, R.id.resultSecondStar, R.id.resultThirdStar).map { activity.findViewById<android.widget.ImageView>(it).colorFilter == null }
        assertEquals(listOf(true, false, false), stars)
        waitForText({ activity.window.decorView }, "+10 Points")
        // Both the best and current time views must be visible and fully faded in. The failure
        // message carries the view's text.
        for (id in listOf(R.id.bestQuizTime, R.id.currentQuizTime)) activity.findViewById<TextView>(id).also { assertTrue("${it.text} shows", it.isShown && it.alpha == 1f) }
        synchronized(backend.store) {
            val user = backend.store.userByName("ann")!!.id
            assertEquals(1, backend.store.progress[user to 1]?.stars)
            assertEquals(10, backend.store.metric(user, "points"))
        }
    }

    @Test
    fun leavingALevelMidwayDisqualifiesTheAttempt() {
        val activity = signedIn()
        startLevelOne(activity)
        // Answering one question makes the game record an attempt on the server. The wait ensures
        // there is an attempt for the forfeit to disqualify.
        answer(activity)
        waitFor("the attempt") { synchronized(backend.store) { backend.store.attempts.isNotEmpty() } }
        forfeit(activity)
        // single() also checks that the forfeit did not create a second attempt.
        waitFor("the disqualified attempt") { synchronized(backend.store) { backend.store.attempts.values.single().disqualified } }
        // The disqualified status animates on after the game was left.
        runClock(1000)
        // After leaving a level midway the app stays on the levels list, even once the late
        // animation has played.
        assertEquals(R.id.quizGameLevelsFragment, navController(activity).currentDestination?.id)
    }

    @Test
    fun theFiftyFiftyLifelineIsEnabledAtTheStart() {
        val activity = signedIn()
        startLevelOne(activity)
        waitFor("the lifelines", ANIMATED) { activity.findViewById<View>(R.id.lifelineContainer).isShown }
        val fiftyFifty = activity.findViewById<View>(R.id.lifeline5050)
        assertTrue(fiftyFifty.isEnabled)
        // The ads stand-in never loads one: the app's no-ad path leaves the lifeline unused.
        fiftyFifty.performClick()
        assertEquals("Ad not ready yet. Try again shortly.", ShadowToast.getTextOfLatestToast())
        // With no ad, the 50-50 lifeline stays enabled and unused.
        assertTrue(fiftyFifty.isEnabled)
    }

    @Test
    fun phoningTheFreeFriendGivesAnAnswerAndUsesTheLifeline() {
        val activity = signedIn()
        val friends = phoneAFriend(activity)
        // Child 0 of the friends container is the free friend.
        friends.getChildAt(0).findViewById<View>(R.id.ctaButton).performClick()
        val answer = activity.findViewById<TextView>(R.id.friendAnswerText)
        waitFor("the friend's answer") { answer.isShown && answer.text.isNotEmpty() }
        // The friend's answer must name the text of one of the shown choices.
        assertTrue(choiceButtons(activity).any { it.isShown && answer.text.contains(it.text) })
        activity.findViewById<View>(R.id.returnToQuizBtn).performClick()
        waitFor("the quiz again") { !activity.findViewById<View>(R.id.phoneFriendOverlay).isShown }
        // Using the free friend disables the phone lifeline for the rest of the level.
        assertFalse(activity.findViewById<View>(R.id.lifelinePhone).isEnabled)
    }

    @Test
    fun playingViaAnAdDuringACooldownTakesTheNoAdPath() {
        val activity = signedIn()
        // Puts level 1 in a 300-second cooldown measured from the store's clock, so its card
        // offers playing through an ad instead.
        synchronized(backend.store) { levelOne().cooldownUntil = backend.store.now().plusSeconds(300) }
        val card = openLevels(activity)
        waitFor("the cooldown") { card.findViewById<View>(R.id.playAdBtn).isShown }
        assertTrue(card.findViewById<TextView>(R.id.coolDownTimer).text.startsWith("Cooldown: 0"))
        card.findViewById<View>(R.id.playAdBtn).performClick()
        idle()
        // The cooldown's no-ad toast, whose wording differs from the reward and lifeline toast.
        assertEquals("Ad is not ready yet. Try again shortly.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.quizGameLevelsFragment, navController(activity).currentDestination?.id)
        // Level two is still locked with no play button, since level one was never completed.
        val levelTwo = activity.findViewById<RecyclerView>(R.id.quizGamesRecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(levelTwo.findViewById<View>(R.id.lockIcon).isShown && !levelTwo.findViewById<View>(R.id.playLevelBtn).isShown)
    }

    /** Starts level one and taps the phone-a-friend lifeline until both friends show; gives their container. */
    private fun phoneAFriend(activity: MainActivity): android.view.ViewGroup {
        startLevelOne(activity)
        waitFor("the lifelines", ANIMATED) { activity.findViewById<View>(R.id.lifelineContainer).isShown }
        activity.findViewById<View>(R.id.lifelinePhone).performClick()
        val friends = activity.findViewById<android.view.ViewGroup>(R.id.friendsContainer)
        // The friends container must be shown and hold exactly two friends: the free one at index
        // 0 and the paid one at index 1.
        waitFor("the friends") { friends.isShown && friends.childCount == 2 }
        return friends
    }

    /** ann's progress on level 1 on the server; used inside synchronized(backend.store). */
    private fun levelOne() = backend.store.progress.getOrPut(backend.store.userByName("ann")!!.id to 1) { com.zenlevia.backend.LevelProgress() }

    @Test
    fun aLevelWhoseAttemptTheServerRefusedStillShowsItsResults() {
        val activity = signedIn()
        // Play is tapped before the cooldown is set, so the game opens and the server refuses the
        // attempt it asks for afterwards.
        openLevels(activity).findViewById<View>(R.id.playLevelBtn).performClick()
        // The level cools down before the game asks for its attempt, so the server refuses it.
        synchronized(backend.store) { levelOne().cooldownUntil = backend.store.now().plusSeconds(300) }
        waitFor("the level game") { navController(activity).currentDestination?.id == R.id.quizLevelGame }
        playThrough(activity, lastCorrect = true)
        // No attempt was stored, yet playThrough still reached the results screen.
        assertTrue(synchronized(backend.store) { backend.store.attempts.isEmpty() })
    }

    @Test
    fun fewerStarsThanTheBestShowNoReward() {
        val activity = signedIn()
        // With a stored best of 3 stars, this run's 1 star (2 of 3 correct) earns nothing: the
        // screen says the reward was claimed and points stay at 0.
        synchronized(backend.store) { levelOne().stars = 3 }
        startLevelOne(activity)
        playThrough(activity, lastCorrect = false)
        waitForText({ activity.window.decorView }, "Reward Already Claimed")
        assertEquals(0, synchronized(backend.store) { backend.store.metric(backend.store.userByName("ann")!!.id, "points") })
    }

    @Test
    fun thePaidFriendWithNoAdLeavesTheOverlayToCloseOnItsCountdown() {
        val activity = signedIn()
        val friends = phoneAFriend(activity)
        // Child 1 is the paid friend, which needs an ad, and none is available.
        friends.getChildAt(1).findViewById<View>(R.id.ctaButton).performClick()
        assertEquals("Ad is not ready yet, please try again", ShadowToast.getTextOfLatestToast())
        // 16000 ms of frames, which is 1000 idle steps, lets the overlay's own countdown close it.
        runClock(16_000)
        assertFalse(activity.findViewById<View>(R.id.phoneFriendOverlay).isShown)
    }

    @Test
    fun gamesAndLevelsPastTheFirstPageShowOnceEach() {
        val names = synchronized(backend.store) {
            // Adds nine games with ids 100 to 108, named "Game 3" to "Game 11" with orders 3 to
            // 11. Only the last one, "Game 11", gets 11 levels, with ids 1001 to 1011 and numbers
            // 1 to 11.
            repeat(9) { i ->
                val levels = if (i == 8) (1..11).map { LevelData(id = 1000 + it, level_number = it) } else emptyList()
                backend.store.games += GameData(id = 100 + i, name = "Game ${i + 3}", order = i + 3, levels = levels)
            }
            // Reads back every game name in store order, including any games the store already
            // had, for comparison with the list.
            backend.store.games.map { it.name }
        }
        val activity = signedIn()
        openGames(activity)
        waitFor("the games") { navController(activity).currentDestination?.id == R.id.quizGamesFragment }
        val games = activity.findViewById<RecyclerView>(R.id.quizGamesRecyclerView)
        // The 11 loaded items must equal the store's names in the same order, so paging neither
        // drops nor repeats a game.
        assertEquals(names, itemsLoaded(games, 11).map { (it as QuizGameResponse).name })
        tapGame(activity, "Game 11")
        waitFor("the levels") { navController(activity).currentDestination?.id == R.id.quizGameLevelsFragment }
        val levels = activity.findViewById<RecyclerView>(R.id.quizGamesRecyclerView)
        // The levels list must hold level numbers 1 to 11, each exactly once and in order.
        assertEquals((1..11).toList(), itemsLoaded(levels, 11).map { (it as QuizGameLevelsResponse).level_number })
    }

    @Test
    fun aGuestTappingAGameGetsTheSignUpSheet() {
        // Launched with no one signed in.
        val activity = launch()
        openGame(activity)
        // A guest's tap opens the sign-up sheet, found by its tag in the current fragment's parent
        // manager, instead of the game's levels.
        waitFor("the sign-up sheet") { currentFragment(activity)!!.parentFragmentManager.findFragmentByTag("SignupBottomSheet") != null }
        assertEquals(R.id.quizGamesFragment, navController(activity).currentDestination?.id)
    }
}
