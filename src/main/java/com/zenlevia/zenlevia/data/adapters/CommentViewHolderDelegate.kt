/*
 * Binds one comment row in a list and wires its taps, long-presses and clickable mentions to the
 * adapter's click listener. The adapter supplies `getItem` and `notifyItemChanged`, and every
 * handler looks up the row's item through them at event time. `bind` fills the views from a
 * `CommentsResponse`. It shortens long text behind a "See more" toggle and prefixes an "@name "
 * mention when the comment has a grandparent. The like handler changes the shared item in place
 * and then asks the adapter to rebind, so `bind` reads the new count and icon.
 */
package com.zenlevia.zenlevia.data.adapters

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentStatus
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.ItemCommentsBinding

/**
 * Holds no row data of its own. `getItem` can return null, and each caller treats null as "do
 * nothing", so a stale or missing position never reaches the listener.
 */
class CommentViewHolderDelegate(
    private val binding: ItemCommentsBinding,
    private val getItem: (Int) -> CommentsResponse?,
    private val listener: CommentsAdapter.OnItemClickListener,
    private val notifyItemChanged: (Int) -> Unit
) {

    /**
     * Each handler resolves the item from `bindingAdapterPosition` when the event fires rather
     * than capturing one at setup. This keeps the handlers correct after the holder is rebound to
     * another row.
     */
    fun setupInteractions(viewHolder: RecyclerView.ViewHolder) {
        binding.root.setOnLongClickListener {
            val position = viewHolder.bindingAdapterPosition
            // With no adapter position or no item, this returns false, so the long-press is not
            // consumed.
            val item = (if (position != RecyclerView.NO_POSITION) getItem(position) else null) ?: return@setOnLongClickListener false

            if (position != RecyclerView.NO_POSITION) {
                // Comments without text (GIF comments) pass an empty string rather than null.
                listener.showCommentSettings(
                    item.id, item.parent, item.current_user, item.comment ?: ""
                )
                true
            } else {
                false
            }
        }

        binding.commentNumberOfReplies.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            val commentItem = getItem(position) ?: return@setOnClickListener

            // An expanded reply row acts as a "Hide replies" control for its parent. Any other row
            // asks for its replies and shows a placeholder until the next `bind` replaces the
            // label.
            if (commentItem.is_reply && commentItem.is_expanded) {
                commentItem.parent?.let { parentId -> listener.hideReplies(parentId) }
            } else {
                binding.commentNumberOfReplies.text = "Loading..."
                listener.commentClick(commentItem)
            }
        }

        binding.commentLikeMetaContainer.setOnLongClickListener {
            val position = viewHolder.bindingAdapterPosition
            val item = getItem(position)
            if (position != RecyclerView.NO_POSITION && item != null) {
                // Returning true on every long-press consumes it, so the tap handler on the same
                // container does not also toggle the like.
                listener.navigateToCommentLikes(item.id, item.upvotes)
            }
            true
        }

        binding.commentReplyBtn.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            getItem(position)?.let { listener.replyToComment(it) }
        }

        // Tapping the avatar or the username opens the same profile through `profileAvatarClick`.
        binding.commentAuthorAvatar.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            getItem(position)?.let { listener.profileAvatarClick(it.user) }
        }

        binding.commentAuthorUsername.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            getItem(position)?.let { listener.profileAvatarClick(it.user) }
        }

        binding.commentLikeMetaContainer.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            val item = (if (position != RecyclerView.NO_POSITION) getItem(position) else null) ?: return@setOnClickListener

            if (position != RecyclerView.NO_POSITION) {
                // This is an optimistic toggle: an unlike clears `like_selected` to null rather
                // than false. For example, with 5 upvotes and liked, the count becomes 4 and the
                // state null; unliked, it becomes 6 and the state true. The item is changed before
                // `notifyItemChanged`, so the rebind already shows the new count and heart icon
                // before `likeComment` is sent.
                if (item.like_selected == true) {
                    item.upvotes -= 1
                    item.like_selected = null
                } else {
                    item.upvotes += 1
                    item.like_selected = true
                }
                notifyItemChanged(position)
                binding.commentLikeBtnContainer.likeAnimation()
                listener.likeComment(item.id)
            }
        }
    }

    fun bind(position: Int) {
        val comment = getItem(position) ?: return
        val context = binding.root.context

        val avatarParams = binding.commentAuthorAvatar.layoutParams
        val sizeInPx =
            if (comment.is_reply) dpToPx(context, 30) else dpToPx(context, 35)
        avatarParams.width = sizeInPx
        avatarParams.height = sizeInPx
        binding.commentAuthorAvatar.layoutParams = avatarParams

        binding.commentAuthorUsername.setText(comment.author.username)


        if (comment.comment != null) {
            binding.commentGifCardContainer.visible(false)
            binding.commentAuthorComment.visible(true)

            val originalText = comment.comment!!
            val lineCount = originalText.lines().size
            // `lines()` splits on line breaks, so text with 5 lines counts as 5 and triggers the
            // 4-line cap.
            val hasMoreThanFourLines = lineCount > 4



            val characterCap = 275 // Character limit for fallback
            val maxLines: Int
            val showSeeMore: Boolean
            var displayText = originalText

            // When both limits apply, the line branch wins and the text is not cut. For example,
            // 300 characters on 2 lines is cut to 275 characters with no line limit. 6 short lines
            // keep the full text but show only 4 lines. 100 characters on 3 lines shows in full
            // with no toggle.
            if (originalText.length > characterCap || hasMoreThanFourLines) {
                showSeeMore = true
                if (hasMoreThanFourLines) {
                    // Too many lines: show 4 lines
                    maxLines = 4
                } else {
                    // Too long: cut the text at the character limit
                    displayText = originalText.take(characterCap)
                    maxLines = Int.MAX_VALUE
                }
            } else {
                // Short text: show full
                maxLines = Int.MAX_VALUE
                showSeeMore = false
            }

            // `visibleText` starts with the prefix, so prefix offsets begin at 0 and tag offsets
            // in `addMentionSpans` are found in this combined text.
            val mentionPrefix = buildMentionPrefix(comment)
            val visibleText = mentionPrefix + displayText
            val spannable = SpannableString(visibleText)

            if (comment.grandparent != null && comment.grandparent_username != null) {
                val color = ContextCompat.getColor(context, R.color.yc_button_blue)
                // The blue span covers only the "@name " prefix, from 0 to its length.
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    mentionPrefix.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                binding.commentAuthorComment.setText(spannable)
            } else {
                binding.commentAuthorComment.setText(displayText)
            }

            // Tagged users
            addMentionSpans(spannable, comment)

            // The spannable, now carrying the prefix colour and the tag spans, is the text the row
            // finally shows. `LinkMovementMethod` is needed so the `ClickableSpan`s receive taps.
            // A transparent highlight stops the tapped span from being tinted.
            binding.commentAuthorComment.setText(spannable)
            binding.commentAuthorComment.movementMethod = LinkMovementMethod.getInstance()
            binding.commentAuthorComment.highlightColor = Color.TRANSPARENT
            binding.commentAuthorComment.maxLines = maxLines

            // See More toggle
            binding.commentAuthorCommentSeeMore.visibility =
                if (showSeeMore) View.VISIBLE else View.GONE

            // The listener is reassigned on every `bind` and captures this comment. It rebuilds
            // from the full `comment.comment` rather than `displayText`, so a character-capped
            // comment is restored in full. A later `bind` recomputes the cap and shows the toggle
            // again.
            binding.commentAuthorCommentSeeMore.setOnClickListener {
                binding.commentAuthorComment.maxLines = Int.MAX_VALUE
                binding.commentAuthorCommentSeeMore.visibility = View.GONE

                val fullComment = comment.comment ?: ""
                val fullText = mentionPrefix + fullComment
                val fullSpannable = SpannableString(fullText)
                if (comment.grandparent != null && comment.grandparent_username != null) {
                    val prefix = "@${comment.grandparent_username} "
                    val blue = ContextCompat.getColor(context, R.color.yc_button_blue)
                    fullSpannable.setSpan(
                        ForegroundColorSpan(blue),
                        0,
                        prefix.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                addMentionSpans(fullSpannable, comment)
                binding.commentAuthorComment.setText(fullSpannable)
            }
        } else {
            // A comment without text is shown as a GIF. The text view stays visible only to show
            // the blue grandparent mention on its own.
            binding.commentAuthorCommentSeeMore.visible(false)
            binding.commentGifCardContainer.visible(true)
            Glide.with(context)
                .load(comment.gif_url)
                .placeholder(R.drawable.post_gif_loading)
                .into(binding.commentGifImageView)

            if (comment.grandparent != null && comment.grandparent_username != null) {
                binding.commentAuthorComment.visible(true)
                val prefix = "@${comment.grandparent_username} "
                val spannable = SpannableString(prefix)
                val blue = ContextCompat.getColor(context, R.color.yc_button_blue)
                spannable.setSpan(
                    ForegroundColorSpan(blue),
                    0,
                    prefix.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                binding.commentAuthorComment.text = spannable
            } else {
                binding.commentAuthorComment.visible(false)
            }
        }

        binding.commentDate.setText(comment.formatted_time)
        binding.commentNumberOfLikes.setText(comment.upvotes.toString())
        // A nonzero `reply_count` takes precedence over the expanded state. For example,
        // `reply_count` 3 shows "── View 3 more replies" even on an expanded reply. Only a reply
        // with zero count and `is_expanded` shows "Hide replies".
        when {
            comment.reply_count != 0 -> {
                binding.commentNumberOfReplies.visible(true)
                binding.commentNumberOfReplies.setText("── View ${comment.reply_count} more replies")
            }
            comment.is_reply && comment.is_expanded -> {
                binding.commentNumberOfReplies.visible(true)
                binding.commentNumberOfReplies.text = "Hide replies"
            }
            else -> {
                binding.commentNumberOfReplies.visible(false)
            }
        }

        binding.commentAuthorVerified.visible(comment.author.verified)
        binding.isCreatorText.visible(comment.is_creator)

        Glide.with(context)
            .load(comment.author.avatar)
            .error(R.drawable.default_circle_crop)
            .placeholder(R.drawable.loading_avatar)
            .circleCrop()
            .into(binding.commentAuthorAvatar)

        val likeIconRes =
            if (comment.like_selected == true) R.drawable.ic_comment_heart_filled else R.drawable.ic_comment_heart
        binding.commentLikeBtn.setImageResource(likeIconRes)
        // PENDING and FAILED comments hide the reply and like controls, so they can't be replied
        // to or liked. Each branch sets the background, so a recycled holder does not keep the
        // pending tint.
        when (comment.status) {
            CommentStatus.PENDING -> {
                binding.commentReplyBtn.visible(false)
                binding.commentLikeMetaContainer.visible(false)
                binding.commentFailedStatus.visible(false)
                binding.itemCommentContainer.setBackgroundColor(Color.parseColor("#eff8fc"))
            }
            CommentStatus.FAILED -> {
                binding.commentReplyBtn.visible(false)
                binding.commentLikeMetaContainer.visible(false)
                binding.commentFailedStatus.visible(true)
                binding.itemCommentContainer.setBackgroundColor(Color.WHITE)
            }
            else -> {
                binding.commentReplyBtn.visible(true)
                binding.commentLikeMetaContainer.visible(true)
                binding.commentFailedStatus.visible(false)
                binding.itemCommentContainer.setBackgroundColor(Color.WHITE)
            }
        }
        // Deleted rows are hidden and given 0×0 layout params, so the list allots them no space; a
        // recycled holder gets its full size back.
        if (comment.is_deleted) {
            binding.root.visibility = View.GONE
            binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            binding.root.visibility = View.VISIBLE
            binding.root.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * `toInt()` truncates, so 35 dp at density 2.75 (96.25) gives 96 px.
     */
    private fun dpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).toInt()

    /**
     * Makes each tag of the comment's tagged users clickable in [spannable]. Offsets are searched
     * in the spannable's own text, which includes the mention prefix, so they line up. The search
     * resumes past each match, so every repeat of a tag gets its own span. A tag cut off by the
     * character cap will not match.
     */
    private fun addMentionSpans(spannable: SpannableString, comment: CommentsResponse) {
        val text = spannable.toString()
        comment.tagged_users?.forEach { user ->
            val tag = "@${user.username}"
            var index = text.indexOf(tag)
            while (index != -1) {
                // Each tag span sends the tagged user's id to `profileAvatarClick`, the same path
                // as an avatar tap.
                spannable.setSpan(
                    MentionClickableSpan(binding.root.context, user.id) { id ->
                        listener.profileAvatarClick(id)
                    },
                    index,
                    index + tag.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                index = text.indexOf(tag, index + tag.length)
            }
        }
    }

    private fun buildMentionPrefix(comment: CommentsResponse): String {
        // Both grandparent fields must be non-null, otherwise the prefix is empty and no span is
        // added. The trailing space separates the mention from the body. The same string is built
        // inline in the "See more" and GIF paths, so the span lengths match.
        return if (comment.grandparent != null && comment.grandparent_username != null) {
            "@${comment.grandparent_username} "
        } else ""
    }
}
