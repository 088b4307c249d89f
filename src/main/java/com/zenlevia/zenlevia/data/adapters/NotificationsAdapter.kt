/*
 * Turns paged notification records into list rows and sends taps back to the host through a
 * listener. The adapter creates one view holder per row. Each holder attaches its click handlers
 * once, when it is created. On every bind, the holder reads the notification's numeric type id to
 * choose the icon, thumbnail, comment snippet, avatar layout and styled message text. Holders are
 * recycled, so each branch of bind sets the visibility of the views it handles. The paging diff
 * decides row identity and content changes with the comparator in the companion object.
 */
package com.zenlevia.zenlevia.data.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse
import com.zenlevia.zenlevia.data.networking.responses.notifications_payload.NotificationsResponse
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.ItemNotificationsBinding

/**
 * The listener lives as long as the adapter and is shared by every holder, because the holder is
 * an inner class and reads it from the outer instance.
 */
class NotificationsAdapter(
    private val listener: OnItemClickListener
) : PagingDataAdapter<NotificationsResponse, NotificationsAdapter.NotificationsViewHolder>(NOTIFICATIONS_COMPARATOR) {

    /**
     * The host implements these callbacks. The adapter only forwards values read from the tapped
     * item and does no navigation itself.
     */
    interface OnItemClickListener {
        /**
         * The type id and actor id are read without null checks. The post id, comment id, post
         * author id, staff message id and AMA data can each be null when the notification lacks
         * them.
         */
        fun navigateFromNotification(typeOfNotification: Int, actorId: Int, questionId: Int?, commentId: Int?, questionAuthorId: Int?, staffMessageId: Int?, ama: AMAResponse?)
        /**
         * The avatar tap in this adapter always passes isAMA as false.
         */
        fun navigateToActorProfile(actorId: Int, isAMA: Boolean)
    }

    /**
     * The holder is inner so it can call the adapter's getItem and reach listener. It keeps the
     * binding so each rebind updates the same views.
     */
    inner class NotificationsViewHolder(private val binding: ItemNotificationsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached once per holder rather than in bind. Because of this they look
         * the item up at tap time instead of capturing the item bound earlier.
         */
        init {
            binding.apply {
                root.setOnClickListener {
                    // The position is read again on each tap because a recycled holder may now
                    // show a different item than when the listener was created.
                    val position = bindingAdapterPosition
                    // NO_POSITION is reported while the item is being removed or adapter updates
                    // are pending. getItem cannot use it as an index, so such a tap is ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        // getItem returns null for a placeholder slot that has not loaded yet, and
                        // then nothing is forwarded.
                        val notification = getItem(position)
                        notification?.let {
                            // The post id and the post's user_id both come from the nullable post.
                            // For a notification without a post, both arrive as null.
                            listener.navigateFromNotification(notification.type.id, notification.actor.id, notification.post?.id, notification.comment?.id,
                                notification.post?.user_id, notification.staff_message_id, notification.ama)
                        }
                    }
                }
                // A tap on the single avatar opens the actor's profile instead of the notification
                // target. The pair of avatars used for grouped likes has no listener of its own.
                notificationMainActorAvatar.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val notification = getItem(position)
                        notification?.let {
                            listener.navigateToActorProfile(notification.actor.id, false)
                        }
                    }
                }
            }
        }

        /**
         * Fills the row from one notification in stages: type icon, thumbnail, comment snippet,
         * read state, then avatar layout and message text. Each stage picks its branch from
         * notification.type.id on its own.
         */
        fun bind(notification: NotificationsResponse) {
            binding.apply {
                // notification icon per type
                when (notification.type.id) {
                    // Each icon branch shows one icon and hides the others, so a recycled row does
                    // not keep the icon of the previous item's type.
                    1 -> {
                        //  follower
                        notificationFollowerIcon.visible(true)
                        notificationLikeIcon.visible(false)
                        notificationCommentIcon.visible(false)
                        notificationMentionIcon.visible(false)
                        notificationReplyIcon.visible(false)
                        notificationVoteIcon.visible(false)
                        notificationStaffIcon.visible(false)
                        notificationCommentLikeIcon.visible(false)
                        notificationAskIcon.visible(false)
                        notificationAskAnsweredIcon.visible(false)
                    }
                    2 -> {
                        // like
                        notificationLikeIcon.visible(true)
                        notificationFollowerIcon.visible(false)
                        notificationCommentIcon.visible(false)
                        notificationReplyIcon.visible(false)
                        notificationMentionIcon.visible(false)
                        notificationVoteIcon.visible(false)
                        notificationStaffIcon.visible(false)
                        notificationCommentLikeIcon.visible(false)
                        notificationAskIcon.visible(false)
                        notificationAskAnsweredIcon.visible(false)
                    }
                    3 -> {
                        //  comment
                        notificationCommentIcon.visible(true)
                        notificationFollowerIcon.visible(false)
                        notificationLikeIcon.visible(false)
                        notificationReplyIcon.visible(false)
                        notificationMentionIcon.visible(false)
                        notificationVoteIcon.visible(false)
                        notificationStaffIcon.visible(false)
                        notificationCommentLikeIcon.visible(false)
                        notificationAskIcon.visible(false)
                        notificationAskAnsweredIcon.visible(false)
                    }
                    5 -> {
                        //  comment reply
                        notificationReplyIcon.visible(true)
                        notificationFollowerIcon.visible(false)
                        notificationLikeIcon.visible(false)
                        notificationMentionIcon.visible(false)
                        notificationCommentIcon.visible(false)
                        notificationVoteIcon.visible(false)
                        notificationStaffIcon.visible(false)
                        notificationCommentLikeIcon.visible(false)
                        notificationAskIcon.visible(false)
                        notificationAskAnsweredIcon.visible(false)
                    }
                    in 6..9 -> {
                        //   vote
                        notificationVoteIcon.visible(true)
                        notificationReplyIcon.visible(false)
                        notificationFollowerIcon.visible(false)
                        notificationLikeIcon.visible(false)
                        notificationMentionIcon.visible(false)
                        notificationCommentIcon.visible(false)
                        notificationStaffIcon.visible(false)
                        notificationCommentLikeIcon.visible(false)
                        notificationAskIcon.visible(false)
                        notificationAskAnsweredIcon.visible(false)
                        // Ids 6 to 9 share one icon view whose drawable follows the level. Ids 6
                        // and 7 get the low icon, 8 gets the medium icon, and 9 falls to the else
                        // branch and gets the high icon.
                        when (notification.type.id) {
                            6, 7 -> { binding.notificationVoteIcon.setImageResource(R.drawable.notification_low_vote_icon) }
                            8 -> { binding.notificationVoteIcon.setImageResource(R.drawable.notification_med_vote_icon) }
                            else -> { binding.notificationVoteIcon.setImageResource(R.drawable.notification_high_vote_icon) }
                        }
                    }
                    10 -> {
                        //   message
                        notificationStaffIcon.visible(true)
                        notificationAskAnsweredIcon.visible(false)
                        notificationMentionIcon.visible(false)
                        // The staff icon view gets the message drawable set explicitly here.
                        binding.notificationStaffIcon.setImageResource(R.drawable.notification_message_icon)
                        notificationVoteIcon.visible(false)
                        notificationReplyIcon.visible(false)
                        notificationFollowerIcon.visible(false)
                        notificationLikeIcon.visible(false)
                        notificationCommentLikeIcon.visible(false)
                        notificationCommentIcon.visible(false)
                        notificationAskIcon.visible(false)
                    }
                    11 -> {
                        //  comment like
                        notificationCommentLikeIcon.visible(true)
                        notificationAskAnsweredIcon.visible(false)
                        notificationMentionIcon.visible(false)
                        notificationStaffIcon.visible(false)
                        notificationVoteIcon.visible(false)
                        notificationReplyIcon.visible(false)
                        notificationFollowerIcon.visible(false)
                        notificationLikeIcon.visible(false)
                        notificationCommentIcon.visible(false)
                        notificationAskIcon.visible(false)
                    }
                    12 -> {
                        //  ask ama question
                        notificationAskIcon.visible(true)
                        notificationAskAnsweredIcon.visible(false)
                        notificationMentionIcon.visible(false)
                        notificationCommentLikeIcon.visible(false)
                        notificationStaffIcon.visible(false)
                        notificationVoteIcon.visible(false)
                        notificationReplyIcon.visible(false)
                        notificationFollowerIcon.visible(false)
                        notificationLikeIcon.visible(false)
                        notificationCommentIcon.visible(false)
                    }
                    13 -> {
                        //  answer ama question alert
                        notificationAskAnsweredIcon.visible(true)
                        notificationMentionIcon.visible(false)
                        notificationAskIcon.visible(false)
                        notificationCommentLikeIcon.visible(false)
                        notificationStaffIcon.visible(false)
                        notificationVoteIcon.visible(false)
                        notificationReplyIcon.visible(false)
                        notificationFollowerIcon.visible(false)
                        notificationLikeIcon.visible(false)
                        notificationCommentIcon.visible(false)
                    }
                    14 -> {
                        //  mention
                        notificationMentionIcon.visible(true)
                        notificationAskAnsweredIcon.visible(false)
                        notificationAskIcon.visible(false)
                        notificationCommentLikeIcon.visible(false)
                        notificationStaffIcon.visible(false)
                        notificationVoteIcon.visible(false)
                        notificationReplyIcon.visible(false)
                        notificationFollowerIcon.visible(false)
                        notificationLikeIcon.visible(false)
                        notificationCommentIcon.visible(false)
                    }
                }
                //   question thumbnail / question or vote notification types | image choice featured
                if (notification.type.id == 2 || notification.type.id == 3 || notification.type.id == 5 ||
                    notification.type.id == 11 || notification.type.id in 6..9) {
                    // These types require post to be non-null, because the !! throws
                    // NullPointerException otherwise. With no choices, the post's own image is
                    // shown. With choices, the first choice decides the thumbnail.
                    if (notification.post!!.choices.isEmpty()) {
                        // thumbnail takes precedence. gif_thumbnail is used only when thumbnail is
                        // null, and when both are null the thumbnail view is hidden.
                        val thumbnail =
                            if (notification.post!!.thumbnail != null) notification.post!!.thumbnail else notification.post!!.gif_thumbnail
                        if (thumbnail != null) {
                            binding.thumbnail.visible(true)
                            // asBitmap decodes a single still frame, so a GIF thumbnail is shown
                            // as a static image.
                            Glide.with(itemView).asBitmap().load(thumbnail)
                                .placeholder(R.drawable.loading_question_rectangle)
                                .into(binding.thumbnail)
                        } else {
                            binding.thumbnail.visible(false)
                        }
                    } else {
                        // Only the first choice is checked. If it has a cover, the thumbnail
                        // becomes a tinted shape instead of a loaded image.
                        if (notification.post!!.choices[0].choicecover != null) {
                            // mutate gives this drawable its own state, so tinting it does not
                            // change the choice_cover drawable shared with other views.
                            val colorLayer: Drawable =
                                ContextCompat.getDrawable(
                                    binding.thumbnail.context,
                                    R.drawable.choice_cover
                                )!!.mutate()

                            // SRC_ATOP paints the parsed color only over the drawable's opaque
                            // pixels, which keeps its shape. parseColor throws
                            // IllegalArgumentException if the cover string is not a color format
                            // it accepts.
                            colorLayer.colorFilter =
                                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                    Color.parseColor(notification.post!!.choices[0].choicecover!!.cover.cover),
                                    BlendModeCompat.SRC_ATOP
                                )

                            // Clearing first cancels any Glide request still pending for this
                            // recycled view. Without it, that request could finish later and
                            // replace the tinted drawable.
                            Glide.with(itemView).clear(binding.thumbnail)
                            binding.thumbnail.setImageDrawable(colorLayer)
                        }
                        else {
                            // This branch loads thumbnail directly, without the gif_thumbnail
                            // fallback used when there are no choices.
                            Glide.with(itemView)
                                .load(notification.post!!.thumbnail)
                                .placeholder(R.drawable.loading_question_rectangle)
                                .into(binding.thumbnail)
                        }
                        // Both choice branches make the view visible only after setting its
                        // drawable or starting its load.
                        binding.thumbnail.visible(true)
                    }
                }
                else {
                    // Types outside the thumbnail list hide the thumbnail, so a recycled row does
                    // not show an old image.
                    binding.thumbnail.visible(false)
                }
                //   comment text for comment notification types
                if (notification.type.id == 3 || notification.type.id == 5 || notification.type.id == 14) {
                    // Types 3, 5 and 14 show the comment snippet and require comment to be
                    // non-null, because the !! throws otherwise.
                    binding.commentBlock.visible(true)
                    if (notification.comment!!.comment == null) {
                        // A comment with a null body shows a fixed label instead of text.
                        binding.comment.text = "GIF \uD83D\uDC7E"
                    }
                    else {
                        binding.comment.text = notification.comment!!.comment
                    }
                }
                else {
                    // The snippet is hidden for every other type.
                    binding.commentBlock.visible(false)
                }
                //  the check for is read icon and background container
                if (notification.is_read == false) {
                    // Unread rows get a tinted background and the unread marker. The explicit ==
                    // false check sends anything else, including null if the field allows it, to
                    // the read branch.
                    binding.notificationContainer.setBackgroundColor(Color.parseColor("#EEF1F5"))
                    binding.isReadIcon.visible(true)
                } else {
                    // Read rows reset to white and hide the marker, which undoes the unread
                    // styling a recycled row may carry.
                    binding.notificationContainer.setBackgroundColor(Color.parseColor("#ffffff"))
                    binding.isReadIcon.visible(false)
                }
                //  builds the cascade message if more than 2 / collapse actors and build message
                if (notification.type.id == 2) {
                    // Subtracting the two named actors from total_likes gives the overflow count.
                    // For example, total_likes 5 gives "A, B and 3 others", 2 gives "A and B", and
                    // 1 or 0 gives only the actor's name. When total_likes is 2 or more,
                    // second_actor must be non-null.
                    val cascadedMessage: String = if (notification.total_likes!! - 2 > 0) {
                        "${notification.actor.username}, ${notification.second_actor!!.username} and ${notification.total_likes!! - 2} others"
                    } else if (notification.total_likes!! - 2 == 0) {
                        "${notification.actor.username} and ${notification.second_actor!!.username}"
                    } else {
                        notification.actor.username
                    }
                    // The message is built as a Spannable so the name part can be bold and the
                    // time grey within one TextView.
                    val notificationText = SpannableStringBuilder()
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    // The builder is empty, so the start index is 0. It marks where each styled
                    // segment begins.
                    var spanStartIndex = notificationText.length
                    notificationText.append("$cascadedMessage ")
                    // The bold span covers the names plus the trailing space. INCLUSIVE_EXCLUSIVE
                    // means text inserted at its start would also be bold, but text added at its
                    // end is not.
                    notificationText.setSpan(
                        boldSpan,
                        spanStartIndex,
                        notificationText.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    // The type message follows without styling. The line break puts the time on
                    // its own line.
                    notificationText.append("${notification.type.message}. \n")
                    // The start index moves to the current end so the next span covers only the
                    // time.
                    spanStartIndex = notificationText.length
                    notificationText.append(notification.formatted_time)
                    // EXCLUSIVE_EXCLUSIVE limits the grey color to exactly the time text.
                    notificationText.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.notificationDetails.context,
                                R.color.comment_button_gray
                            )
                        ), spanStartIndex, notificationText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    //   single avatar or collapsed
                    if (notification.total_likes!! - 2 >= 0) {
                        // Two or more likes show the overlapping pair of avatars and hide the
                        // single avatar. Fewer likes show only the single avatar. This uses the
                        // same total_likes threshold as the message above.
                        Glide.with(itemView)
                            .load(notification.actor.profile.avatar)
                            .error(R.drawable.default_circle_crop)
                            .placeholder(R.drawable.loading_avatar)
                            .circleCrop()
                            .into(binding.notificationFirstActorAvatar)
                        // When second_actor or its avatar is null, the default avatar string
                        // resource is loaded. Otherwise a fixed base address is prepended to the
                        // avatar value, while the first avatar is loaded as given.
                        Glide.with(itemView)
                            .load(
                                if ((if (notification.second_actor == null) null else notification.second_actor!!.profile.avatar) != null) {
                                    "https://app.example${notification.second_actor!!.profile.avatar}"
                                } else {
                                    binding.notificationDetails.context.getString(R.string.default_avatar)
                                }
                            )
                            .error(R.drawable.default_circle_crop)
                            .placeholder(R.drawable.loading_avatar)
                            .circleCrop()
                            .into(binding.notificationSecondActorAvatar)
                        // Because the single avatar is hidden here, its profile click listener
                        // cannot be reached on grouped like rows.
                        binding.notificationMainActorAvatar.visible(false)
                        binding.notificationFirstActorAvatar.visible(true)
                        binding.notificationSecondActorAvatar.visible(true)
                    } else {
                        Glide.with(itemView)
                            .load(notification.actor.profile.avatar)
                            .error(R.drawable.default_circle_crop)
                            .placeholder(R.drawable.loading_avatar)
                            .circleCrop()
                            .into(binding.notificationMainActorAvatar)
                        binding.notificationMainActorAvatar.visible(true)
                        binding.notificationFirstActorAvatar.visible(false)
                        binding.notificationSecondActorAvatar.visible(false)
                    }
                    // The text is assigned once the spans are complete, after the avatar setup.
                    binding.notificationDetails.text = notificationText
                }
                //   vote notifications, custom message
                else if (notification.type.id in 6..9) {
                    // Vote types show custom_message as plain text, with no bold name and no time
                    // line.
                    Glide.with(itemView)
                        .load(notification.actor.profile.avatar)
                        .error(R.drawable.default_circle_crop)
                        .placeholder(R.drawable.loading_avatar)
                        .circleCrop()
                        .into(binding.notificationMainActorAvatar)
                    binding.notificationMainActorAvatar.visible(true)
                    binding.notificationFirstActorAvatar.visible(false)
                    binding.notificationSecondActorAvatar.visible(false)
                    // If custom_message is null, the TextView shows no text.
                    binding.notificationDetails.text = notification.custom_message
                }
                //   special actor avatar and timestamp
                else if (notification.type.id == 10) {
                    // Type 10 uses the single avatar and a three-part text: a bold heading made
                    // from the type message, then custom_message, then the grey time.
                    Glide.with(itemView)
                        .load(notification.actor.profile.avatar)
                        .error(R.drawable.default_circle_crop)
                        .placeholder(R.drawable.loading_avatar)
                        .circleCrop()
                        .into(binding.notificationMainActorAvatar)
                    binding.notificationMainActorAvatar.visible(true)
                    binding.notificationFirstActorAvatar.visible(false)
                    binding.notificationSecondActorAvatar.visible(false)
                    val notificationText = SpannableStringBuilder()
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    var spanStartIndex = notificationText.length
                    // The bold span ends after the colon and line break, so custom_message starts
                    // unstyled on the next line.
                    notificationText.append("${notification.type.message}: \n")
                    notificationText.setSpan(
                        boldSpan, spanStartIndex, notificationText.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    // custom_message is inserted through a string template, so a null value
                    // appears as the word null.
                    notificationText.append("${notification.custom_message}\n")
                    spanStartIndex = notificationText.length
                    notificationText.append(notification.formatted_time)
                    notificationText.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.notificationDetails.context,
                                R.color.comment_button_gray
                            )
                        ), spanStartIndex, notificationText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.notificationDetails.text = notificationText
                }
                else if (notification.type.id == 12 || notification.type.id == 13) {
                    // Types 12 and 13 use the same name, message and time layout as the default
                    // branch, with the avatar set up before the text.
                    Glide.with(itemView)
                        .load(notification.actor.profile.avatar)
                        .error(R.drawable.default_circle_crop)
                        .placeholder(R.drawable.loading_avatar)
                        .circleCrop()
                        .into(binding.notificationMainActorAvatar)
                    binding.notificationMainActorAvatar.visible(true)
                    binding.notificationFirstActorAvatar.visible(false)
                    binding.notificationSecondActorAvatar.visible(false)
                    // The span steps match the default branch: bold actor name and space, plain
                    // message, then grey time.
                    val notificationText = SpannableStringBuilder()
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    var spanStartIndex = notificationText.length
                    notificationText.append("${notification.actor.username} ")
                    notificationText.setSpan(
                        boldSpan, spanStartIndex, notificationText.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    notificationText.append("${notification.type.message}. \n")
                    spanStartIndex = notificationText.length
                    notificationText.append(notification.formatted_time)
                    notificationText.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.notificationDetails.context,
                                R.color.comment_button_gray
                            )
                        ), spanStartIndex, notificationText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.notificationDetails.text = notificationText
                }
                //  normal avatar and time message
                else {
                    // Any type not handled above, including 1, 3, 5, 11 and 14, gets the bold
                    // actor name, the type message, the grey time and the single avatar.
                    val notificationText = SpannableStringBuilder()
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    var spanStartIndex = notificationText.length
                    notificationText.append("${notification.actor.username} ")
                    notificationText.setSpan(
                        boldSpan, spanStartIndex, notificationText.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    notificationText.append("${notification.type.message}. \n")
                    spanStartIndex = notificationText.length
                    notificationText.append(notification.formatted_time)
                    notificationText.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.notificationDetails.context,
                                R.color.comment_button_gray
                            )
                        ), spanStartIndex, notificationText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The avatar falls back to the default circle drawable if loading fails and
                    // shows the loading drawable while it loads.
                    Glide.with(itemView)
                        .load(notification.actor.profile.avatar)
                        .error(R.drawable.default_circle_crop)
                        .placeholder(R.drawable.loading_avatar)
                        .circleCrop()
                        .into(binding.notificationMainActorAvatar)
                    binding.notificationMainActorAvatar.visible(true)
                    binding.notificationFirstActorAvatar.visible(false)
                    binding.notificationSecondActorAvatar.visible(false)
                    binding.notificationDetails.text = notificationText
                }
            }
        }
    }

    /**
     * The row is inflated with attachToParent false because RecyclerView adds the view itself.
     * parent is still passed so the row's layout params come from it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        val binding = ItemNotificationsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder sets up its click listeners in its constructor, here, rather than on each
        // bind.
        return NotificationsViewHolder(binding)
    }

    /**
     * getItem also tells the paging library which position is being shown, which can prompt it to
     * load more pages.
     */
    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) {
        val currentItem = getItem(position)

        // Null placeholder items are not bound, so the holder keeps whatever views it last showed.
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    companion object {
        /**
         * Rows are identified by id, so a notification that comes back changed with the same id
         * counts as an update to the same row, not a remove and insert.
         */
        private val NOTIFICATIONS_COMPARATOR = object : DiffUtil.ItemCallback<NotificationsResponse>() {
            override fun areItemsTheSame(oldItem: NotificationsResponse, newItem: NotificationsResponse) =
                oldItem.id == newItem.id

            // Contents are compared with NotificationsResponse's equals. When this returns false
            // for a same-id pair, that row is rebound through bind.
            override fun areContentsTheSame(oldItem: NotificationsResponse, newItem: NotificationsResponse) =
                oldItem == newItem
        }
    }
}
