/*
 * Shows a paged direct-message thread in a RecyclerView, using one of two row layouts depending on
 * whether the current user sent each message. PagingDataAdapter supplies the ConversationResponse
 * items, and DIRECT_MESSAGES_COMPARATOR decides which rows need rebinding. Each view holder wires
 * its click listeners once, when it is created, and finds the clicked item again at click time.
 * bind() then shows exactly one attachment area per message: a shared post, a shared profile, a
 * GIF, or plain text, in that order of precedence. Taps on avatars, posts, profiles and quiz
 * buttons go to the OnItemClickListener, and long-pressing the text copies it to the clipboard.
 */
package com.zenlevia.zenlevia.data.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MaskFilterSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.conversation_payload.ConversationResponse
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.ItemMessageReceiverBinding
import com.zenlevia.zenlevia.databinding.ItemMessageSenderBinding

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.ranges.coerceAtLeast

/**
 * The adapter does no navigation itself; every tap is passed to the OnItemClickListener given at
 * construction, which receives plain ids.
 */
class DirectMessageChatAdapter(private val listener: OnItemClickListener) : PagingDataAdapter<ConversationResponse, RecyclerView.ViewHolder>(DIRECT_MESSAGES_COMPARATOR) {

    companion object {
        /**
         * The two values only need to differ from each other, so that RecyclerView keeps a
         * separate recycled pool for each layout and never hands a sender holder to a receiver
         * row.
         */
        private const val VIEW_TYPE_SENDER = 1
        private const val VIEW_TYPE_RECEIVER = 2

        private val DIRECT_MESSAGES_COMPARATOR = object : DiffUtil.ItemCallback<ConversationResponse>() {
            // Rows with the same id count as the same message, so DiffUtil can update them in
            // place instead of removing and reinserting them when a page refreshes.
            override fun areItemsTheSame(oldItem: ConversationResponse, newItem: ConversationResponse) =
                oldItem.id == newItem.id

            // Contents are compared with ConversationResponse's own equals, and only rows where
            // this returns false are rebound.
            override fun areContentsTheSame(oldItem: ConversationResponse, newItem: ConversationResponse) =
                oldItem == newItem
        }

        /**
         * A two-colour linear gradient from (0,0) to (200,50) in the text's own pixel space; CLAMP
         * holds the end colours beyond that box, so longer text keeps the last colour.
         */
        val quizGradientShader = LinearGradient(
            0f, 0f, 200f, 50f,
            intArrayOf(Color.parseColor("#FF00FF"), Color.parseColor("#00FFFF")),
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * A message the current user sent is shown with ReceiverViewHolder, and any other message with
     * SenderViewHolder, which is the holder that loads and links the author's avatar.
     */
    override fun getItemViewType(position: Int): Int {
        // PagingDataAdapter.getItem also records that this position was accessed, and that can
        // prompt the next page to load.
        val currentConversation = getItem(position)
        return if (currentConversation!!.sent_by_current_user) {
            VIEW_TYPE_RECEIVER // This is the RECEIVER here
        } else {
            VIEW_TYPE_SENDER // This is the SENDER here
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentConversation = getItem(position)

        // The view type is worked out again from the item instead of read from the holder, so the
        // cast is correct only while the item at this position is the one the holder was created
        // for.
        when (getItemViewType(position)) {
            VIEW_TYPE_SENDER -> (holder as SenderViewHolder).bind(currentConversation!!)
            VIEW_TYPE_RECEIVER -> (holder as ReceiverViewHolder).bind(currentConversation!!)
            else -> throw IllegalArgumentException("Unknown view type: ${holder.itemViewType}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SENDER -> {
                // attachToRoot is false because RecyclerView attaches the row itself; attaching it
                // here would add it to the parent twice.
                val binding = ItemMessageSenderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SenderViewHolder(binding)
            }

            VIEW_TYPE_RECEIVER -> {
                val binding = ItemMessageReceiverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReceiverViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * Row for a message from another user, showing their avatar, text, time and one optional
     * attachment.
     */
    inner class SenderViewHolder(private val binding: ItemMessageSenderBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder rather than in bind, so recycling does not stack up
         * duplicates; each one looks up the current item when it fires.
         */
        init {
            binding.senderAvatar.setOnClickListener {
                // bindingAdapterPosition follows the item the holder is showing now, which can
                // differ from where it was first bound after inserts from new pages.
                val position = bindingAdapterPosition

                // NO_POSITION means the row is being removed or its adapter data is out of date,
                // so the tap is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val conversation = getItem(position)

                    if (conversation != null) {
                        listener.navigateToUserProfile(conversation.sender.id)
                    }
                }
            }

            // A long press copies the message text to the system clipboard under the label
            // "Message".
            binding.senderMessage.setOnLongClickListener {
                val position = bindingAdapterPosition

                if (position != RecyclerView.NO_POSITION) {
                    val conversation = getItem(position)

                    if (conversation != null) {
                        val clipboard = binding.senderMessage.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Message", conversation.message)
                        clipboard.setPrimaryClip(clip)
                        // Returning true consumes the long press, so no ordinary click fires after
                        // it; false lets the event go on.
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            // Tapping a shared post opens it, except when the post is a trivia quiz, which is
            // reached only through the quiz buttons.
            binding.postContainer.setOnClickListener {
                val position = bindingAdapterPosition

                if (position != RecyclerView.NO_POSITION) {
                    val conversation = getItem(position)

                    if (conversation != null) {
                        // Comparing with == true treats a null is_trivia the same as false.
                        if (conversation.post!!.is_trivia == true) {
                            // Quiz posts are not opened from the post container
                        } else {
                            listener.navigateToPost(conversation.post!!.id)
                        }
                    }
                }
            }

            binding.profileContainer.setOnClickListener {
                val position = bindingAdapterPosition

                if (position != RecyclerView.NO_POSITION) {
                    val conversation = getItem(position)

                    if (conversation != null) {
                        listener.navigateToProfile(conversation.profile!!.id)
                    }
                }
            }

            // Offered only while the quiz is still unfinished; bind switches this button and
            // seeResultsButton so that at most one of them shows.
            binding.startQuizButton.setOnClickListener {
                val position = bindingAdapterPosition

                if(position != RecyclerView.NO_POSITION) {
                    val conversation = getItem(position)

                    if (conversation != null) {
                        listener.startQuiz(conversation.post!!.id)
                    }
                }
            }

            binding.seeResultsButton.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val conversation = getItem(position)
                    if (conversation != null) {
                        // No comment id is passed, so the quiz screen opens without focusing on a
                        // comment.
                        listener.navigateToQuiz(conversation.post!!.id, null)
                    }
                }
            }
        }

        /**
         * Each branch sets the visibility of every attachment view, because a recycled holder
         * still has the visibility left from its previous message.
         */
        fun bind(conversation: ConversationResponse) {
            binding.apply {
                // The placeholder shows while the image loads, the error drawable replaces it if
                // loading fails, and circleCrop trims the image to a circle.
                Glide.with(itemView)
                    .load(conversation.sender.profile.avatar)
                    .placeholder(R.drawable.loading_avatar)
                    .error(R.drawable.default_circle_crop)
                    .circleCrop()
                    .into(senderAvatar)

                senderMessage.text = conversation.message
                senderMessageDateTime.text = conversation.sent_at

                // Only the first matching branch runs, so a message with both a post and a GIF
                // shows just the post.
                when {
                    conversation.post != null -> {
                        postContainer.visible(true)
                        gifDMImageView.visible(false)
                        profileContainer.visible(false)

                        Glide.with(itemView)
                            .load(conversation.post!!.user.profile.avatar)
                            .placeholder(R.drawable.loading_avatar)
                            .error(R.drawable.default_circle_crop)
                            .circleCrop()
                            .into(postAuthorAvatar)

                        // The title must be set before applyGradientBlurredText runs below, which
                        // reads it back; setting it fresh on every bind also stops the "Quiz: "
                        // prefix from being added twice when the row is rebound.
                        postTitle.text = conversation.post!!.status
                        postAuthor.text = conversation.post!!.user.username

                        // Determine which thumbnail URL to use
                        val thumbnailUrl: String? = conversation.post!!.thumbnail ?:
                        conversation.post!!.gif_thumbnail

                        // has_voted_or_user_quiz true means the quiz is complete, which reveals
                        // the thumbnail, title and results button.
                        val isQuiz = conversation.post!!.is_trivia == true
                        val contractAcceptedOrQuizFinishedByAllParticipants =
                            conversation.post!!.has_voted_or_user_quiz

                        // The static thumbnail is used first, then the GIF thumbnail; if both are
                        // null the image view is hidden.
                        if (thumbnailUrl != null) {
                            postImage.visible(true)
                            val requestBuilder = Glide.with(itemView)
                                .load(thumbnailUrl)
                                .placeholder(R.drawable.post_gif_loading)
                                .error(R.drawable.no_image_post)

                            // An unfinished quiz has its thumbnail blurred by wasabeef's
                            // BlurTransformation (radius 25, sampled down by 3) and its title
                            // partly blurred.
                            if (isQuiz && !contractAcceptedOrQuizFinishedByAllParticipants) {
                                requestBuilder.transform(BlurTransformation(25, 3))

                                applyGradientBlurredText(
                                    postTitle,
                                    postTitle.text.toString(),
                                    shader = QuestionAdapter.quizGradientShader
                                )
                            }

                            // The request starts only here, after the optional blur transform has
                            // been added to the builder.
                            requestBuilder.into(postImage)
                        } else {
                            postImage.visible(false)
                        }

                        // For quizzes exactly one of the two buttons shows: start while
                        // unfinished, results once finished. Ordinary posts show neither.
                        if (isQuiz) {
                            startQuizButton.visible(!contractAcceptedOrQuizFinishedByAllParticipants)
                            seeResultsButton.visible(contractAcceptedOrQuizFinishedByAllParticipants)
                        } else {
                            startQuizButton.visible(false)
                            seeResultsButton.visible(false)
                        }

                        // The text bubble is hidden when a post is shared without any accompanying
                        // message.
                        if (conversation.message != null) {
                            senderMessage.visible(true)
                        } else {
                            senderMessage.visible(false)
                        }
                    }
                    // Shared profile card showing the cover image, avatar, username and bio.
                    conversation.profile != null -> {
                        profileContainer.visible(true)
                        postContainer.visible(false)
                        gifDMImageView.visible(false)

                        // The cover request sets no error drawable, only a placeholder for the
                        // load.
                        Glide.with(itemView)
                            .load(conversation.profile!!.profile.cover_image)
                            .placeholder(R.drawable.post_gif_loading)
                            .into(profileAuthorCover)

                        Glide.with(itemView)
                            .load(conversation.profile!!.profile.avatar)
                            .placeholder(R.drawable.loading_avatar)
                            .error(R.drawable.default_circle_crop)
                            .circleCrop()
                            .into(profileAuthorAvatar)

                        profileAuthorUsername.text = conversation.profile!!.username

                        // A null bio is replaced with fixed text, so the card never shows an empty
                        // bio line.
                        if (conversation.profile!!.profile.bio != null) {
                            profileAuthorBio.text = conversation.profile!!.profile.bio
                        } else {
                            profileAuthorBio.text = "User likes to be secretive."
                        }

                        if (conversation.message == null) {
                            senderMessage.visible(false)
                        } else {
                            senderMessage.visible(true)
                        }
                    }
                    // A GIF message hides the text bubble even if message is not null.
                    conversation.gif_url != null -> {
                        gifDMImageView.visible(true)
                        profileContainer.visible(false)
                        postContainer.visible(false)
                        senderMessage.visible(false)

                        Glide.with(itemView)
                            .load(conversation.gif_url)
                            .placeholder(R.drawable.post_gif_loading)
                            .into(gifDMImageView)
                    }
                    else -> {
                        // Plain text message: all attachment areas are hidden and only non-null
                        // text is shown.
                        gifDMImageView.visible(false)
                        profileContainer.visible(false)
                        postContainer.visible(false)

                        if (conversation.message != null) {
                            senderMessage.visible(true)
                        } else {
                            senderMessage.visible(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Row for a message the current user sent. It has no avatar listener, and its post tap opens
     * the post even for quizzes.
     */
    inner class ReceiverViewHolder(private val binding: ItemMessageReceiverBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Same clipboard copy as in SenderViewHolder, but on the receiver text view.
            binding.receiverMessage.setOnLongClickListener {
                val position = bindingAdapterPosition

                if (position != RecyclerView.NO_POSITION) {
                    val conversation = getItem(position)

                    if (conversation != null) {
                        val clipboard = binding.receiverMessage.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Message", conversation.message)
                        clipboard.setPrimaryClip(clip)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            // Unlike in SenderViewHolder, trivia posts are not excluded here, so tapping a quiz
            // post opens it as a post.
            binding.postContainer.setOnClickListener {
                val position = bindingAdapterPosition

                if (position != RecyclerView.NO_POSITION) {
                    val conversation = getItem(position)

                    if (conversation != null) {
                        listener.navigateToPost(conversation.post!!.id)
                    }
                }
            }

            binding.profileContainer.setOnClickListener {
                val position = bindingAdapterPosition

                if (position != RecyclerView.NO_POSITION) {
                    val conversation = getItem(position)

                    if (conversation != null) {
                        listener.navigateToProfile(conversation.profile!!.id)
                    }
                }
            }

            binding.startQuizButton.setOnClickListener {
                val position = bindingAdapterPosition

                if(position != RecyclerView.NO_POSITION) {
                    val conversation = getItem(position)

                    if (conversation != null) {
                        listener.startQuiz(conversation.post!!.id)
                    }
                }
            }

            binding.seeResultsButton.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val conversation = getItem(position)
                    if (conversation != null) {
                        listener.navigateToQuiz(conversation.post!!.id, null)
                    }
                }
            }
        }

        /**
         * Mirrors SenderViewHolder.bind, but loads no author avatar because this row has none.
         */
        fun bind(conversation: ConversationResponse) {
            binding.apply {
                receiverMessage.text = conversation.message
                receiverMessageDateTime.text = conversation.sent_at

                when {
                    conversation.post != null -> {
                        postContainer.visible(true)
                        gifDMImageView.visible(false)
                        profileContainer.visible(false)

                        Glide.with(itemView)
                            .load(conversation.post!!.user.profile.avatar)
                            .placeholder(R.drawable.loading_avatar)
                            .error(R.drawable.default_circle_crop)
                            .circleCrop()
                            .into(postAuthorAvatar)

                        // As in the sender row, the status is set before it is read back for the
                        // quiz blur effect.
                        postTitle.text = conversation.post!!.status
                        postAuthor.text = conversation.post!!.user.username

                        // Determine which thumbnail URL to use
                        val thumbnailUrl: String? = conversation.post!!.thumbnail ?:
                        conversation.post!!.gif_thumbnail

                        val isQuiz = conversation.post!!.is_trivia == true
                        val contractAcceptedOrQuizFinishedByAllParticipants =
                            conversation.post!!.has_voted_or_user_quiz

                        if (thumbnailUrl != null) {
                            postImage.visible(true)
                            val requestBuilder = Glide.with(itemView)
                                .load(thumbnailUrl)
                                .placeholder(R.drawable.post_gif_loading)
                                .error(R.drawable.no_image_post)

                            // Same condition as in the sender row: the blur and gradient are
                            // applied only to quizzes that are not yet finished.
                            if (isQuiz && !contractAcceptedOrQuizFinishedByAllParticipants) {
                                requestBuilder.transform(BlurTransformation(25, 3))

                                applyGradientBlurredText(
                                    postTitle,
                                    postTitle.text.toString(),
                                    shader = QuestionAdapter.quizGradientShader
                                )
                            }

                            requestBuilder.into(postImage)
                        } else {
                            postImage.visible(false)
                        }

                        if (isQuiz) {
                            startQuizButton.visible(!contractAcceptedOrQuizFinishedByAllParticipants)
                            seeResultsButton.visible(contractAcceptedOrQuizFinishedByAllParticipants)
                        } else {
                            startQuizButton.visible(false)
                            seeResultsButton.visible(false)
                        }

                        if (conversation.message != null) {
                            receiverMessage.visible(true)
                        } else {
                            receiverMessage.visible(false)
                        }
                    }
                    // Same profile card as in the sender row, with the same fallback bio text.
                    conversation.profile != null -> {
                        profileContainer.visible(true)
                        postContainer.visible(false)
                        gifDMImageView.visible(false)

                        Glide.with(itemView)
                            .load(conversation.profile!!.profile.cover_image)
                            .placeholder(R.drawable.post_gif_loading)
                            .into(profileAuthorCover)

                        Glide.with(itemView)
                            .load(conversation.profile!!.profile.avatar)
                            .placeholder(R.drawable.loading_avatar)
                            .error(R.drawable.default_circle_crop)
                            .circleCrop()
                            .into(profileAuthorAvatar)

                        profileAuthorUsername.text = conversation.profile!!.username

                        if (conversation.profile!!.profile.bio != null) {
                            profileAuthorBio.text = conversation.profile!!.profile.bio
                        } else {
                            profileAuthorBio.text = "User likes to be secretive."
                        }

                        if (conversation.message == null) {
                            receiverMessage.visible(false)
                        } else {
                            receiverMessage.visible(true)
                        }
                    }
                    // As in the sender row, the GIF replaces the text bubble whatever message
                    // holds.
                    conversation.gif_url != null -> {
                        gifDMImageView.visible(true)
                        profileContainer.visible(false)
                        postContainer.visible(false)
                        receiverMessage.visible(false)

                        Glide.with(itemView)
                            .load(conversation.gif_url)
                            .placeholder(R.drawable.post_gif_loading)
                            .into(gifDMImageView)
                    }
                    else -> {
                        gifDMImageView.visible(false)
                        profileContainer.visible(false)
                        postContainer.visible(false)

                        if (conversation.message != null) {
                            receiverMessage.visible(true)
                        } else {
                            receiverMessage.visible(false)
                        }
                    }
                }
            }
        }
    }

    // Paints the prefix with the shader and blurs everything after the first 30% of the text
    fun applyGradientBlurredText(
        textView: TextView,
        fullText: String,
        prefix: String = "Quiz: ",
        shader: Shader
    ) {
        // Worked example: a 20-character title gives 20 × 0.3 = 6 clear characters, the span
        // covers "Quiz: " (6 chars) plus the text, and the blur runs from index 12 to 26.
        val revealRatio = 0.3
        // toInt truncates, so very short text would get 0; coerceAtLeast raises that to 1. For
        // example, 3 characters give 0.9, then 0, then 1.
        val visibleChars = (fullText.length * revealRatio).toInt().coerceAtLeast(1)

        // Only the lengths of these two pieces are used; the text that is shown comes from
        // combinedText.
        val clearText = fullText.take(visibleChars)
        val blurredText = fullText.drop(visibleChars)

        // The prefix is prepended to the whole text, so every span offset below is shifted by
        // prefixLength.
        val combinedText = prefix + fullText
        val prefixLength = prefix.length
        val clearLength = clearText.length

        val spannable = SpannableString(combinedText)

        // The anonymous CharacterStyle sets the shader on the paint only while the prefix range is
        // drawn, so the rest of the text keeps its normal colour.
        spannable.setSpan(object : CharacterStyle() {
            override fun updateDrawState(tp: TextPaint) {
                tp.shader = shader
            }
        }, 0, prefixLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // When every character is in the clear part (text of 0 to 3 characters, for example), no
        // blur span is added and only the gradient prefix applies.
        if (blurredText.isNotEmpty()) {
            val blurMask = BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)
            spannable.setSpan(
                MaskFilterSpan(blurMask),
                prefixLength + clearLength,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A software layer makes the BlurMaskFilter render, since hardware-accelerated drawing
        // does not reliably apply mask filters; the layer type stays set after the call.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        textView.text = spannable
    }

    /**
     * Callbacks for taps inside message rows; each one takes the id read from the tapped message.
     */
    interface OnItemClickListener {
        fun navigateToUserProfile(actorId: Int)
        fun navigateToPost(postId: Int)
        fun startQuiz(postId: Int)
        /**
         * Both view holders pass null for commentId.
         */
        fun navigateToQuiz(postId: Int, commentId: String?)
        fun navigateToProfile(profileId: Int)
    }
}
