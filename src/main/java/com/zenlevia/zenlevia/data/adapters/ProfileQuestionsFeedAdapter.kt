/*
 * Binds a paged feed of QuestionResponse posts into cards with three layouts: two-choice polls
 * (is_question), trivia quizzes (is_trivia) and plain posts with an optional image or GIF
 * thumbnail. PagingDataAdapter supplies the items and diffs them by id and by equality. Each view
 * holder wires its click handlers once, in init, and looks up the current item by
 * bindingAdapterPosition when a click happens. Votes, likes, dislikes and not-interested taps
 * change the item in place, call notifyItemChanged so bind redraws the card from that changed
 * state, and then report the action to the OnItemClickListener, which handles navigation and
 * network calls. A quiz the viewer has neither played nor written is treated as locked: its title
 * and thumbnail are blurred, and several actions are refused or answered with a snackbar.
 */
package com.zenlevia.zenlevia.data.adapters

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MaskFilterSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.robinhood.ticker.TickerUtils
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.ui.vibrateOnChoiceSelection
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.ItemQuestionBinding
import com.zenlevia.zenlevia.ui.base.profile.BaseQuestionAdapter
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.roundToInt

/**
 * Also implements BaseQuestionAdapter, and passes itself as that adapter to openQuestionSettings
 * so the settings screen can act on the adapter that holds the post.
 */
class ProfileQuestionsFeedAdapter(private val listener: OnItemClickListener) : PagingDataAdapter<QuestionResponse, ProfileQuestionsFeedAdapter.ProfileQuestionsFeedViewHolder>(
    ITEM_COMPARATOR), BaseQuestionAdapter {
    companion object {
        /**
         * The diff callback lets PagingData updates animate only the rows that changed, instead of
         * rebinding the whole list.
         */
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<QuestionResponse>() {
            // Identity is the server id alone, so a refreshed copy of the same post counts as the
            // same row and is updated in place rather than removed and re-inserted.
            override fun areItemsTheSame(oldItem: QuestionResponse, newItem: QuestionResponse) =
                oldItem.id == newItem.id

            // Uses equals(), so any field change between the old and new snapshot (counts,
            // activity, flags) triggers a rebind of that row.
            override fun areContentsTheSame(oldItem: QuestionResponse, newItem: QuestionResponse) =
                oldItem == newItem
        }

        // Reusable Gradient Shader
        val quizGradientShader = LinearGradient(
            0f, 0f, 200f, 50f,
            intArrayOf(
                Color.parseColor("#FF00FF"), // magenta
                Color.parseColor("#00FFFF")  // cyan
            ),
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * A new binding is inflated for every holder the RecyclerView creates, and each holder then
     * registers all of its click handlers once, in its init block.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileQuestionsFeedViewHolder {
        val binding = ItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileQuestionsFeedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileQuestionsFeedViewHolder, position: Int) {
        // getItem returns null for paging placeholders that have not loaded yet; such a holder is
        // skipped and keeps whatever it showed last until the item arrives and the row is rebound.
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    /**
     * Pops the button from nothing to 110% and back to normal size. The X and Y animators change
     * the view's scale properties by name.
     */
    private fun animateLikeBtn(likeBtn: ImageView) {
        val scaleUpX = ObjectAnimator.ofFloat(likeBtn, "scaleX", 0f, 1.1f)
        val scaleUpY = ObjectAnimator.ofFloat(likeBtn, "scaleY", 0f, 1.1f)
        val scaleDownX = ObjectAnimator.ofFloat(likeBtn, "scaleX", 1.1f, 1f)
        val scaleDownY = ObjectAnimator.ofFloat(likeBtn, "scaleY", 1.1f, 1f)
        scaleUpX.duration = 100
        scaleUpY.duration = 100
        scaleDownX.duration = 100
        scaleDownY.duration = 100
        val set = AnimatorSet()
        // The two scale-up animators start together, and both scale-down animators run only after
        // the scale-up pair has finished.
        set.play(scaleUpX).with(scaleUpY).before(scaleDownX).before(scaleDownY)
        // AnimatorSet.setDuration applies to every child, so each phase lasts 200 ms rather than
        // the 100 ms set above, for a total of about 400 ms.
        set.duration = 200
        set.start()
    }

    /**
     * direction is -1 to slide in from the left and 1 to slide in from the right. For a 300 px
     * wide view with direction -1, the view starts 600 px to the left and moves to its laid-out
     * position.
     */
    private fun animateChoice(choice: TextView, direction: Int) {
        // Slides in from twice the view's width in the given direction
        val animation = TranslateAnimation(
            Animation.ABSOLUTE, direction.toFloat() * choice.width * 2,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f
        )
        // The slide lasts 100 ms. The AnimationSet is built with false, so the translation keeps
        // its own interpolator instead of sharing one set at the set level.
        animation.duration = 100
        val set = AnimationSet(false)
        set.addAnimation(animation)
        choice.startAnimation(set)
    }

    /**
     * Builds the locked-quiz title: a gradient-coloured prefix followed by the text, with
     * everything after the readable lead blurred.
     */
    fun applyGradientBlurredText(textView: TextView, fullText: String, prefix: String = "Quiz: ", shader: Shader) {
        // Only the first 30% of the text (at least one character) stays readable
        val visibleCount = (fullText.length * 0.3).toInt().coerceAtLeast(1)
        val visiblePart = fullText.take(visibleCount)
        val blurredPart = fullText.drop(visibleCount)
        // The prefix is prepended to the full text, so span offsets below are shifted by
        // prefixLength. With "Quiz: " (6 chars) and a 20-char title, characters 6–11 stay sharp
        // and 12–25 are blurred.
        val combined = prefix + fullText
        val prefixLength = prefix.length
        val visibleLength = visiblePart.length
        val spannable = SpannableString(combined)
        // A bare CharacterStyle that only swaps the paint's shader, so the prefix glyphs are
        // filled with the gradient instead of the text colour.
        val gradientSpan = object : CharacterStyle() {
            override fun updateDrawState(tp: TextPaint) {
                tp.shader = shader
            }
        }
        // Only the prefix range 0 until prefixLength receives the gradient; the title itself keeps
        // the TextView's normal colour.
        spannable.setSpan(gradientSpan, 0, prefixLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // No blur span is added when every character fits in the readable lead, for example a
        // title of three characters or fewer, where 30% rounds down and coerces to one character.
        if (blurredPart.isNotEmpty()) {
            spannable.setSpan(
                MaskFilterSpan(BlurMaskFilter(40f, BlurMaskFilter.Blur.NORMAL)),
                prefixLength + visibleLength,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Blur mask filters need software rendering
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        textView.text = spannable
    }

    /**
     * Same gradient prefix as the blurred variant but with no blur, used once the quiz is unlocked
     * for the viewer.
     */
    fun applyGradientPrefix(textView: TextView, prefix: String = "Quiz: ", mainText: String, shader: Shader) {
        val spannable = SpannableString(prefix + mainText)
        // The shader span comes from QuestionAdapter, and it covers only the prefix characters.
        spannable.setSpan(QuestionAdapter.ShaderSpan(shader), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Inner class, so its handlers can call the adapter's getItem, notifyItemChanged and private
     * animation helpers directly.
     */
    inner class ProfileQuestionsFeedViewHolder(val binding: ItemQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the Glide request for the plain-post thumbnail so bind can cancel it before this
         * recycled holder shows another post.
         */
        private var thumbnailTarget: CustomTarget<*>? = null

        /**
         * Handlers are registered once per holder rather than in bind. Each one reads
         * bindingAdapterPosition at click time and ignores NO_POSITION, which occurs while the row
         * is being removed or a layout is pending.
         */
        init {
            binding.seeResultsButton.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val post = getItem(position)
                    if (post != null) {
                        // The results screen opens for every quiz except a locked one, meaning a
                        // trivia post with no quiz_play_data whose author is not the current user.
                        if (!(post.is_trivia && post.quiz_play_data == null && !post.author.current_user)) {
                            listener.navigateToQuestion(post.id, null)
                        }
                    }
                }
            }

            // A long press copies the post text (status) to the clipboard.
            binding.questionTitle.setOnLongClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val currentItem = getItem(position)
                    if (currentItem != null) {
                        // A locked quiz's title is blurred, so copying is refused and false lets
                        // the long press fall through unconsumed.
                        if (currentItem.is_trivia && (currentItem.quiz_play_data == null && !currentItem.author.current_user)) {
                            return@setOnLongClickListener false
                        }
                        val clipboard =
                            binding.questionTitle.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Post Title", currentItem.status)
                        clipboard.setPrimaryClip(clip)
                        // Returning true consumes the long press so no click is also delivered to
                        // the title.
                        return@setOnLongClickListener true
                    }
                } else {
                    return@setOnLongClickListener false
                }
                false
            }

            // The comment button and the comments counter container behave the same way: a locked
            // quiz shows the trivia snackbar, and every other post opens its comments with no
            // comment id to scroll to.
            binding.questionCommentBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        if (it.is_trivia && (it.quiz_play_data == null && !it.author.current_user)) {
                            listener.showTriviaSnackBar()
                        } else {
                            listener.navigateToComments(it.id, null)
                        }
                    }
                }
            }

            // Mirrors the comment button so tapping the comment count also opens comments, with
            // the same locked-quiz guard.
            binding.questionStatsCommentsContainer.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        if (it.is_trivia && (it.quiz_play_data == null && !it.author.current_user)) {
                            listener.showTriviaSnackBar()
                        } else {
                            listener.navigateToComments(it.id, null)
                        }
                    }
                }
            }

            // The avatar and the username both open the author's profile by author id.
            binding.questionAuthorAvatar.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        listener.navigateToAuthorProfile(it.author.id)
                    }
                }
            }

            binding.questionAuthorUsername.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        listener.navigateToAuthorProfile(it.author.id)
                    }
                }
            }

            // The like count is passed along with the id so the likes screen can show the total
            // before its own data loads.
            binding.questionStatsLikesContainer.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        listener.navigateToQuestionLikes(it.id, it.like_count)
                    }
                }
            }

            // The slug is passed with the id so the listener can build the shared link.
            binding.questionShareBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        listener.shareQuestion(it.id, it.slug)
                    }
                }
            }

            // Voting is allowed only once: after choice_selected is set, further taps on either
            // choice image do nothing. The handler assumes the item has at least two choices,
            // index 0 for A and 1 for B.
            binding.questionChoiceImgA.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        // Example: counts A=3, B=1, total 4; tapping A gives A=4, total 5, so the
                        // rebind shows 80% and 20%.
                        if (it.activity.choice_selected == null) {
                            vibrateOnChoiceSelection(binding.questionChoiceImgA.context)
                            // Update the model
                            it.activity.choice_selected = it.choices[0].id
                            // Counts are updated locally before the server call so the percentages
                            // appear at once, without waiting for a refresh.
                            it.choices[0].vote_count++
                            it.total_votes++

                            // Notify RecyclerView with a partial update payload
                            notifyItemChanged(position, Unit)

                            // Apply UI animations
                            animateChoice(binding.questionChoiceAStats, -1)
                            // The two percentage labels slide in from opposite sides, A from the
                            // left and B from the right, regardless of which choice was tapped.
                            animateChoice(binding.questionChoiceBStats, 1)

                            // Call listener
                            listener.vote(it.choices[0].id, it.id)
                        }
                    }
                }
            }

            // Mirror of choice A's handler for index 1; the same single-vote guard applies.
            binding.questionChoiceImgB.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        if (it.activity.choice_selected == null) {
                            vibrateOnChoiceSelection(binding.questionChoiceImgB.context)
                            // Update the model
                            it.activity.choice_selected = it.choices[1].id
                            it.choices[1].vote_count++
                            it.total_votes++

                            // Notify RecyclerView with a partial update payload
                            notifyItemChanged(position, Unit)

                            // Apply UI animations
                            animateChoice(binding.questionChoiceBStats, 1)
                            // Same slide directions as choice A's handler, so the animation does
                            // not depend on which choice was picked.
                            animateChoice(binding.questionChoiceAStats, -1)

                            // Call listener
                            listener.vote(it.choices[1].id, it.id)
                        }
                    }
                }
            }

            // like_selected is a three-state flag: 1 means liked, 0 means disliked, and null means
            // neither. like_count counts likes only.
            binding.questionLikeBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val question = getItem(position)
                    if (question != null) {
                        // A like tap toggles: a liked post becomes neutral and loses one from the
                        // count, and a disliked or neutral post becomes liked and gains one.
                        when (question.activity.like_selected) {
                            1 -> {
                                question.activity.like_selected = null
                                question.like_count--
                            }
                            0 -> {
                                question.activity.like_selected = 1
                                question.like_count++
                            }
                            else -> {
                                question.activity.like_selected = 1
                                question.like_count++
                            }
                        }

                        // Notify the adapter with partial update
                        notifyItemChanged(position, Unit)

                        // Trigger listener
                        listener.likeQuestionBtnClick(question.id)
                        // The heart animation plays on every tap, including when the tap removes a
                        // like.
                        binding.likeHeart.likeAnimation()
                    }
                }
            }

            // A dislike tap toggles the disliked state. like_count changes only when it removes an
            // existing like.
            binding.questionDislikeBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val question = getItem(position)
                    if (question != null) {
                        // Example: liked with count 5, then dislike tapped, gives state 0 and
                        // count 4; tapping dislike again gives null with the count still 4.
                        when (question.activity.like_selected) {
                            0 -> {
                                question.activity.like_selected = null
                            }
                            1 -> {
                                question.activity.like_selected = 0
                                question.like_count--
                            }
                            else -> {
                                question.activity.like_selected = 0
                            }
                        }
                        // Notify the adapter with partial update
                        notifyItemChanged(position, Unit)
                        // Apply animation
                        animateLikeBtn(binding.questionDislikeBtn)

                        // Trigger listener
                        listener.dislikeQuestionBtnClick(question.id)
                    }
                }
            }

            // Passes the item, its position and this adapter so the settings handler can change or
            // refresh that exact row.
            binding.questionSettings.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        listener.openQuestionSettings(it, position, this@ProfileQuestionsFeedAdapter)
                    }
                }
            }

            // Marks the post locally so the rebind collapses the card into the not-interested
            // container, then tells the listener. The undo button below sends the same toggle
            // call.
            binding.questionNotInterestedBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        it.isNotInterested = true
                        notifyItemChanged(position, Unit)
                        listener.togglePostNotInterested(it.id)
                    }
                }
            }

            // Reverses the not-interested flag and redraws the full card. The listener gets the
            // same toggle call as when the post was hidden.
            binding.undoNotInterestedBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        it.isNotInterested = false
                        notifyItemChanged(position, Unit)
                        listener.togglePostNotInterested(it.id)
                    }
                }
            }

            // Report actions reachable from the collapsed not-interested container, one for the
            // post and one for its author.
            binding.undoContainerReportPostBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        listener.reportPost(it.id)
                    }
                }
            }

            binding.reportUserLayout.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        listener.reportAuthor(it.author.id)
                    }
                }
            }

            // Posts without a space are shown as "Followers Only", so tapping that badge opens the
            // author's profile instead of a space.
            binding.questionSpaceContainer.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        if (it.space != null) {
                            listener.navigateToSpace(it.space.id)
                        } else {
                            listener.navigateToAuthorProfile(it.author.id)
                        }
                    }
                }
            }
            // Enlarges only plain posts that have an image. The static thumbnail is preferred, and
            // the GIF is used only when no static image exists.
            binding.postThumbnail.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        if (!it.is_question && (it.thumbnail != null || it.gif_thumbnail != null)) {
                            if (it.thumbnail != null) {
                                listener.enlargeImage(it.thumbnail)
                            } else {
                                listener.enlargeImage(it.gif_thumbnail!!)
                            }
                        }
                    }
                }
            }
            // The quiz image can be enlarged only when the quiz is unlocked, so a locked quiz's
            // blurred image cannot be opened at full size.
            binding.quizThumbnail.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        if (it.quiz_play_data != null || it.author.current_user) {
                            listener.enlargeImage(it.thumbnail!!)
                        }
                    }
                }
            }
            // Starts the quiz. The Start button is made visible only in the locked state in bind.
            binding.startQuizButton.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        listener.startQuiz(it.id)
                    }
                }
            }
        }
        /**
         * Redraws the whole card from the item on every bind, and also from the notifyItemChanged
         * calls above. Because views are recycled, every branch must set each view it cares about,
         * including visibility, or state from the previous post leaks through.
         */
        fun bind(question: QuestionResponse) {
            with(binding) {
                // The counters are ticker views; giving them the digit list lets them animate from
                // the old number to the new one when a count changes.
                questionStatsImpressionsNumber.setCharacterLists(TickerUtils.provideNumberList())
                questionStatsImpressionsNumber.text = question.impressions.toString()
                if (question.author.current_user) {
                    questionNotInterestedBtn.visibility = View.GONE
                } else {
                    questionNotInterestedBtn.visibility = View.VISIBLE
                }
                // A not-interested post hides the whole card and shows the collapsed container,
                // which offers undo and reporting of the author by name.
                if (question.isNotInterested) {
                    questionCard.visibility = View.GONE
                    notInterestedContainer.visibility = View.VISIBLE
                    undoContainerReportUserBtn.text = "Report " + question.author.username
                    Glide.with(itemView).load(question.author.profile.avatar).error(R.drawable.default_circle_crop).placeholder(R.drawable.loading_avatar).circleCrop().into(undoContainerReportUserBtnAvatar)
                } else {
                    questionCard.visibility = View.VISIBLE
                    notInterestedContainer.visibility = View.GONE
                }
                questionStatsLikesNumber.setCharacterLists(TickerUtils.provideNumberList())
                // lines() splits only on line breaks, so a title of five short lines is clamped to
                // four with "see more", while one long paragraph that wraps to many rows is not
                // clamped.
                if (question.status.lines().size > 4) {
                    questionTitle.maxLines = 4
                    questionTitleSeeMore.visibility = View.VISIBLE
                } else {
                    questionTitle.maxLines = Int.MAX_VALUE
                    questionTitleSeeMore.visibility = View.GONE
                }
                // Re-registered on every bind. Tapping expands the title fully and hides the link
                // until the next bind clamps it again.
                questionTitleSeeMore.setOnClickListener {
                    questionTitleSeeMore.visibility = View.GONE
                    questionTitle.maxLines = Int.MAX_VALUE
                }
                questionAuthorUsername.text = question.author.username
                questionDateTime.text = question.formatted_time
                // The title text is set here first; the trivia branch below reads it back from the
                // TextView to build the prefixed or blurred version, so this assignment must stay
                // before it.
                questionTitle.text = question.status
                questionStatsLikesNumber.text = question.like_count.toString()
                questionStatsCommentsNumber.setCharacterLists(TickerUtils.provideNumberList())
                questionStatsCommentsNumber.text = question.comment_count.toString()
                questionStatsCommentsNumber.text = question.comment_count.toString()
                if (question.author.verified) isUserVerified.visibility =
                    View.VISIBLE else isUserVerified.visibility = View.GONE

                // Like button tint
                when (question.activity.like_selected) {
                    // Liked shows a filled heart and leaves the dislike icon black; disliked tints
                    // the dislike icon red with an empty heart; neutral uses black and an empty
                    // heart.
                    1 -> {
                        questionLikeBtn.setImageResource(R.drawable.ic_filled_heart)
                        DrawableCompat.setTint(questionDislikeBtn.drawable.mutate(), ContextCompat.getColor(itemView.context, R.color.black))
                    }

                    0 -> {
                        DrawableCompat.setTint(
                            questionDislikeBtn.drawable.mutate(), ContextCompat.getColor(itemView.context, R.color.yc_text_red)
                        )
                        questionLikeBtn.setImageResource(R.drawable.ic_heart)
                    }

                    else -> {
                        // mutate() gives this view its own drawable state, so the tint does not
                        // spread to other rows that load the same drawable resource.
                        DrawableCompat.setTint(questionDislikeBtn.drawable.mutate(), ContextCompat.getColor(itemView.context, R.color.black))
                        questionLikeBtn.setImageResource(R.drawable.ic_heart)
                    }
                }

                Glide.with(itemView).load(question.author.profile.avatar).error(R.drawable.default_circle_crop).placeholder(R.drawable.loading_avatar).circleCrop().into(questionAuthorAvatar)

                // Posts in a space show that space's title and thumbnail; posts without one get
                // the follower-only label and icon.
                if (question.space != null) {
                    questionSpaceTitle.text = question.space.title
                    Glide.with(itemView).load(question.space.thumbnail).error(R.drawable.default_circle_crop).placeholder(
                        R.drawable.loading_avatar).circleCrop().into(questionSpaceThumbnail)
                } else {
                    questionSpaceTitle.text = "Followers Only"
                    Glide.with(itemView).load(R.drawable.notification_follower_icon).placeholder(R.drawable.loading_avatar).circleCrop().into(questionSpaceThumbnail)
                }

                // Poll layout: shows both choices and the vote total, and hides every quiz and
                // thumbnail view that a recycled holder might still show.
                if (question.is_question) {
                    questionStatsVotesNumber.setCharacterLists(TickerUtils.provideNumberList())
                    questionStatsVotesNumber.visible(true)
                    questionStatsVotesContainer.visible(true)
                    questionStatsVotesNumber.text = question.total_votes.toString()
                    questionStatsVotesText.text = "Votes"
                    questionChoiceImgA.visible(true)
                    questionChoiceImgB.visible(true)
                    questionChoiceA.visible(true)
                    questionChoiceB.visible(true)
                    postThumbnail.visible(false)
                    startQuizButton.visible(false)
                    quizStatusText.visible(false)
                    seeResultsButton.visible(false)
                    quizThumbnail.visible(false)
                    // Failures while filling in the choices are caught here, so the rest of the
                    // card still binds.
                    try {
                        questionChoiceA.text = question.choices[0].choice
                        questionChoiceB.text = question.choices[1].choice
                        // Whether choice A has an image decides the mode for both choices: both
                        // load images, or both use colour covers.
                        if (question.choices[0].choiceimage != null) {
                            Glide.with(itemView).load(question.choices[0].choiceimage?.img).placeholder(R.drawable.loading_question_rectangle).into(questionChoiceImgA)
                            Glide.with(itemView).load(question.choices[1].choiceimage?.img).placeholder(R.drawable.loading_question_rectangle).into(questionChoiceImgB)
                        } else {
                            // Tint the cover drawable with each choice's cover colour
                            val choiceACover = ContextCompat.getDrawable(questionChoiceImgA.context, R.drawable.choice_cover)!!.mutate()
                            // choicecover.cover.cover holds a colour string for Color.parseColor;
                            // SRC_ATOP paints it only over the cover drawable's opaque pixels,
                            // keeping its shape.
                            choiceACover.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor(question.choices[0].choicecover!!.cover.cover), BlendModeCompat.SRC_ATOP)
                            val choiceBCover = ContextCompat.getDrawable(questionChoiceImgB.context, R.drawable.choice_cover)!!.mutate()
                            choiceBCover.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor(question.choices[1].choicecover!!.cover.cover), BlendModeCompat.SRC_ATOP)
                            questionChoiceImgA.setImageDrawable(choiceACover)
                            questionChoiceImgB.setImageDrawable(choiceBCover)
                        }
                        // Percentages appear only after the viewer has voted. Example: 2 of 3
                        // votes gives 66.67, rounded to 67%, and 1 of 3 gives 33%.
                        if (question.activity.choice_selected != null) {
                            questionChoiceAStats.visibility = View.VISIBLE
                            questionChoiceBStats.visibility = View.VISIBLE
                            // vote percentage for choice A
                            questionChoiceAStats.text =
                                "${(question.choices[0].vote_count.toFloat() / question.total_votes * 100).roundToInt()}%"
                            // vote percentage for choice B
                            questionChoiceBStats.text =
                                "${(question.choices[1].vote_count.toFloat() / question.total_votes * 100).roundToInt()}%"
                            // The check mark goes at the end of the chosen side's percentage
                            // label, and the other label's compound drawables are cleared so a
                            // recycled row does not keep an old mark.
                            if (question.activity.choice_selected == question.choices[0].id) {
                                val checkDrawableB =
                                    ContextCompat.getDrawable(questionChoiceAStats.context, R.drawable.ic_selection)!!.mutate()
                                questionChoiceAStats.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    checkDrawableB,
                                    null
                                )
                                questionChoiceBStats.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            } else {
                                val checkDrawableA =
                                    ContextCompat.getDrawable(questionChoiceBStats.context, R.drawable.ic_selection)!!.mutate()
                                questionChoiceBStats.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    checkDrawableA,
                                    null
                                )
                                questionChoiceAStats.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }
                        } else {
                            // INVISIBLE rather than GONE keeps the labels' space in the layout, so
                            // the card does not change height when the percentages appear after a
                            // vote.
                            questionChoiceAStats.visibility = View.INVISIBLE
                            questionChoiceBStats.visibility = View.INVISIBLE
                            questionChoiceAStats.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                null
                            )
                            questionChoiceBStats.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    } catch (e: Exception) {
                    }
                    // quiz
                } else {
                    // Quiz layout: hides the poll views and the plain thumbnail, and shows the
                    // stats container, which here counts plays.
                    if (question.is_trivia) {
                        questionChoiceImgA.visible(false)
                        questionChoiceImgB.visible(false)
                        questionChoiceA.visible(false)
                        questionChoiceB.visible(false)
                        questionChoiceAStats.visible(false)
                        questionChoiceBStats.visible(false)
                        postThumbnail.visible(false)
                        quizStatusText.visible(false)
                        questionStatsVotesContainer.visible(true)
                        // Locked quiz: no play data, and the viewer is not the author. Start
                        // replaces See Results, and both the title and the thumbnail are blurred.
                        if (question.quiz_play_data == null && !question.author.current_user) {
                            quizChoicesContainer.visible(false)
                            seeResultsButton.visible(false)
                            startQuizButton.visible(true)
                            quizThumbnail.visible(true)
                            // Reads back the plain title set earlier in bind, so the prefix is
                            // applied to the raw text once per bind.
                            applyGradientBlurredText(
                                questionTitle,
                                binding.questionTitle.text.toString(),
                                shader = QuestionAdapter.quizGradientShader
                            )
                            // handle thumbnail
                            val transformation: BlurTransformation = BlurTransformation(25, 3)
                            // BlurTransformation(25, 3) blurs with radius 25 after downsampling by
                            // 3. A quiz with no image gets a bundled placeholder picture, blurred
                            // the same way.
                            if (question.thumbnail != null) {
                                Glide.with(itemView).load(question.thumbnail).placeholder(R.drawable.post_gif_loading).transform(transformation).into(binding.quizThumbnail)
                            } else {
                                val blurredThumbnailDrawable = R.drawable.quiz_blurred_thumbnail
                                Glide.with(itemView).load(blurredThumbnailDrawable).placeholder(R.drawable.post_gif_loading).transform(transformation).into(binding.quizThumbnail)
                            }
                        } else {
                            // Unlocked quiz: See Results is shown, the title gets only the
                            // gradient prefix, and the thumbnail loads unblurred, or is hidden
                            // when there is none.
                            startQuizButton.visible(false)
                            seeResultsButton.visible(true)
                            applyGradientPrefix(questionTitle, "Quiz: ", question.status, QuestionAdapter.quizGradientShader )
                            if (question.thumbnail != null) {
                                quizThumbnail.visible(true)
                                Glide.with(itemView).load(question.thumbnail).placeholder(R.drawable.post_gif_loading).into(binding.quizThumbnail)
                            } else {
                                quizThumbnail.visible(false)
                            }
                        }
                        // For quizzes the shared counter shows total_votes labelled as plays.
                        questionStatsVotesNumber.setCharacterLists(TickerUtils.provideNumberList())
                        questionStatsVotesNumber.text = question.total_votes.toString()
                        questionStatsVotesNumber.visible(true)
                        questionStatsVotesText.text = "Plays"
                    } else {
                        // Plain post: every poll and quiz view, and the stats container, is
                        // hidden; only the optional thumbnail remains.
                        questionStatsVotesNumber.visible(false)
                        questionChoiceImgA.visible(false)
                        questionChoiceImgB.visible(false)
                        questionChoiceA.visible(false)
                        questionChoiceB.visible(false)
                        questionChoiceAStats.visible(false)
                        questionChoiceBStats.visible(false)
                        quizThumbnail.visible(false)
                        startQuizButton.visible(false)
                        seeResultsButton.visible(false)
                        quizStatusText.visible(false)
                        questionStatsVotesContainer.visible(false)
                        // Cancels any earlier thumbnail request on this recycled holder, so a slow
                        // load for a previous post cannot land in this row.
                        Glide.with(itemView).clear(thumbnailTarget)
                        thumbnailTarget = null
                        // A static thumbnail wins over a GIF when both are present, matching the
                        // enlarge handler above.
                        if (question.thumbnail != null || question.gif_thumbnail != null) {
                            postThumbnail.visible(true)
                            // A CustomTarget is used instead of into(ImageView), so the request is
                            // kept in thumbnailTarget and the result is placed by hand.
                            if (question.thumbnail != null) {
                                thumbnailTarget = Glide.with(itemView).asDrawable().load(question.thumbnail).into(object : CustomTarget<Drawable>() {
                                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                            binding.postThumbnail.setImageDrawable(resource)
                                        }
                                        override fun onLoadCleared(placeholder: Drawable?) {
                                            binding.postThumbnail.setImageDrawable(placeholder)
                                        }
                                    })
                            } else {
                                // asGif() decodes the thumbnail as an animated GifDrawable.
                                thumbnailTarget = Glide.with(itemView).asGif().load(question.gif_thumbnail).into(object : CustomTarget<GifDrawable>() {
                                        override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                                            binding.postThumbnail.setImageDrawable(resource)
                                            // The GIF is started explicitly, since this custom
                                            // target only places the drawable in the view.
                                            resource.start()
                                        }
                                        override fun onLoadCleared(placeholder: Drawable?) {
                                            binding.postThumbnail.setImageDrawable(placeholder)
                                        }
                                    })
                            }
                        } else {
                            postThumbnail.visible(false)
                        }
                    }

                }

            }
        }

    }

    /**
     * Callbacks through which the adapter reports every user action; the adapter itself only
     * updates local item state and redraws.
     */
    interface OnItemClickListener {
        fun dislikeQuestionBtnClick(questionId: Int)
        fun enlargeImage(thumbnailPath: String)
        fun likeQuestionBtnClick(questionId: Int)
        fun navigateToAuthorProfile(authorId: Int)
        fun navigateToComments(questionId: Int, commentId: Int?)
        /**
         * The second argument is nullable; this adapter always passes null from See Results.
         */
        fun navigateToQuestion(questionId: Int, commentId: String?)
        fun navigateToQuestionLikes(questionId: Int, likesCount: Int)
        fun navigateToSpace(spaceId: Int)
        /**
         * Receives the adapter itself, along with the post and its position, so the handler can
         * change the row and then notify the adapter about it.
         */
        fun openQuestionSettings(post: QuestionResponse, position: Int, adapter: ProfileQuestionsFeedAdapter)
        fun reportAuthor(userId: Int)
        fun reportPost(questionId: Int)
        fun shareQuestion(postId: Int, slug: String)
        fun showTriviaSnackBar()
        fun startQuiz(postId: Int)
        fun togglePostNotInterested(postId: Int)
        /**
         * The choice id comes first and the post id second, matching the vote calls in both choice
         * handlers.
         */
        fun vote(choiceId: Int, postId: Int)
    }

}
