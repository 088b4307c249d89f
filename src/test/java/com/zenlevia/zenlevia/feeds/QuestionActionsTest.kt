/*
 * Tests of what happens when the user acts on a single question row, on the settings sheet opened
 * from that row, and on the screens these reach through the navigation controller. Each test seeds
 * users, posts and server records, signs in where needed, launches the app and clicks views in a
 * row found by its title. The outcome is checked in two places: in the views, and in the backend's
 * records read inside server { }. The private helpers cover clicking by id, reading counters from
 * either view type, and navigating to a destination and then waiting for its view.
 */
package com.zenlevia.zenlevia.feeds

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.robinhood.ticker.TickerView
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.QuestionAdapter
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Acting on a question from its row, its settings sheet and the screens they open. */
class QuestionActionsTest : FeedAppTest() {

    private fun click(row: View, id: Int) = row.findViewById<View>(id).performClick()
    /**
     * Counters in a row may be TickerView rather than TextView, so the text is read by type. Any
     * other view type fails the cast.
     */
    private fun text(row: View, id: Int): String = when (val v = row.findViewById<View>(id)) {
        is TickerView -> v.text
        else -> (v as TextView).text.toString()
    }

    /**
     * Arguments go through bundleOf, so null values such as a missing commentId are put in the
     * bundle as null.
     */
    private fun open(activity: MainActivity, destination: Int, vararg args: Pair<String, Any?>) {
        navController(activity).navigate(destination, bundleOf(*args))
        // The wait checks both the destination id and the fragment's view. A destination can
        // already be current before its fragment has a view to search.
        waitFor("destination") { navController(activity).currentDestination?.id == destination && currentFragment(activity)?.view != null }
    }

    /**
     * The !! throws if there is no current fragment. findViewById's result is returned without a
     * null check.
     */
    private fun screenList(activity: MainActivity, id: Int): RecyclerView = currentFragment(activity)!!.requireView().findViewById(id)

    @Test
    fun voteShowsThePercentagesTheServerCountsOnce() {
        val bob = createUser("bob")
        val q = add(bob, "Tea or coffee?", listOf("Tea", "Coffee"))
        createUser("ann")
        val ann = signIn("ann")
        val list = questionList(homeTab(launch()))
        // Choice A is tapped first and the test waits until the server holds that vote before
        // tapping B.
        click(row(list, "Tea or coffee?"), R.id.questionChoiceImgA)
        waitFor("vote on server") { server { q.votes[ann]?.choice } == q.choices[0].id }
        // The tap on B must neither move nor add a vote, as the checks below show.
        click(row(list, "Tea or coffee?"), R.id.questionChoiceImgB)

        // A second launch rebuilds the row from server data. With one vote on A, the stats read
        // 100% and 0% and the vote count reads 1.
        val again = row(questionList(homeTab(launch())), "Tea or coffee?")
        assertEquals(listOf("100%", "0%"), listOf(text(again, R.id.questionChoiceAStats), text(again, R.id.questionChoiceBStats)))
        assertEquals("1", text(again, R.id.questionStatsVotesNumber))
        // compoundDrawables[2] is the right-hand drawable, which marks the chosen option's stats.
        assertTrue(again.findViewById<TextView>(R.id.questionChoiceAStats).compoundDrawables[2] != null)
        // Exactly one vote record stays on the server after both taps.
        assertEquals(1, server { q.votes.size })
    }

    @Test
    fun twoLikesRefusedTogetherForAnEndedSessionOpenOneSignUpSheet() {
        val bob = createUser("bob")
        add(bob, "Like me?")
        add(bob, "Me too?")
        createUser("ann")
        signIn("ann")
        val activity = launch()
        val list = questionList(homeTab(activity))
        val rows = listOf(row(list, "Like me?"), row(list, "Me too?"))
        // Both refusals reach the app before it handles the first, as over a slow network.
        server {
            // Clearing the server's tokens ends ann's session, so both like requests are refused.
            tokens.clear()
            // The clicks and the wait run inside server { }, so the test sees both requests under
            // way before either answer is handled.
            rows.forEach { click(it, R.id.questionLikeBtn) }
            waitFor("both likes sent") { callsUnderWay() == 2 }
        }
        // This loop polls until both answers are back before the sign-up sheet is looked for.
        while (callsUnderWay() > 0) Thread.sleep(10)
        // Both refusals must lead to a single SignupBottomSheet.
        sheet(activity, "SignupBottomSheet")
    }

    @Test
    fun likeThenUnlikeThenDislike() {
        val q = add(createUser("bob"), "Like me?")
        createUser("ann")
        val ann = signIn("ann")
        val list = questionList(homeTab(launch()))
        click(row(list, "Like me?"), R.id.questionLikeBtn)
        // q.likes maps a user id to 1 for a like and 0 for a dislike. No entry means neither, as
        // the three waits in this test show.
        waitFor("like") { server { q.likes[ann] } == 1 }
        assertEquals("1", text(row(list, "Like me?"), R.id.questionStatsLikesNumber))
        // A second tap on the like button removes the like; it does not add another, so the count
        // goes from 1 back to 0.
        click(row(list, "Like me?"), R.id.questionLikeBtn)
        waitFor("unlike") { server { q.likes[ann] } == null }
        assertEquals("0", text(row(list, "Like me?"), R.id.questionStatsLikesNumber))
        // A dislike after an unlike is stored as 0, not as a missing entry.
        click(row(list, "Like me?"), R.id.questionDislikeBtn)
        waitFor("dislike") { server { q.likes[ann] } == 0 }
    }

    @Test
    fun notInterestedCollapsesTheRowToItsUndoPanel() {
        val q = add(createUser("bob"), "Boring?")
        createUser("ann")
        val ann = signIn("ann")
        val list = questionList(homeTab(launch()))
        click(row(list, "Boring?"), R.id.questionNotInterestedBtn)
        // q.notInterested holds the ids of users who marked the question.
        waitFor("not interested") { server { ann in q.notInterested } }
        // The row is looked up again after the server change, in case the list rebound it.
        val row = row(list, "Boring?")
        assertTrue(row.findViewById<View>(R.id.notInterestedContainer).isShown)
        // The undo panel offers to report the author by name.
        assertEquals("Report bob", text(row, R.id.undoContainerReportUserBtn))
        click(row, R.id.undoNotInterestedBtn)
        waitFor("undone") { server { ann !in q.notInterested } }
        // After the undo, the question card shows again in place of the panel.
        assertTrue(row(list, "Boring?").findViewById<View>(R.id.questionCard).isShown)
    }

    @Test
    fun deletingOwnPostFromTheSettingsSheetRemovesItFromTheServer() {
        val ann = createUser("ann")
        add(ann, "Stays")
        val q = add(ann, "Mine to delete")
        signIn("ann")
        val activity = launch()
        val list = questionList(homeTab(activity))
        click(row(list, "Mine to delete"), R.id.questionSettings)
        // Deleting needs two steps: the sheet's delete button, then the positive button of the
        // most recent AlertDialog, which is the confirmation.
        sheet(activity, "QuestionBottomSheet").requireView().findViewById<View>(R.id.questionSettingsDeleteQuestion).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("post deleted") { server { q.id !in questions } }
        // The title is checked among the laid-out children, so the row must be gone from the
        // screen as well as from the server.
        waitFor("row gone") { layOut(list); (0 until list.childCount).none { list.getChildAt(it).findViewById<TextView>(R.id.questionTitle)?.text?.toString() == "Mine to delete" } }
        // The feed's QuestionAdapter is picked out of the ConcatAdapter. single() fails if there
        // is not exactly one.
        val feed = (list.adapter as ConcatAdapter).adapters.filterIsInstance<QuestionAdapter>().single()
        // questionResponse.status carries the text that add was given, so it is compared against
        // the titles used above.
        assertEquals(listOf("Stays"), feed.snapshot().items.filterIsInstance<QuestionList.QuestionItem>().map { it.questionResponse.status })
    }

    @Test
    fun theSettingsSheetClosesWhenTheActivityIsRecreated() {
        add(createUser("ann"), "Mine")
        signIn("ann")
        val activity = launch()
        click(row(questionList(homeTab(activity)), "Mine"), R.id.questionSettings)
        sheet(activity, "QuestionBottomSheet")
        // The sheet must be gone from the recreated activity, not restored with it.
        sheetClosed(recreate(activity), "QuestionBottomSheet")
    }

    @Test
    fun aDeleteThatFailsKeepsThePostInTheFeed() {
        val ann = createUser("ann")
        add(ann, "Stays")
        add(ann, "Mine to keep")
        signIn("ann")
        val activity = launch()
        val list = questionList(homeTab(activity))
        click(row(list, "Mine to keep"), R.id.questionSettings)
        val sheet = sheet(activity, "QuestionBottomSheet")
        sheet.requireView().findViewById<View>(R.id.questionSettingsDeleteQuestion).performClick()
        // The backend is stopped after the confirmation dialog opens but before it is accepted, so
        // the delete request itself is what fails.
        backend.stop()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The connection error shows inside the sheet's own dialog window.
        waitForText({ sheet.dialog!!.window!!.decorView }, "Please check your internet connection")
        // The extra idle passes, 50 of 20 ms each, give any late removal a chance to run before
        // the snapshot is read.
        repeat(50) { idle(); Thread.sleep(20) }
        val feed = (list.adapter as ConcatAdapter).adapters.filterIsInstance<QuestionAdapter>().single()
        // Both posts remain, newest first.
        assertEquals(listOf("Mine to keep", "Stays"), feed.snapshot().items.filterIsInstance<QuestionList.QuestionItem>().map { it.questionResponse.status })
    }

    @Test
    fun reportingAQuestionNeedsAChoiceAndIsMadeOnce() {
        val q = add(createUser("bob"), "Rude post")
        createUser("ann")
        val ann = signIn("ann")
        val activity = launch()
        click(row(questionList(homeTab(activity)), "Rude post"), R.id.questionSettings)
        sheet(activity, "QuestionBottomSheet").requireView().findViewById<View>(R.id.questionSettingQuestionReportBtn).performClick()
        waitFor("report screen") { navController(activity).currentDestination?.id == R.id.reportQuestionFragment && currentFragment(activity)?.view != null }
        val screen = currentFragment(activity)!!.requireView()
        // Reporting before a reason is chosen must leave the screen on reportQuestionFragment.
        screen.findViewById<View>(R.id.reportBtn).performClick()
        idle()
        assertEquals(R.id.reportQuestionFragment, navController(activity).currentDestination?.id)
        // Choosing id_2 is sent as report type 2, as asserted below.
        screen.findViewById<RadioButton>(R.id.id_2).isChecked = true
        screen.findViewById<View>(R.id.reportBtn).performClick()
        waitFor("report success") { navController(activity).currentDestination?.id == R.id.reportSuccessFragment }
        // Only one report from ann on this question may exist, with type 2.
        assertEquals(listOf(2), server { reports.filter { it.actor == ann && it.question == q.id }.map { it.type } })

        // Opening the report screen again for an already reported question goes straight to
        // success.
        navController(activity).navigate(R.id.reportQuestionFragment, bundleOf("questionId" to q.id))
        waitFor("straight to success") { navController(activity).currentDestination?.id == R.id.reportSuccessFragment }
    }

    @Test
    fun reportingAUserSendsTheChosenReason() {
        val bob = createUser("bob")
        add(bob, "By bob")
        createUser("ann")
        val ann = signIn("ann")
        val activity = launch()
        // The report-user control sits in the undo panel, so the row is first marked not
        // interested.
        click(row(questionList(homeTab(activity)), "By bob"), R.id.questionNotInterestedBtn)
        // The tab and row are looked up again so the click lands on the rebound row.
        click(row(questionList(homeTab(activity)), "By bob"), R.id.reportUserLayout)
        waitFor("report screen") { navController(activity).currentDestination?.id == R.id.reportUserFragment && currentFragment(activity)?.view != null }
        val screen = currentFragment(activity)!!.requireView()
        // The test expects the reason report_user_case_3 to be sent as type 7.
        screen.findViewById<RadioButton>(R.id.report_user_case_3).isChecked = true
        screen.findViewById<View>(R.id.reportBtn).performClick()
        waitFor("report success") { navController(activity).currentDestination?.id == R.id.reportSuccessFragment }
        // A user report carries bob as its target and no question id.
        assertEquals(listOf(7), server { reports.filter { it.actor == ann && it.target == bob.id && it.question == null }.map { it.type } })
    }

    @Test
    fun likesListShowsTheLikerWhomOneCanFollow() {
        val bob = createUser("bob")
        val q = add(createUser("cat"), "Liked post")
        createUser("ann")
        val ann = signIn("ann")
        // Both likes are written straight to the server, so both likers are listed without any UI
        // taps.
        server { q.likes[bob.id] = 1; q.likes[ann] = 1 }
        val activity = launch()
        click(row(questionList(homeTab(activity)), "Liked post"), R.id.questionStatsLikesContainer)
        waitFor("likes screen") { navController(activity).currentDestination?.id == R.id.questionLikesFragment && currentFragment(activity)?.view != null }
        val list = screenList(activity, R.id.recyclerView)
        waitFor("likers") { layOut(list); list.childCount == 2 }
        // The two rows are split by whether the username contains ann, which gives one row per
        // liker.
        val (mine, bobs) = (0..1).map { list.getChildAt(it) }.partition { text(it, R.id.username).contains("ann") }
        // A user's own row has no follow button showing.
        assertFalse(mine.single().findViewById<View>(R.id.followBtn).isShown)
        // Following from bob's row must be recorded on the server as ann following bob.
        bobs.single().findViewById<View>(R.id.followBtn).performClick()
        waitFor("follow") { server { follows(ann, bob.id) } }
    }

    @Test
    fun questionPageShowsTheQuestion() {
        val q = add(createUser("bob"), "Page question", listOf("Left", "Right"))
        val activity = launch()
        // A null commentId opens the page without the comments sheet; the later test that passes
        // an id gets the sheet.
        open(activity, R.id.questionFragment, "questionId" to q.id, "commentId" to null)
        // The question page is read with the same questionList and row helpers used for the feeds.
        val row = row(questionList(currentFragment(activity)!!), "Page question")
        assertTrue(visibleTexts(row).containsAll(listOf("Left", "Right", "bob")))
    }

    @Test
    fun similarQuestionsListTheQuestionAndItsNeighbours() {
        val bob = createUser("bob")
        val q = add(bob, "Coffee in the morning?")
        add(bob, "Other thing")
        val activity = launch()
        open(activity, R.id.similarQuestionsFragment, "questionId" to q.id)
        val list = questionList(currentFragment(activity)!!)
        // Both the question and bob's other post must be listed, compared as a set because their
        // order is not checked.
        assertEquals(setOf("Coffee in the morning?", "Other thing"), rows(list, 2).map(::titleOf).toSet())
    }

    @Test
    fun staffPostShowsItsContentAndTakesALike() {
        createUser("ann")
        val ann = signIn("ann")
        val activity = launch()
        open(activity, R.id.staffPostFragment, "postId" to 1)
        val web = currentFragment(activity)!!.requireView().findViewById<WebView>(R.id.webView)
        // The content is checked through the HTML last passed to loadDataWithBaseURL, as recorded
        // by the Robolectric shadow of the WebView.
        waitFor("content") { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("Welcome to ZenleVia!") == true }
        currentFragment(activity)!!.requireView().findViewById<View>(R.id.staffMessageLikeBtn).performClick()
        // staffLikes holds (user id, post id) pairs.
        waitFor("like") { server { (ann to 1) in staffLikes } }
    }

    @Test
    fun imageScreensCloseGoesBack() {
        // The thumbnail path is set on the server before launch, so the row is bound with a
        // postThumbnail to tap.
        add(createUser("bob"), "A photo", kind = "post").also { p -> server { p.thumbnail = "/media/color/FF0000.png" } }
        val activity = launch()
        click(row(questionList(homeTab(activity)), "A photo"), R.id.postThumbnail)
        waitFor("image screen") { navController(activity).currentDestination?.id == R.id.imageExpandedFragment && currentFragment(activity)?.view != null }
        currentFragment(activity)!!.requireView().findViewById<View>(R.id.closeButton).performClick()
        waitFor("back home") { navController(activity).currentDestination?.id == R.id.CoreHomePageFragment }
    }

    @Test
    fun startingAQuizFromItsRowOpensTheQuizAndItsCommentsStayLocked() {
        add(createUser("bob"), "Capital of France?", listOf("Paris", "Rome"), kind = "trivia")
        createUser("ann")
        signIn("ann")
        val activity = launch()
        val list = questionList(homeTab(activity))
        // The trivia question is the only post, so the first row is its row.
        val row = rows(list).first()
        // Tapping comments on a quiz that has not been answered shows the quiz_answer_required
        // text instead of the comments sheet.
        click(row, R.id.questionCommentBtn)
        waitForText({ activity.window.decorView }, activity.getString(R.string.quiz_answer_required))
        // The same row then starts the quiz, which navigates to quizFragment.
        click(row, R.id.startQuizButton)
        waitFor("quiz") { navController(activity).currentDestination?.id == R.id.quizFragment }
    }

    @Test
    fun settingsSheetBlocksTheAuthorAndAsksSignedOutUsersToSignInToReport() {
        add(createUser("bob"), "Blockable")
        val signedOut = launch()
        click(row(questionList(homeTab(signedOut)), "Blockable"), R.id.questionSettings)
        // Signed out, Report in the settings sheet asks the user to sign in and does not navigate
        // away.
        sheet(signedOut, "QuestionBottomSheet").requireView().findViewById<View>(R.id.questionSettingQuestionReportBtn).performClick()
        sheet(signedOut, "SignupBottomSheet")
        assertEquals(R.id.CoreHomePageFragment, navController(signedOut).currentDestination?.id)

        createUser("ann")
        val ann = signIn("ann")
        val activity = launch()
        val list = questionList(homeTab(activity))
        click(row(list, "Blockable"), R.id.questionSettings)
        val sheet = sheet(activity, "QuestionBottomSheet")
        sheet.requireView().findViewById<View>(R.id.questionSettingsBlockUser).performClick()
        // bob's id is looked up by name inside server { }, and the block is read by the test on
        // every check.
        waitFor("blocked") { server { blocked(ann, userByName("bob")!!.id) } }
        // Blocking closes the sheet, so it is opened again to check its new label.
        waitFor("sheet closed") { !sheet.isAdded }
        click(row(list, "Blockable"), R.id.questionSettings)
        val unblock = sheet(activity, "QuestionBottomSheet").requireView().findViewById<TextView>(R.id.questionSettingsBlockUser)
        // The same button now reads Unblock bob, and tapping it again removes the block.
        assertEquals("Unblock bob", unblock.text.toString())
        unblock.performClick()
        waitFor("unblocked") { server { !blocked(ann, userByName("bob")!!.id) } }
    }

    @Test
    fun tappingCommentsOrSettingsTwiceQuicklyOpensOneSheetEach() {
        add(createUser("bob"), "Comment once")
        val activity = launch()
        val tab = homeTab(activity)
        val row = row(questionList(tab), "Comment once")
        // Two clicks with no idle between them must still leave a single CommentsBottomSheet in
        // the tab's child fragment manager.
        click(row, R.id.questionCommentBtn)
        click(row, R.id.questionCommentBtn)
        sheet(activity, "CommentsBottomSheet")
        assertEquals(1, tab.childFragmentManager.fragments.count { it is CommentsBottomSheet })
        // dismissNow removes the sheet at once, so the settings taps start with no sheet open.
        tab.childFragmentManager.fragments.filterIsInstance<CommentsBottomSheet>().single().dismissNow()
        click(row, R.id.questionSettings)
        click(row, R.id.questionSettings)
        sheet(activity, "QuestionBottomSheet")
    }

    @Test
    fun questionPageWithACommentOpensTheComments() {
        val bob = createUser("bob")
        val q = add(bob, "Commented")
        // The comment is built and stored directly on the server, under an id from
        // newId("comment").
        val c = server { com.zenlevia.backend.Comment(newId("comment"), q.id, bob.id, "First!", null, null, null, emptyList(), now()).also { comments[it.id] = it } }
        val activity = launch()
        // commentId is passed as a String, while the sheet's arguments are read back as an Int
        // below.
        open(activity, R.id.questionFragment, "questionId" to q.id, "commentId" to c.id.toString())
        val sheet = sheet(activity, "CommentsBottomSheet")
        // The sheet must receive the comment's id, so it can show that comment.
        assertEquals(c.id, sheet.requireArguments().getInt("commentId"))
        waitForText({ sheet.requireView() }, "First!")
    }

    @Test
    fun deletingOwnPostFromTheQuestionPage() {
        val ann = createUser("ann")
        val q = add(ann, "Delete from its page")
        signIn("ann")
        val activity = launch()
        open(activity, R.id.questionFragment, "questionId" to q.id, "commentId" to null)
        click(row(questionList(currentFragment(activity)!!), "Delete from its page"), R.id.questionSettings)
        sheet(activity, "QuestionBottomSheet").requireView().findViewById<View>(R.id.questionSettingsDeleteQuestion).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("post deleted") { server { q.id !in questions } }
        // The sheet is looked for in every top-level fragment's child manager, because the
        // question page, not the activity, owns it.
        waitFor("sheet closed") { activity.supportFragmentManager.fragments.none { f -> f.childFragmentManager.findFragmentByTag("QuestionBottomSheet") != null } }
    }

    @Test
    fun signedOutVoteAsksToSignInAndCountsNothing() {
        val q = add(createUser("bob"), "Vote signed out?")
        val activity = launch()
        click(row(questionList(homeTab(activity)), "Vote signed out?"), R.id.questionChoiceImgA)
        sheet(activity, "SignupBottomSheet")
        // The signed-out tap must leave no vote on the server.
        assertEquals(0, server { q.votes.size })
    }

    @Test
    fun seeResultsOnAPlayedQuizOpensItsPageWithTheOutcome() {
        val q = add(createUser("bob"), "Capital of Italy?", listOf("Rome", "Paris"), kind = "trivia")
        createUser("ann")
        val ann = signIn("ann")
        // A finished, correct trivia play and ann's vote on the first choice are both stored, so
        // the row shows See results instead of a start button.
        server { trivia.add(com.zenlevia.backend.TriviaPlay(newId("play"), ann, q.id).apply { choice = q.choices[0].id; correct = true }); q.votes[ann] = com.zenlevia.backend.Vote(q.choices[0].id, now()) }
        val activity = launch()
        click(rows(questionList(homeTab(activity))).first(), R.id.seeResultsButton)
        waitFor("question page") { navController(activity).currentDestination?.id == R.id.questionFragment }
        // The question page shows the winning message and both choices.
        waitForText({ currentFragment(activity)!!.requireView() }, "Congratulations! You got the right answer!")
        assertTrue(visibleTexts(currentFragment(activity)!!.requireView()).containsAll(listOf("Rome", "Paris")))
    }
}
