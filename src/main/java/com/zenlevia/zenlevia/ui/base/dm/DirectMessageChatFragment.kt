/*
 * Shows a one-to-one chat screen. It lists the paged message history from DirectMessageViewModel
 * in a reversed RecyclerView and sends text and GIF messages as JSON strings over a
 * WebSocketManager connection whose URL ends in the conversation id. That id comes from the
 * navigation arguments or, when there is none yet, from the createConversationData result, which
 * is kept in retrievedConversationId; the first message waits in the temp fields until that result
 * arrives. Incoming socket events reach onMessageReceived, which updates the typing and online
 * status line through two main-looper handlers, disables the chat, or refreshes the conversation.
 * The socket is opened in onCreate (first creation only) and onResume, and closed in onPause and
 * onDestroy.
 */
package com.zenlevia.zenlevia.ui.base.dm

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.UserPreferences
import com.zenlevia.zenlevia.data.adapters.DirectMessageChatAdapter
import com.zenlevia.zenlevia.data.data.DMChannelData
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.enable
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentDirectMessageChatBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.GifBottomSheetFragment
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.interfaces.OnGifSelectedListener
import com.zenlevia.zenlevia.ui.base.core.viewmodels.DirectMessageViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/**
 * Acts as the adapter's click listener for navigation, as the socket's message listener through
 * onMessageReceived, and as the GIF sheet's listener through onGifSelected.
 */
@AndroidEntryPoint
class DirectMessageChatFragment : Hilt_DirectMessageChatFragment<FragmentDirectMessageChatBinding>(
    FragmentDirectMessageChatBinding::inflate
),
    DirectMessageChatAdapter.OnItemClickListener,
    WebSocketManager.MessageListener, OnGifSelectedListener {

    private val viewModel: DirectMessageViewModel by viewModels()

    internal val args: DirectMessageChatFragmentArgs by navArgs()

    /**
     * Two separate main-looper handlers let the typing and offline runnables be cancelled
     * independently, and both run on the UI thread so they can write to views.
     */
    private val typingIndicatorHandler = Handler(Looper.getMainLooper())
    private val onlineStatusHandler = Handler(Looper.getMainLooper())
    lateinit var directMessageChatAdapter: DirectMessageChatAdapter

    /**
     * Set to true in onMessageReceived for every regular message event and never reset in this
     * class.
     */
    var sentMessage = false

    private lateinit var webSocketManager: WebSocketManager

    /**
     * One sheet instance is reused for the fragment's lifetime, so openGifBottomSheet can check
     * isAdded before showing it.
     */
    private val gifBottomSheetFragment = GifBottomSheetFragment()

    var lastSeenRefreshVersion: Int = -1

    /**
     * Filled from a successful createConversation result when the arguments carried no
     * conversation id; together with args.conversationId it decides whether a socket connection
     * exists.
     */
    var retrievedConversationId: Int? = null
    /**
     * The three temp fields hold the first message while the conversation is still being created,
     * and the createConversationData observer reads them back once it succeeds.
     */
    private var tempMessage: String? = null
    private var tempGifUrl: String? = null
    private var tempUID: String? = null

    /**
     * Runs 1 s after the last typing event, then schedules Offline 30 s later. Example: typing
     * events at t=0 and t=0.5 s give Online at 1.5 s and Offline at 31.5 s, unless another event
     * cancels both first.
     */
    private val typingIndicatorRunnable = Runnable {
        binding.toolbarChatUserStatus.text = "Online"
        onlineStatusHandler.postDelayed(offlineStatusRunnable, 30000) // Revert to offline after 30 seconds
    }

    private val offlineStatusRunnable = Runnable {
        binding.toolbarChatUserStatus.text = "Offline"
    }

    /**
     * The room URL is this base plus "/<id>/", so conversation 42 becomes ".../ws/chat/42/".
     */
    private val url = System.getProperty("zenlevia.chat.url") ?: "wss://chat.example/ws/chat"

    /**
     * Closes the socket only when a conversation id exists, because those are the only cases in
     * which startConnection is called. It also drops pending status runnables so they cannot fire
     * after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (args.conversationId != null || retrievedConversationId != null) {
            webSocketManager.closeConnection()
        }
        typingIndicatorHandler.removeCallbacks(typingIndicatorRunnable)
        onlineStatusHandler.removeCallbacks(offlineStatusRunnable)
    }

    /**
     * Reconnects on every resume, preferring the id from the arguments over the retrieved one;
     * onPause closes the same connection.
     */
    override fun onResume() {
        super.onResume()

        binding.toolbar.title = null

        if (args.conversationId != null) {
            webSocketManager.startConnection("$url/${args.conversationId}/", userPreferences)
        } else if (retrievedConversationId != null) {
            webSocketManager.startConnection("$url/${retrievedConversationId}/", userPreferences)
        }

    }

    override fun onPause() {
        super.onPause()
        if (args.conversationId != null || retrievedConversationId != null) {
            webSocketManager.closeConnection()
        }
    }

    /**
     * The WebSocketManager must be built here, before onResume, onPause or onDestroy reach the
     * lateinit field. The conversation lookup and the first connection run only on fresh creation;
     * after recreation, onResume reopens the socket.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true);

        webSocketManager = WebSocketManager(this)

        if (savedInstanceState == null) {
            // Initialize the chat

            val conversationId = args.conversationId
            val localUserPreferences = UserPreferences(requireContext())
            viewModel.getConversation(args.userId)

            if (args.conversationId != null) {
                webSocketManager.startConnection("$url/$conversationId/", localUserPreferences)
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is created for each view, so paging data and load-state listeners are
        // attached again below.
        directMessageChatAdapter = DirectMessageChatAdapter(this)

        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.toolbar)
        binding.toolbar.title = null

        if (!args.isFollowing) {
            disableChat()
        }

        binding.gifDirectMessageBtn.setOnClickListener { openGifBottomSheet() }

        Glide.with(this)
            .load(args.targetAvatar)
            .error(R.drawable.default_circle_crop)
            .placeholder(R.drawable.loading_avatar)
            .circleCrop() // Apply circular cropping
            .into(binding.toolbarChatAvatar)

        binding.toolbarChatUsername.text = args.targetUsername

        binding.toolbarReportUserBtn.setOnClickListener { reportUser(args.userId) }

        binding.toolbarUserContainer.setOnClickListener {
            navigateToUserProfile(args.userId)
        }

        binding.conversationRecyclerView.setHasFixedSize(true)

        val linearLayoutManager = LinearLayoutManager(requireContext())
        // With reverseLayout, item 0 is drawn at the bottom and further items stack upward, as a
        // chat does.
        linearLayoutManager.reverseLayout = true
        linearLayoutManager.stackFromEnd = false
        binding.conversationRecyclerView.layoutManager = linearLayoutManager


        binding.conversationRecyclerView.adapter = directMessageChatAdapter

        // This replaces the plain adapter set just above with one that has a load-state footer,
        // whose retry button re-runs the failed page load.
        binding.conversationRecyclerView.adapter = directMessageChatAdapter.withLoadStateFooter(
            footer = QuestionLoadStateAdapter { directMessageChatAdapter.retry() },
        )


        // Inflated without a parent and added to the container by hand; LoadStateHandler receives
        // it so it can react to each load state.
        val retryLoadLayout = layoutInflater.inflate(R.layout.retry_load, null)
        binding.recyclerViewContainer.addView(retryLoadLayout)

        viewLifecycleOwner.lifecycleScope.launch {
            directMessageChatAdapter.addLoadStateListener { loadState ->
                LoadStateHandler(this@DirectMessageChatFragment, binding, retryLoadLayout).invoke(loadState)
            }
        }

        retryLoadLayout.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            directMessageChatAdapter.retry()
        }

        // On success this stores the new id, opens the socket and sends the pending message with
        // the UID generated when it was parked. Any other state re-enables the send button and
        // hides the progress bar, so the user can try again.
        viewModel.createConversationData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // A success already handled, handed again to the observer of a new view, is
                    // passed over.
                    if (retrievedConversationId == resource.value.conversation_id) return@observe
                    retrievedConversationId = resource.value.conversation_id

                    webSocketManager.startConnection("$url/${resource.value.conversation_id}/", userPreferences)

                    val user = runBlocking { currentUserId() }

                    // JSONObject.quote returns a quoted, escaped JSON string, and a null value
                    // becomes the bare literal null. Example: hi "x" gives "hi \"x\"", and a null
                    // tempGifUrl gives "gif_url": null.
                    val message = tempMessage?.let { JSONObject.quote(it) } ?: "null"

                    val gifUrl = tempGifUrl?.let { JSONObject.quote(it) } ?: "null"


                    val messageObject = """
                            {
                                "message_type": "send_direct_message",
                                "from_user": "$user",
                                "to_user": "${args.userId}",
                                "message": $message,
                                "uid": "$tempUID",
                                "gif_url": $gifUrl
                            }
                            """.trimIndent()

                    webSocketManager.sendMessage(messageObject)
                }
                else -> {
                    enable(binding.chatBoxSendBtn, true)
                    visible(binding.progressBar, false)
                }
            }
        }

        // The avatar URL is read once, synchronously, from the preferences flow before Glide loads
        // it into the chat box.
        var userAvatar: String? = runBlocking { userPreferences.userAvatar.first() }

        Glide.with(this)
            .load(userAvatar)
            .error(R.drawable.default_circle_crop)
            .placeholder(R.drawable.loading_avatar)
            .circleCrop() // Apply circular cropping
            .into(binding.chatBoxAvatar)

        // While the field has focus, the floating hint is swapped for placeholder text, and the
        // hint comes back when focus is lost.
        binding.chatBoxInput.editText!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.chatBoxInput.hint = null
                binding.chatBoxInput.placeholderText = "Message"
            } else {
                binding.chatBoxInput.hint = "Message"
                binding.chatBoxInput.placeholderText = ""
            }
        }

        binding.chatBoxInput.editText?.addTextChangedListener(ChatBoxTextWatcher(binding, this))

        // The button stays disabled, with the progress bar showing, until onMessageReceived sees
        // the user's own message echoed back or conversation creation fails.
        binding.chatBoxSendBtn.setOnClickListener {

            val user = runBlocking { fromUser() }
            val message = binding.chatBoxInput.editText?.text.toString()

            enable(binding.chatBoxSendBtn, false)
            visible(binding.progressBar, true)

            sendMessage(message, null, user, args.userId.toString())
        }

        // collectLatest cancels an unfinished submission when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.conversationData.collectLatest {
                submitPagingData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // observeRefreshVersion runs only while the view is at least STARTED and is cancelled
            // when the view stops.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeRefreshVersion()
            }
        }

    }

    override fun navigateToUserProfile(actorId: Int) {
        val action =
            DirectMessageChatFragmentDirections.actionDirectMessageChatFragmentToProfileFragment(
                actorId
            )
        findNavController().navigate(action)
    }

    override fun navigateToPost(postId: Int) {
        val action =
            DirectMessageChatFragmentDirections.actionDirectMessageChatFragmentToSimilarQuestionsFragment(
                postId
            )
        findNavController().navigate(action)
    }

    /**
     * Sent only when a conversation id is known, since no socket is open otherwise; each event
     * carries a fresh UUID with an empty message and GIF URL.
     */
    internal fun sendUserTypingMessage(fromUser: String, toUser: String) {

        if (retrievedConversationId != null || args.conversationId != null) {
            val generatedUid = generateID()

            webSocketManager.sendMessage(
                """{"message_type": "user_typing", "from_user": "$fromUser", "to_user": "$toUser", "message": "", "gif_url": "", "uid": "$generatedUid"}"""
            )

        }
    }

    /**
     * The retrieved id is checked before the argument id, but both branches send the same payload
     * over the same manager. With neither id, the message is parked and creation is requested, and
     * the createConversationData observer finishes the send.
     */
    private fun sendMessage(
        message: String?,
        gifUrl: String?,
        fromUser: String,
        toUser: String
    ) {

        if (retrievedConversationId != null) {

            val generatedUID = generateID()

            val messageObject = """
                    {
                        "message_type": "send_direct_message",
                        "from_user": "$fromUser",
                        "to_user": "$toUser",
                        "message": ${message?.let { JSONObject.quote(it) } ?: "null"},
                        "uid": "$generatedUID",
                        "gif_url": ${gifUrl?.let { JSONObject.quote(it) } ?: "null"}
                    }
                """.trimIndent()

            webSocketManager.sendMessage(messageObject)

        } else if (args.conversationId != null) {

            val generatedUID = generateID()

            val messageObject = """
                    {
                        "message_type": "send_direct_message",
                        "from_user": "$fromUser",
                        "to_user": "$toUser",
                        "message": ${message?.let { JSONObject.quote(it) } ?: "null"},
                        "uid": "$generatedUID",
                        "gif_url": ${gifUrl?.let { JSONObject.quote(it) } ?: "null"}
                    }
                """.trimIndent()

            webSocketManager.sendMessage(messageObject)

        } else {

            // A second send before creation finishes overwrites these fields, so only the latest
            // parked message is sent.
            tempMessage = message
            tempGifUrl = gifUrl
            tempUID = generateID()
            viewModel.viewModelScope.launch {
                viewModel.createConversation(args.userId)
            }

        }
    }

    private fun generateID(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * The user id is read synchronously from preferences and compared as an Int with the sender,
     * so own messages can be told apart from the other user's.
     */
    override fun onMessageReceived(message: DMChannelData) {

        val localUserId = runBlocking { userPreferences.userId.first()!!.toInt() }

        val isNotCurrentUser = message.from_user.toInt() != localUserId


        // Events fall into three cases: "user_typing", "not_following", and anything else, which
        // is handled as a chat message.
        if (message.event_type == "user_typing") {

            // The user's own typing events are ignored. For the other user's, the event text is
            // shown as the status and both timers restart, so Online appears only after 1 s
            // without further typing.
            if (isNotCurrentUser) {
                // Update UI to indicate user is typing on the main thread
                binding.toolbarChatUserStatus.post {
                    binding.toolbarChatUserStatus.text = message.message

                    // Cancel previous runnables and start new ones
                    typingIndicatorHandler.removeCallbacks(typingIndicatorRunnable)
                    onlineStatusHandler.removeCallbacks(offlineStatusRunnable)

                    typingIndicatorHandler.postDelayed(
                        typingIndicatorRunnable,
                        1000
                    ) // 1 second to check for typing inactivity
                }
            }
        } else if (message.event_type == "not_following") {
            disableChat()
        } else {
            // Handle regular messages here
            if (!isNotCurrentUser) {
                enable(binding.chatBoxSendBtn, true)
                binding.chatBoxInput.editText?.setText("")
            }

            sentMessage = true

            // A refresh is requested for each regular message from either side, so the paged list
            // picks up the new message.
            viewModel.refreshConversations()


        }
    }

    // User Reporting

    private fun reportUser(targetId: Int) {
        val action =
            DirectMessageChatFragmentDirections.actionDirectMessageChatFragmentToReportUserFragment(
                targetId
            )
        findNavController().navigate(action)
    }

    /**
     * Used both when the arguments show the user is not followed and when the server sends
     * not_following; it clears any draft and blocks input.
     */
    private fun disableChat() {

        visible(binding.progressBar, false)
        visible(binding.notFollowingPrompt, true)

        enable(binding.chatBoxSendBtn, false)
        enable(binding.chatBoxInput, false)

        binding.chatBoxInput.editText?.setText("")

        binding.notFollowingPrompt.text =
            "To chat with ${args.targetUsername}, they must be following you."
    }

    /**
     * The isAdded check keeps showNow from being called twice on the same sheet instance.
     */
    private fun openGifBottomSheet() {
        // Check if the fragment is already added to avoid duplicates
        if (!gifBottomSheetFragment.isAdded) {
            // Set the listener
            gifBottomSheetFragment.setOnGifSelectedListener(this)
            // Show the bottom sheet
            gifBottomSheetFragment.showNow(parentFragmentManager, "GifBottomSheet")
        }
    }

    /**
     * GIFs go through the same sendMessage path with a null text; the stored user id must be
     * present, or the !! throws.
     */
    override fun onGifSelected(gifUrl: String) {
        // Handle the selected GIF URL

        val fromUser = runBlocking { userPreferences.userId.first()!! }

        sendMessage(null, gifUrl, fromUser, args.userId.toString())
    }

    /**
     * Leads to the same profile destination as navigateToUserProfile, reached from a different
     * adapter callback.
     */
    override fun navigateToProfile(profileId: Int) {
        val action =
            DirectMessageChatFragmentDirections.actionDirectMessageChatFragmentToProfileFragment(
                profileId
            )
        findNavController().navigate(action)
    }

    /**
     * Gives a 100 ms vibration before opening the quiz, using VibrationEffect on API 26 and later
     * and the older long overload below that.
     */
    override fun startQuiz(postId: Int) {

        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val duration = 100L // Vibration duration in milliseconds

        // Creating a VibrationEffect object
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect =
                VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(vibrationEffect)
        } else {
            // You can call vibrate() directly for pre-Oreo devices, though it's deprecated.
            vibrator.vibrate(duration)
        }

        val action =
            DirectMessageChatFragmentDirections.actionDirectMessageChatFragmentToQuizFragment(
                postId
            )
        findNavController().navigate(action)
    }

    /**
     * commentId may be null and is passed through unchanged to the question screen.
     */
    override fun navigateToQuiz(postId: Int, commentId: String?) {
        val action =
            DirectMessageChatFragmentDirections.actionDirectMessageChatFragmentToQuestionFragment(
                postId,
                commentId
            )
        findNavController().navigate(action)
    }

}
