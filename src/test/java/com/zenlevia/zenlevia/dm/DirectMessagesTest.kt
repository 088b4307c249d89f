/*
 * Robolectric tests of the direct-message screens, run against an in-process backend whose state
 * lives in backend.store. Each test first builds data in the store: scene() sets up the users,
 * conversation() or sharedQuiz() add messages. It then drives MainActivity through helpers such as
 * openList, firstRow, awaitChat and chatFoundBySearch. Finally it checks views, store contents,
 * toasts, navigation arguments, or traffic on a second WebSocket connected as friend. The fields
 * activity, me and friend are shared by every helper, so scene() must run before conversation(),
 * and openList() or launch() must run before any helper that reads activity. Every read or write
 * of backend.store holds its monitor, and one test keeps holding it so that the send is left
 * waiting.
 */
package com.zenlevia.zenlevia.dm

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zenlevia.backend.Conversation
import com.zenlevia.backend.User
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.ConversationBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.GifBottomSheetFragment
import com.zenlevia.zenlevia.ui.base.dm.DirectMessageChatFragment
import com.zenlevia.zenlevia.ui.base.dm.DirectMessageListFragment
import com.zenlevia.zenlevia.testing.AppTest
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class DirectMessagesTest : AppTest() {

    /**
     * Assigned by openList, launch() or recreate(); listRows, firstRow, awaitChat and the sheet
     * lookups all read it, so they only work after one of those has run.
     */
    private lateinit var activity: MainActivity
    /**
     * Assigned in scene(); conversation(), storedTexts() and the typing helpers build ids from it,
     * so using them before scene() throws UninitializedPropertyAccessException.
     */
    private lateinit var me: User
    private lateinit var friend: User

    /** "me" signed in; "friend" follows me (so I may message them) unless told otherwise. */
    private fun scene(friendFollowsMe: Boolean = true) {
        me = createUser("me")
        friend = createUser("friend")
        // Each follows entry is a (follower id, followed id) pair, so friend.id to me.id means
        // friend follows me; without it the chat shows the disabled input.
        if (friendFollowsMe) synchronized(backend.store) { backend.store.follows.add(friend.id to me.id) }
        signIn("me")
    }

    /**
     * Messages are appended in argument order, so the last pair becomes the conversation's latest
     * message. For example, ("Hi there", "See you at noon") makes the list row show "See you at
     * noon". With no arguments it returns the conversation with no messages added, which
     * sharedQuiz and aSharedPostOpensItsSimilarQuestions then fill themselves.
     */
    private fun conversation(vararg texts: Pair<User, String>): Conversation = synchronized(backend.store) {
        backend.store.conversationWith(me.id, friend.id).also { c ->
            texts.forEach { (who, text) -> c.messages.add(com.zenlevia.backend.Message(backend.store.newId("message"), c.id, who.id, text, null, null, null, backend.store.now())) }
        }
    }

    /** From the home page's message button to the conversation list. */
    private fun openList(): DirectMessageListFragment {
        activity = launch()
        // Triggers the toolbar's directMessagesBtn menu item as if it were tapped, instead of
        // looking up and clicking a view.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.directMessagesBtn, 0)
        // Both checks are needed: the list fragment can be current before its view exists, and the
        // returned fragment is used through requireView().
        waitFor("the conversation list") { currentFragment(activity) is DirectMessageListFragment && currentFragment(activity)!!.view != null }
        return currentFragment(activity) as DirectMessageListFragment
    }

    /**
     * Looks the fragment up again on every call, so it follows navigation and recreation; it
     * throws if the current fragment has no view.
     */
    private fun listRows(): RecyclerView = currentFragment(activity)!!.requireView().findViewById(R.id.directMessageRecyclerView)

    private fun firstRow(): View {
        // layOut comes before childCount because a RecyclerView only creates its child views
        // during layout; otherwise the count would stay 0 even with data loaded.
        waitFor("a conversation row") { layOut(listRows()); listRows().childCount > 0 }
        return listRows().getChildAt(0)
    }

    /** Opens the chat from the conversation list's first row. */
    private fun openChatFromList(): DirectMessageChatFragment {
        openList()
        firstRow().performClick()
        return awaitChat()
    }

    private fun awaitChat(): DirectMessageChatFragment {
        // The safe cast yields null while another fragment is still current, so the condition
        // stays false instead of throwing ClassCastException.
        waitFor("the chat") { (currentFragment(activity) as? DirectMessageChatFragment)?.view != null }
        return currentFragment(activity) as DirectMessageChatFragment
    }

    private fun DirectMessageChatFragment.messages(): RecyclerView = requireView().findViewById(R.id.conversationRecyclerView)
    private fun DirectMessageChatFragment.input(): EditText =
        requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.chatBoxInput).editText!!

    private fun DirectMessageChatFragment.send(text: String) {
        // clear() then append() replaces whatever the field held, so repeated sends don't
        // concatenate texts.
        input().text.apply { clear(); append(text) }
        // idle() sits between typing and clicking so the click happens after the work queued by
        // the text change has run.
        idle()
        requireView().findViewById<View>(R.id.chatBoxSendBtn).performClick()
    }

    @Test
    fun theListShowsTheConversationWithItsLastMessage() {
        scene()
        conversation(friend to "Hi there", friend to "See you at noon")
        openList()
        val row = firstRow()
        assertEquals("friend", row.findViewById<TextView>(R.id.messageUsername).text.toString())
        assertEquals("See you at noon", row.findViewById<TextView>(R.id.message).text.toString())
        // The latest message is from friend, and its row text is expected in bold typeface style.
        assertEquals(android.graphics.Typeface.BOLD, row.findViewById<TextView>(R.id.message).typeface.style)
    }

    @Test
    fun muteFlipsTheRow() {
        scene()
        val c = conversation(friend to "Hi there")
        openList()
        firstRow().performLongClick()
        var sheet: ConversationBottomSheet? = null
        waitFor("the conversation sheet") {
            // The sheet is searched for in the child fragment manager of the R.id.navigation
            // fragment, not in the activity's own manager.
            sheet = activity.supportFragmentManager.findFragmentById(R.id.navigation)!!.childFragmentManager
                .fragments.filterIsInstance<ConversationBottomSheet>().firstOrNull()
            sheet?.view != null
        }
        sheet!!.requireView().findViewById<View>(R.id.muteConversationBtn).performClick()
        // c is the same object the store holds, so reading c.muted under the lock sees the
        // server's change without fetching it again.
        waitFor("the mute on the server") { synchronized(backend.store) { me.id in c.muted } }
        // compoundDrawables is ordered left, top, right, bottom; index 2 is the right-hand
        // drawable, which holds the muted icon.
        waitFor("the muted icon") { firstRow().findViewById<TextView>(R.id.messageDateTime).compoundDrawables[2] != null }
    }

    @Test
    fun theConversationSheetStillMutesAfterTheActivityIsRecreated() {
        scene()
        val c = conversation(friend to "Hi there")
        openList()
        firstRow().performLongClick()
        // A local function rather than a saved reference: after recreate the old sheet instance is
        // gone, so every call looks it up again in the new activity.
        fun sheet() = activity.supportFragmentManager.findFragmentById(R.id.navigation)!!.childFragmentManager
            .fragments.filterIsInstance<ConversationBottomSheet>().firstOrNull()
        waitFor("the conversation sheet") { sheet()?.view != null }
        // recreate returns a new MainActivity; reassigning the field keeps sheet() and later
        // lookups pointed at the live one.
        activity = recreate(activity)
        waitFor("the sheet again") { sheet()?.view != null }
        val mute = sheet()!!.requireView().findViewById<TextView>(R.id.muteConversationBtn)
        // After recreation the sheet must still offer "Mute Conversation", meaning the restored
        // sheet kept the conversation's unmuted state.
        assertEquals("Mute Conversation", mute.text.toString())
        mute.performClick()
        waitFor("the mute on the server") { synchronized(backend.store) { me.id in c.muted } }
    }

    /** From the list's compose button to the chat with the follower found by the search: no conversation yet. */
    private fun chatFoundBySearch(): DirectMessageChatFragment {
        openList()
        currentFragment(activity)!!.requireView().findViewById<View>(R.id.toolbarComposeMessageBtn).performClick()
        var results: RecyclerView? = null
        waitFor("the follower in the search") {
            results = currentFragment(activity)?.view?.findViewById(R.id.directMessageUserSearchRecyclerView)
            // The == true turns a null (no results view yet) into false, so the wait keeps going
            // rather than failing.
            results?.let { layOut(it); visibleTexts(it).contains("friend") } == true
        }
        results!!.getChildAt(0).performClick()
        return awaitChat()
    }

    /** The texts of the messages the server holds between me and friend. */
    private fun storedTexts(): List<String?> = synchronized(backend.store) { backend.store.conversationOf(me.id, friend.id)?.messages?.map { it.text } ?: emptyList() }

    @Test
    fun sendHelloToAFollowerFoundBySearch() {
        scene()
        val chat = chatFoundBySearch()
        waitFor("the no-conversation view") { chat.requireView().findViewById<View>(R.id.noConversationContainer).isShown }
        // While this block holds the store's monitor the server can't finish the send, so the
        // disabled button and the visible spinner can only be asserted inside it. Once the block
        // ends, the send completes.
        synchronized(backend.store) { // the server waits: the button stays disabled with a spinner
            chat.send("hello")
            idle()
            assertFalse(chat.requireView().findViewById<View>(R.id.chatBoxSendBtn).isEnabled)
            assertTrue(chat.requireView().findViewById<View>(R.id.progressBar).isShown)
        }
        // Exactly one stored message: the first send must create the conversation and store
        // "hello" once.
        waitFor("the message on the server") { synchronized(backend.store) { backend.store.conversationOf(me.id, friend.id)?.messages?.size == 1 } }
        assertEquals("hello", synchronized(backend.store) { backend.store.conversationOf(me.id, friend.id)!!.messages.single().text })
        waitForText({ chat.messages() }, "hello")
        // A successful send empties the input field.
        assertEquals("", chat.input().text.toString())
    }

    @Test
    fun aFirstMessageThatCantStartAConversationLetsTheUserSendAgain() {
        scene()
        val chat = chatFoundBySearch()
        // Removing friend from the store's users makes the server side of the first send fail. The
        // test then only requires the button to be enabled again and the spinner to be hidden.
        synchronized(backend.store) { backend.store.users.remove(friend.id) }
        chat.send("hello")
        waitFor("the send button back") {
            chat.requireView().findViewById<View>(R.id.chatBoxSendBtn).isEnabled && !chat.requireView().findViewById<View>(R.id.progressBar).isShown
        }
    }

    @Test
    fun leavingTheSearchRightAfterSubmittingIt() {
        scene()
        openList()
        currentFragment(activity)!!.requireView().findViewById<View>(R.id.toolbarComposeMessageBtn).performClick()
        waitFor("the search") { currentFragment(activity)?.view?.findViewById<View>(R.id.searchView) != null }
        // The second argument true submits the query at once, and the back press follows before
        // any result can arrive.
        currentFragment(activity)!!.requireView().findViewById<android.widget.SearchView>(R.id.searchView).setQuery("fr", true)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the list") { currentFragment(activity) is DirectMessageListFragment }
        // Advancing the main looper by one second runs work the search posted with a delay after
        // the fragment was left. The test has no assertion: it passes as long as none of that work
        // throws.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        idle()
    }

    @Test
    fun openingAConversationShowsItsMessages() {
        scene()
        conversation(friend to "Hi there", me to "Hello back")
        val chat = openChatFromList()
        // Waits for the later message first; once it shows, the earlier one is expected to be
        // visible too.
        waitForText({ chat.messages() }, "Hello back")
        assertTrue(visibleTexts(chat.messages()).contains("Hi there"))
        assertEquals("friend", chat.requireView().findViewById<TextView>(R.id.toolbarChatUsername).text.toString())
    }

    @Test
    fun aGifMessageShowsAsAGifRow() {
        scene()
        val c = conversation(friend to "Hi there")
        val chat = openChatFromList()
        waitForText({ chat.messages() }, "Hi there")
        chat.requireView().findViewById<View>(R.id.gifDirectMessageBtn).performClick()
        var gifs: RecyclerView? = null
        waitFor("the GIF results") {
            // The GIF sheet is also looked up in the navigation fragment's child manager; the
            // chain yields null until the sheet and its results list exist.
            gifs = activity.supportFragmentManager.findFragmentById(R.id.navigation)!!.childFragmentManager.fragments
                .filterIsInstance<GifBottomSheetFragment>().firstOrNull()?.view?.findViewById(R.id.gifDirectMessageRecyclerView)
            gifs?.let { layOut(it); it.childCount > 0 } == true
        }
        gifs!!.getChildAt(0).performClick()
        // A count of 2 means the original "Hi there" plus the GIF message; the next line checks
        // that the new last message carries a gif.
        waitFor("the GIF on the server") { synchronized(backend.store) { c.messages.size == 2 } }
        assertNotNull(synchronized(backend.store) { c.messages.last().gif })
        waitFor("the GIF row") {
            layOut(chat.messages())
            // The GIF row is expected as the first laid-out child; the ?. chain with == true keeps
            // the wait going while that child or view is missing.
            chat.messages().getChildAt(0)?.findViewById<View>(R.id.gifDMImageView)?.isShown == true
        }
    }

    @Test
    fun theOtherUsersTypingShowsInTheToolbar() {
        scene()
        val c = conversation(friend to "Hi there")
        val chat = openChatFromList()
        waitForText({ chat.messages() }, "Hi there")
        // A token for friend, so the second socket joins the conversation as the other
        // participant.
        val token = synchronized(backend.store) { backend.store.tokenFor(friend) }
        // The URL puts the conversation id in the path and passes the token as an authorization
        // query; %20 is the URL-encoded space in "Token <token>".
        val socket = OkHttpClient().newWebSocket(
            Request.Builder().url("${backend.chatUrl}/${c.id}/?authorization=Token%20$token").build(), object : WebSocketListener() {})
        try {
            val status = chat.requireView().findViewById<TextView>(R.id.toolbarChatUserStatus)
            waitFor("the typing status") {
                // Sends a fresh user_typing event from friend to me each time the condition is
                // evaluated; the nanoTime uid gives each event a different value. The 50 ms sleep
                // lets the event arrive before the status is read.
                socket.send("""{"message_type":"user_typing","from_user":"${friend.id}","to_user":"${me.id}","message":"","gif_url":"","uid":"${System.nanoTime()}"}""")
                Thread.sleep(50)
                status.text.toString() == "Typing..."
            }
            Thread.sleep(300) // events still on their way land before the clock moves
            idle()
            // The main looper clock moves 1 second and the status must read "Online"; after 30
            // seconds more it must read "Offline".
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertEquals("Online", status.text.toString())
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
            assertEquals("Offline", status.text.toString())
        } finally {
            // 1000 is the WebSocket normal-closure code; closing in finally keeps the socket from
            // outliving a failed wait.
            socket.close(1000, null)
        }
    }

    @Test
    fun aUserWhoIsntFollowedBackGetsTheDisabledInput() {
        // friend does not follow me, so only my own earlier message exists and the chat must
        // refuse further sends.
        scene(friendFollowsMe = false)
        val c = conversation(me to "Hi there")
        val chat = openChatFromList()
        waitForText({ chat.messages() }, "Hi there")
        chat.send("Are you there?")
        waitForText({ chat.requireView() }, "To chat with friend, they must be following you.")
        assertFalse(chat.input().isEnabled)
        // Still exactly one message: the refused "Are you there?" never reaches the store.
        assertEquals(1, synchronized(backend.store) { c.messages.size })
    }

    @Test
    fun theChatsAvatarOpensTheProfile() {
        scene()
        conversation(friend to "Hi there")
        val chat = openChatFromList()
        chat.requireView().findViewById<View>(R.id.toolbarUserContainer).performClick()
        waitFor("the profile") { navController(activity).currentDestination?.id == R.id.profileFragment }
        // The profile is opened with friend's id under the "profileId" argument.
        assertEquals(friend.id, navController(activity).currentBackStackEntry!!.arguments!!.getInt("profileId"))
    }

    @Test
    fun aFailedMuteFlipsTheRowBack() {
        scene()
        val c = conversation(friend to "Hi there")
        openList()
        firstRow().performLongClick()
        var sheet: ConversationBottomSheet? = null
        waitFor("the conversation sheet") {
            sheet = activity.supportFragmentManager.findFragmentById(R.id.navigation)!!.childFragmentManager
                .fragments.filterIsInstance<ConversationBottomSheet>().firstOrNull()
            sheet?.view != null
        }
        // Deleting the conversation from the store makes the server reject the mute. The row must
        // then show the error toast and lose the muted icon again.
        synchronized(backend.store) { backend.store.conversations.remove(c.id) }
        sheet!!.requireView().findViewById<View>(R.id.muteConversationBtn).performClick()
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == "Something went wrong." }
        idle()
        layOut(listRows())
        // A null right-hand drawable means the row went back to unmuted after the failure.
        assertEquals(null, firstRow().findViewById<TextView>(R.id.messageDateTime).compoundDrawables[2])
    }

    /** A quiz of friend's shared into our conversation (by me when [byMe]); [played] when I have played it. */
    private fun sharedQuiz(played: Boolean, byMe: Boolean = false): Pair<Int, DirectMessageChatFragment> {
        scene()
        val c = conversation()
        // The question belongs to friend. The message added for it has no text and refers to q.id,
        // and its sender is me or friend depending on byMe. When played is set, a TriviaPlay
        // record ties me to the question.
        val quiz = synchronized(backend.store) {
            backend.store.addQuestion(friend, "Capital of France?", kind = "trivia", choices = listOf("Paris", "Lyon")).also { q ->
                c.messages.add(com.zenlevia.backend.Message(backend.store.newId("message"), c.id, if (byMe) me.id else friend.id, null, null, q.id, null, backend.store.now()))
                if (played) backend.store.trivia.add(com.zenlevia.backend.TriviaPlay(backend.store.newId("trivia"), me.id, q.id))
            }
        }
        // Calls scene() itself, so tests using sharedQuiz must not call scene() first; it returns
        // the question's id together with the opened chat.
        return quiz.id to openChatFromList()
    }

    /**
     * button is a view id inside the first message row, such as startQuizButton or
     * seeResultsButton.
     */
    private fun DirectMessageChatFragment.clickOnSharedQuiz(button: Int) {
        var view: View? = null
        waitFor("the shared quiz's button") {
            layOut(messages())
            view = messages().getChildAt(0)?.findViewById(button)
            // isShown also requires every ancestor to be visible, so the wait ends only once the
            // button is really on screen.
            view?.isShown == true
        }
        view!!.performClick()
    }

    @Test
    fun aSharedQuizsStartButtonOpensTheQuiz() {
        val (quiz, chat) = sharedQuiz(played = false)
        chat.clickOnSharedQuiz(R.id.startQuizButton)
        waitFor("the quiz") { navController(activity).currentDestination?.id == R.id.quizFragment }
        // The quiz destination takes the question id under "postId", while the question
        // destination below uses "questionId".
        assertEquals(quiz, navController(activity).currentBackStackEntry!!.arguments!!.getInt("postId"))
    }

    @Test
    fun aPlayedSharedQuizsSeeResultsOpensTheQuestion() {
        val (quiz, chat) = sharedQuiz(played = true)
        chat.clickOnSharedQuiz(R.id.seeResultsButton)
        waitFor("the question") { navController(activity).currentDestination?.id == R.id.questionFragment }
        assertEquals(quiz, navController(activity).currentBackStackEntry!!.arguments!!.getInt("questionId"))
    }

    @Test
    fun aPlayedQuizISharedOpensItsResults() {
        val (quiz, chat) = sharedQuiz(played = true, byMe = true)
        chat.clickOnSharedQuiz(R.id.seeResultsButton)
        waitFor("the question") { navController(activity).currentDestination?.id == R.id.questionFragment }
        assertEquals(quiz, navController(activity).currentBackStackEntry!!.arguments!!.getInt("questionId"))
    }

    @Test
    fun theSearchFindsFollowersByName() {
        scene()
        synchronized(backend.store) {
            // zed follows me and frank does not, so the follower search should list friend and zed
            // but never frank.
            backend.store.follows.add(createUser("zed").id to me.id)
            createUser("frank")
        }
        openList()
        currentFragment(activity)!!.requireView().findViewById<View>(R.id.toolbarComposeMessageBtn).performClick()
        fun results(): RecyclerView = currentFragment(activity)!!.requireView().findViewById<RecyclerView>(R.id.directMessageUserSearchRecyclerView).also { layOut(it) }
        waitFor("all followers") { currentFragment(activity)?.view != null && visibleTexts(results()).containsAll(listOf("friend", "zed")) }
        // With false the query filters without submitting. "fr" matches friend but not zed; frank
        // would match the text but is not a follower, so the list must be exactly ["friend"].
        currentFragment(activity)!!.requireView().findViewById<android.widget.SearchView>(R.id.searchView).setQuery("fr", false)
        waitFor("only the matching follower") { visibleTexts(results()) == listOf("friend") }
    }

    @Test
    fun myTypingReachesTheOtherSide() {
        scene()
        val c = conversation(friend to "Hi there")
        val chat = openChatFromList()
        waitForText({ chat.messages() }, "Hi there")
        typingReachesTheOtherSide(chat, c)
    }

    @Test
    fun typingInAConversationStartedOnTheChatScreenReachesTheOtherSide() {
        scene()
        val chat = chatFoundBySearch()
        chat.send("hello")
        // storedTexts must equal exactly ["hello"]; the conversation it implies is then fetched
        // from the store for the typing check.
        waitFor("the conversation on the server") { storedTexts() == listOf("hello") }
        typingReachesTheOtherSide(chat, synchronized(backend.store) { backend.store.conversationOf(me.id, friend.id)!! })
    }

    @Test
    fun theFirstMessageIsStoredOnceAfterAVisitToTheProfile() {
        scene()
        chatFoundBySearch().send("hello")
        waitFor("the conversation on the server") { storedTexts() == listOf("hello") }
        // Visits the profile from the chat toolbar and comes back; the second send must then join
        // the same conversation. The final list is exactly ["hello", "how are you?"], in that
        // order, with no duplicate first message.
        currentFragment(activity)!!.requireView().findViewById<View>(R.id.toolbarUserContainer).performClick()
        waitFor("the profile") { navController(activity).currentDestination?.id == R.id.profileFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        val chat = awaitChat()
        waitForText({ chat.messages() }, "hello")
        chat.send("how are you?")
        waitFor("the second message on the server") { "how are you?" in storedTexts() }
        assertEquals(listOf("hello", "how are you?"), storedTexts())
    }

    /** Types in [chat] until friend, connected to [c], receives my typing event. */
    private fun typingReachesTheOtherSide(chat: DirectMessageChatFragment, c: Conversation) {
        // A CopyOnWriteArrayList, because OkHttp calls onMessage on its own thread while the test
        // thread reads the list.
        val received = java.util.concurrent.CopyOnWriteArrayList<String>()
        val token = synchronized(backend.store) { backend.store.tokenFor(friend) }
        val socket = OkHttpClient().newWebSocket(Request.Builder().url("${backend.chatUrl}/${c.id}/?authorization=Token%20$token").build(),
            object : WebSocketListener() { override fun onMessage(webSocket: WebSocket, text: String) { received += text } })
        try {
            waitFor("the typing event at the other side") {
                // Appends another "h" on each evaluation, so the input keeps changing until a
                // typing event gets through.
                chat.input().text.append("h")
                Thread.sleep(50)
                // Matches substrings of the raw JSON text: a user_typing event_type whose
                // from_user is my id written as a string.
                received.any { it.contains("\"event_type\":\"user_typing\"") && it.contains("\"from_user\":\"${me.id}\"") }
            }
        } finally {
            socket.close(1000, null)
        }
    }

    @Test
    fun aMessageCopiesOnLongPressAndTheUserCanBeReported() {
        scene()
        conversation(friend to "Hi there")
        val chat = openChatFromList()
        waitForText({ chat.messages() }, "Hi there")
        layOut(chat.messages())
        // A long press on the sender bubble copies its text; the clipboard is then read through
        // the system ClipboardManager.
        chat.messages().getChildAt(0).findViewById<View>(R.id.senderMessage).performLongClick()
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("Hi there", clipboard.primaryClip!!.getItemAt(0).text.toString())
        chat.requireView().findViewById<View>(R.id.toolbarReportUserBtn).performClick()
        waitFor("the report page") { navController(activity).currentDestination?.id == R.id.reportUserFragment }
    }

    @Test
    fun aMessageNotificationOpensTheChat() {
        scene()
        val c = conversation(friend to "Hi there")
        // The extras form a notification payload: click_action DIRECT_MESSAGE, with the user and
        // conversation ids passed as strings and no avatar. Launching with it must open straight
        // into the chat.
        activity = launch(android.content.Intent(context, MainActivity::class.java).putExtras(bundleOf(
            "click_action" to "DIRECT_MESSAGE", "user_id" to friend.id.toString(), "conversation_id" to c.id.toString(),
            "username" to "friend", "avatar" to null, "is_following" to "true")))
        val chat = awaitChat()
        waitForText({ chat.messages() }, "Hi there")
    }

    @Test
    fun aProfilesMessageButtonOpensTheChat() {
        scene()
        synchronized(backend.store) { backend.store.follows.add(me.id to friend.id) } // the button shows for users I follow
        activity = launch()
        navController(activity).navigate(R.id.profileFragment, bundleOf("profileId" to friend.id))
        var button: View? = null
        waitFor("the Message button") {
            button = currentFragment(activity)?.view?.findViewById(R.id.messageUserBtn)
            button?.isShown == true
        }
        button!!.performClick()
        val chat = awaitChat()
        assertEquals("friend", chat.requireView().findViewById<TextView>(R.id.toolbarChatUsername).text.toString())
        // The input is enabled because scene() made friend follow me.
        assertTrue(chat.input().isEnabled)
    }

    @Test
    fun anEmptyListOffersTheSearchAndAPullShowsNewConversations() {
        scene()
        val list = openList()
        waitFor("the empty state") { list.requireView().findViewById<View>(R.id.noDirectMessagesContainer).isShown }
        assertTrue(list.requireView().findViewById<View>(R.id.placeholderSearchButton).isShown)
        conversation(friend to "Hi there")
        val swipe = list.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefreshContainer)
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh()
        // directly instead of simulating a pull gesture. This depends on the library keeping that
        // field name.
        swipe.javaClass.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // firstRow() waits for the refreshed list, so the new conversation's "Hi there" must
        // appear without reopening the screen.
        assertEquals("Hi there", firstRow().findViewById<TextView>(R.id.message).text.toString())
        assertFalse(list.requireView().findViewById<View>(R.id.noDirectMessagesContainer).isShown)
    }

    @Test
    fun aSharedPostOpensItsSimilarQuestions() {
        scene()
        val c = conversation()
        val post = synchronized(backend.store) {
            // The message refers to the question by q.id with no text of its own; the row shows
            // the question text, which the wait below looks for.
            backend.store.addQuestion(friend, "Tea or coffee?").also { q ->
                c.messages.add(com.zenlevia.backend.Message(backend.store.newId("message"), c.id, friend.id, null, null, q.id, null, backend.store.now()))
            }
        }
        val chat = openChatFromList()
        waitForText({ chat.messages() }, "Tea or coffee?")
        chat.messages().getChildAt(0).findViewById<View>(R.id.postContainer).performClick()
        // Tapping the shared post opens similar questions, with the post's id under "questionId".
        waitFor("the similar questions") { navController(activity).currentDestination?.id == R.id.similarQuestionsFragment }
        assertEquals(post.id, navController(activity).currentBackStackEntry!!.arguments!!.getInt("questionId"))
    }

    @Test
    fun leavingTheChatClosesItsConnections() {
        scene()
        val c = conversation(friend to "Hi there")
        openChatFromList()
        // backend.chat.open(c.id) reports how many chat connections are open for the conversation.
        // Leaving the chat must bring it back to 0 within 5 000 ms.
        waitFor("the chat's connection") { backend.chat.open(c.id) > 0 }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("no connection left", timeoutMs = 5_000) { backend.chat.open(c.id) == 0 }
    }
}
