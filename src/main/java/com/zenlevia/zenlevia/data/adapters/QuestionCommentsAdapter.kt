/*
 * Feeds a paged list of QuestionCommentItem values into a RecyclerView that shows one post card, a
 * comment-count warning row and the comment rows, each with its own view type and holder.
 * getItemViewType maps each item's subtype to a type constant. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts the item back and passes its payload to that
 * holder's bind. Click handlers are set once per holder in init blocks; they find the current item
 * through bindingAdapterPosition and forward to the OnItemClickListener given to the constructor.
 * The like, dislike, vote and bookmark handlers first change fields on the item object held by the
 * paging data. They then call notifyItemChanged so bind redraws from those fields, and only after
 * that report the action to the listener.
 */
package com.zenlevia.zenlevia.data.adapters

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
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
import com.zenlevia.zenlevia.data.HelperFunctions
import com.zenlevia.zenlevia.data.models.QuestionCommentItem
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse
import com.zenlevia.zenlevia.data.networking.responses.question_payload.Choice
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.networking.responses.question_payload.Space
import com.zenlevia.zenlevia.data.ui.vibrateOnChoiceSelection
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.CommentWarningBinding
import com.zenlevia.zenlevia.databinding.ItemCommentsBinding
import com.zenlevia.zenlevia.databinding.ItemQuestionBinding

import kotlin.math.roundToInt

/**
 * Every holder forwards its clicks to this listener, and the comparator defined below lets
 * PagingDataAdapter diff one page list against the next.
 */
class QuestionCommentsAdapter(private val listener: OnItemClickListener) : PagingDataAdapter<QuestionCommentItem, RecyclerView.ViewHolder>(
    QUESTION_COMMENTS_COMPARATOR) {

    /**
     * getItemViewType returns these constants and onCreateViewHolder switches on them, so each of
     * the three values must be distinct.
     */
    companion object {
        private const val VIEW_TYPE_QUESTION = 0
        private const val VIEW_TYPE_WARNING = 1
        private const val VIEW_TYPE_COMMENTS = 2

        private val QUESTION_COMMENTS_COMPARATOR = object : DiffUtil.ItemCallback<QuestionCommentItem>() {
            // Comment rows count as the same row when their comment ids match, so a changed
            // comment is rebound in place. Question and CommentsWarning items fall back to equals,
            // so for them identity and content are one check.
            override fun areItemsTheSame(oldItem: QuestionCommentItem, newItem: QuestionCommentItem): Boolean {
                return if(oldItem is QuestionCommentItem.Comment && newItem is QuestionCommentItem.Comment) {
                    oldItem.comment.id == newItem.comment.id // Compare by ID
                } else {
                    oldItem == newItem
                }
            }

            // Relies on the item types' equals. Edits the click handlers make to the held objects
            // reach the screen through those handlers' own notifyItemChanged calls.
            override fun areContentsTheSame(oldItem: QuestionCommentItem, newItem: QuestionCommentItem): Boolean {
                return oldItem  == newItem
            }
        }

        /**
         * One shader shared by every quiz title: a clamped linear gradient between two colors from
         * (0,0) to (200,50) in the text's pixel space, so points beyond the gradient's end take
         * its last color. Because it lives in the companion, it is created once and reused by
         * every ShaderSpan.
         */
        val quizGradientShader = LinearGradient(
            0f, 0f, 200f, 50f,
            intArrayOf(Color.parseColor("#FF00FF"), Color.parseColor("#00FFFF")),
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Each view type gets its own binding, inflated with attachToParent false because RecyclerView
     * adds the view itself. An unrecognized type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_QUESTION -> {
                val binding = ItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                QuestionViewHolder(binding)
            }
            VIEW_TYPE_WARNING -> {
                val binding = CommentWarningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CommentWarningViewHolder(binding)
            }
            VIEW_TYPE_COMMENTS -> {
                val binding = ItemCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CommentsViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * Dispatch is on the holder's class. Each cast assumes getItemViewType produced this holder
     * for the same item, and the holder then binds the unwrapped question, warning or comment.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is QuestionViewHolder -> holder.bind((getItem(position) as QuestionCommentItem.Question).question) // Bind Question
            is CommentWarningViewHolder -> holder.bind((getItem(position) as QuestionCommentItem.CommentsWarning)) // Bind Warning
            is CommentsViewHolder -> holder.bind((getItem(position) as QuestionCommentItem.Comment).comment) // Bind Comment
            else -> throw IllegalArgumentException("Unknown view type: ${holder.itemViewType}")
        }
    }

    /**
     * getItem returns null for a position whose page is still a placeholder. Null matches none of
     * the subtype checks and reaches the throwing else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is QuestionCommentItem.Question -> VIEW_TYPE_QUESTION
            is QuestionCommentItem.CommentsWarning -> VIEW_TYPE_WARNING
            is QuestionCommentItem.Comment -> VIEW_TYPE_COMMENTS
            else -> throw IllegalArgumentException("Unknown view type at position: $position")
        }
    }

    /**
     * Pops the dislike button: both axes scale from 0 to 1.1 and then settle back to 1.0.
     */
    private fun animateLikeBtn(likeBtn: ImageView) {
        val scaleXAnimator = ObjectAnimator.ofFloat(likeBtn, "scaleX", 0f, 1.1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(likeBtn, "scaleY", 0f, 1.1f)
        val scaleXAnimator2 = ObjectAnimator.ofFloat(likeBtn, "scaleX", 1.1f, 1.0f)
        val scaleYAnimator2 = ObjectAnimator.ofFloat(likeBtn, "scaleY", 1.1f, 1.0f)

        // These per-animator durations are overridden further down, because the set's duration is
        // applied to every child.
        scaleXAnimator.duration = 100
        scaleYAnimator.duration = 100
        scaleXAnimator2.duration = 100
        scaleYAnimator2.duration = 100

        val animatorSet = AnimatorSet()
        // The Builder anchors on scaleXAnimator, so scaleY runs alongside it and both second-phase
        // animators start once it ends.
        animatorSet.play(scaleXAnimator).with(scaleYAnimator).before(scaleXAnimator2).before(scaleYAnimator2)
        // AnimatorSet.setDuration applies to every child animation, so each phase lasts 200 ms and
        // the whole pop takes about 400 ms.
        animatorSet.duration = 200
        animatorSet.start()
    }

    /**
     * Slides a choice's percentage label in from one side: direction -1 starts it on the left, 1
     * on the right.
     */
    private fun animateChoice(choice: TextView, direction:Int) {
        // The start offset is direction × width × 2. For example, a 120 px label with direction -1
        // starts at x = -240 and moves to 0 over 100 ms. Labels that are INVISIBLE are still laid
        // out, so the width is their measured width even before the first vote.
        val translateAnimation = TranslateAnimation(Animation.ABSOLUTE, direction.toFloat() * choice.width * 2, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f)
        translateAnimation.duration = 100

        val animationSet = AnimationSet(false)
        animationSet.addAnimation(translateAnimation)
        choice.startAnimation(animationSet)
    }

    /**
     * Holder for the post card. Listeners are attached once in init and look up the current item
     * only when clicked, because a recycled holder is rebound to other positions.
     */
    inner class QuestionViewHolder(val binding: ItemQuestionBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.questionAuthorAvatar.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder is being removed or is
                // not yet bound, so clicks in that window are dropped. The listeners below repeat
                // this guard and the Question type check.
                val position = bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is QuestionCommentItem.Question) {
                        listener.navigateToAuthorProfile(item.question.author.id)
                    }
                }
            }

            binding.questionAuthorUsername.setOnClickListener {
                val position = bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is QuestionCommentItem.Question) {
                        listener.navigateToAuthorProfile(item.question.author.id)
                    }
                }
            }

            binding.questionStatsLikesContainer.setOnClickListener { view ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is QuestionCommentItem.Question) {
                        // Passes the current like_count along with the id, so the likes screen
                        // receives the count as this card last stored it.
                        listener.navigateToQuestionLikes(item.question.id, item.question.like_count)
                    }
                }
            }

            binding.questionShareBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION){
                    val item = getItem(position)
                    if(item is QuestionCommentItem.Question) {
                        // Sharing needs both the numeric id and the slug of the post.
                        listener.shareQuestion(item.question.id, item.question.slug)
                    }
                }
            }

            // Votes for the first choice, index 0. Each element of choices is cast to Choice at
            // the point of use.
            binding.questionChoiceImgA.setOnClickListener {
                val position = bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if(item is QuestionCommentItem.Question) {
                        // A vote is accepted only while no choice is recorded, so further taps on
                        // either image do nothing.
                        if(item.question.activity.choice_selected == null) {
                            val context = binding.questionChoiceImgA.context
                            vibrateOnChoiceSelection(context)
                            // The local model changes before the network call: the selected id is
                            // set, and this choice's count and the total each rise by one. bind
                            // turns these numbers into the percentages.
                            item.question.activity.choice_selected = (item.question.choices[0] as Choice).id
                            (item.question.choices[0] as Choice).vote_count += 1
                            item.question.total_votes += 1
                            // Unit serves only as a non-null payload. With no payload-aware
                            // onBindViewHolder, the holder is fully rebound, and a non-empty
                            // payload lets the default item animator reuse the same holder instead
                            // of cross-fading it.
                            notifyItemChanged(position, Unit)

                            // A slides in from the left and B from the right. The rebind queued
                            // above makes both labels visible with their new percentages.
                            animateChoice(binding.questionChoiceAStats, -1)
                            animateChoice(binding.questionChoiceBStats, 1)

                            listener.vote((item.question.choices[0] as Choice).id, item.question.id)
                        }
                    }
                }
            }
            // Same flow for the second choice, index 1. The animation calls come in the opposite
            // order but keep the same directions, so A still enters from the left.
            binding.questionChoiceImgB.setOnClickListener {
                val position = bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if(item is QuestionCommentItem.Question) {
                        if(item.question.activity.choice_selected == null) {
                            val context = binding.questionChoiceImgB.context
                            vibrateOnChoiceSelection(context)
                            item.question.activity.choice_selected = (item.question.choices[1] as Choice).id
                            (item.question.choices[1] as Choice).vote_count += 1
                            item.question.total_votes += 1
                            notifyItemChanged(position, Unit)

                            animateChoice(binding.questionChoiceBStats, 1)
                            animateChoice(binding.questionChoiceAStats, -1)

                            listener.vote((item.question.choices[1] as Choice).id, item.question.id)
                        }
                    }
                }
            }
            // This button sets only the liked state. A tap while disliked (0) jumps straight to
            // liked, because every state other than 1 takes the else branch.
            binding.questionLikeBtn.setOnClickListener { view ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is QuestionCommentItem.Question) {
                        val currentState = item.question.activity.like_selected

                        // Like button states:
                        //      null: No interaction
                        //      1: Liked
                        //      0: Disliked
                        // This button only handles the like state and the dislike button only handles the dislike.
                        when (currentState) {
                            // Removing a like: for example, like_count 12 becomes 11 and
                            // like_selected returns to null.
                            1 -> { // Unlike the question (remove like)
                                item.question.activity.setLike_selected(null)
                                item.question.like_count--
                                binding.questionLikeBtn.setImageResource(R.drawable.ic_heart) // Unselected heart
                            }
                            else -> { // Like the question
                                // From null or 0 the count rises by one. A disliked post had no
                                // like counted, so only the new like is added.
                                item.question.activity.setLike_selected( 1)
                                item.question.like_count++
                                binding.questionLikeBtn.setImageResource(R.drawable.ic_filled_heart)
                            }
                        }
                        // Notify the adapter to refresh the UI
                        notifyItemChanged(position, Unit)
                        // The listener hears about the tap after the local state has changed and
                        // the rebind has been queued, so the screen shows the tap before any
                        // server reply.
                        listener.likeQuestionBtnClick(item.question.id)
                        binding.likeHeart.likeAnimation()
                    }
                }
            }
            // Removing a bookmark happens here. Adding one is left to the listener, which receives
            // the position and this adapter so it can call updateBookmarkStatus later.
            binding.questionBookmarkBtn.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val item = getItem(pos)
                    if (item is QuestionCommentItem.Question) {
                        if (item.question.is_bookmarked()) {
                            item.question.set_bookmarked(false)
                            listener.removeBookmark(item.question.id)
                            notifyItemChanged(pos, Unit)
                        } else {
                            listener.openBookmarks(item.question.id, pos, this@QuestionCommentsAdapter)
                        }
                    }
                }
            }
            // Dislike cycle: 0 goes to null; 1 goes to 0 and like_count drops by one because the
            // like is withdrawn; null goes to 0. A dislike on its own never changes like_count.
            binding.questionDislikeBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is QuestionCommentItem.Question) {
                        val currentState = item.question.activity.like_selected

                        // Like button states:
                        //      null: No interaction
                        //      1: Liked
                        //      0: Disliked
                        // This button only handles the like state and the dislike button only handles the dislike.
                        when (currentState) {
                            0 -> { // Disliked, set back to no interaction
                                item.question.activity.setLike_selected(null)
                            }
                            1 -> { // Liked, dislike the question and reduce like_count
                                item.question.activity.setLike_selected(0)
                                item.question.like_count--
                            }
                            else -> { // No interaction, dislike the question
                                item.question.activity.setLike_selected(0)
                            }
                        }
                        // Notify the adapter to refresh the UI
                        notifyItemChanged(position, Unit)
                        // The icon pops after the rebind is queued, and the server call is
                        // reported last.
                        animateLikeBtn(binding.questionDislikeBtn)
                        listener.dislikeQuestionBtnClick(item.question.id)
                    }
                }
            }
            binding.questionSettings.setOnClickListener { view ->
                val position = bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is QuestionCommentItem.Question) {
                        // Position and adapter are passed as null from this screen.
                        listener.openQuestionSettings(item.question, null, null)
                    }
                }
            }
            // A long press copies the post's status text, the same text shown in the title, to the
            // clipboard under the label "Post Title". Returning true consumes the press; false
            // lets it pass on when no question is bound.
            binding.questionTitle.setOnLongClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is QuestionCommentItem.Question) {
                        val clipboard: ClipboardManager = binding.questionTitle.context?.getSystemService(
                            Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val quesText = item.question.status
                        val clip = ClipData.newPlainText("Post Title", quesText)
                        clipboard.setPrimaryClip(clip)
                        true
                    }else{false}
                }else{false}
            }


            // Posts without a space open the author's profile instead, which matches the
            // "Followers Only" label that bind shows for them.
            binding.questionSpaceContainer.setOnClickListener { view ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is QuestionCommentItem.Question) {
                        val space: Space? = item.question.space
                        if (space != null) {
                            listener.navigateToSpace(space.id)
                        } else {
                            listener.navigateToAuthorProfile(item.question.author.id)
                        }
                    }
                }
            }

            binding.postThumbnail.setOnClickListener { view ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is QuestionCommentItem.Question) {

                        val isQuestion = item.question.is_question()
                        val thumbnail = item.question.thumbnail
                        val gifThumbnail = item.question.gif_thumbnail

                        // Enlarging applies only to posts that are not questions and have a
                        // thumbnail, and the static thumbnail wins when both exist. The outer
                        // condition guarantees gifThumbnail is non-null whenever thumbnail is
                        // null, which covers the !! below.
                        if (!isQuestion && (thumbnail != null || gifThumbnail != null)) {
                            if (thumbnail != null) {
                                listener.enlargeImage(thumbnail)
                            } else {
                                listener.enlargeImage(gifThumbnail!!)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Redraws the whole card from the question's fields. It runs on first display, on
         * recycling and after every notifyItemChanged from the handlers above, so most
         * visibilities are set in both directions rather than assumed.
         */
        fun bind(question: QuestionResponse) {
            binding.questionStatsImpressionsNumber.apply {
                // The digit list is assigned before the text so that the ticker knows which
                // characters it can roll through.
                characterLists = TickerUtils.provideNumberList()
                text = question.impressions.toString()
            }

            // The not-interested button is hidden on the viewer's own posts.
            if(question.author.current_user) {
                binding.questionNotInterestedBtn.visibility = View.GONE
            }else{
                binding.questionNotInterestedBtn.visibility = View.VISIBLE
            }

            // A post marked as not interested collapses to the undo container, which names the
            // author and loads their avatar. Otherwise the full card is shown.
            if(question.isNotInterested()){
                binding.questionCard.visibility = View.GONE
                binding.notInterestedContainer.visibility = View.VISIBLE
                binding.undoContainerReportUserBtn.text = "Report ${question.author.username}"
                //load the avatar image
                Glide.with(itemView)
                    .load(question.author.profile.avatar)
                    .error(R.drawable.default_circle_crop)
                    .placeholder(R.drawable.loading_avatar)
                    .circleCrop()
                    .into(binding.undoContainerReportUserBtnAvatar)
            }else{
                binding.questionCard.visibility = View.VISIBLE
                binding.notInterestedContainer.visibility = View.GONE
            }
            binding.questionStatsLikesNumber.characterLists = TickerUtils.provideNumberList()

            // Limits the size of the question title
            if(question.status.lines().size > 4) {
                // lines() counts lines split at newlines, not wrapped lines. A 6-line status is
                // capped at 4 lines with "see more", but a single very long line is not.
                binding.questionTitle.maxLines = 4
                binding.questionTitleSeeMore.visibility = View.VISIBLE
            }else{
                binding.questionTitleSeeMore.visibility = View.GONE
            }
            // The listener is replaced on every bind. It lifts the line cap in place, without a
            // rebind.
            binding.questionTitleSeeMore.setOnClickListener { view ->
                //hide the "see more" option
                binding.questionTitleSeeMore.visibility = View.GONE
                binding.questionTitle.maxLines = Int.MAX_VALUE
            }
            //text
            binding.questionAuthorUsername.text = question.author.username
            binding.questionDateTime.text = question.formatted_time
            // The title gets the plain status here. The trivia branch below overwrites it with the
            // prefixed, gradient version.
            binding.questionTitle.text = question.status
            binding.questionStatsLikesNumber.text = question.like_count.toString()

            // Shows the number of comments
            binding.questionStatsCommentsNumber.apply {
                characterLists = TickerUtils.provideNumberList()
                text = question.comment_count.toString()
            }
            binding.questionStatsCommentsNumber.text = question.comment_count.toString()


            // Shows if the author is verified
            if(question.author.verified){
                binding.isUserVerified.visibility = View.VISIBLE
            }else{
                binding.isUserVerified.visibility = View.GONE
            }

            // LIKE SYSTEM HAS 3 interactions: Like, Dislike, No interaction
            when(question.activity.like_selected){
                // The heart and the dislike tint are set for all three states, because a recycled
                // holder may still show another post's state. mutate() gives this button its own
                // drawable state, so the tint does not spread to other views that share the
                // resource.
                1 -> {
                    binding.questionLikeBtn.setImageResource(R.drawable.ic_filled_heart)
                    val dislikeBtn = binding.questionDislikeBtn.drawable.mutate()
                    val blackColor = ContextCompat.getColor(itemView.context, R.color.black)
                    DrawableCompat.setTint(dislikeBtn, blackColor)
                }
                0 -> {
                    //Shows dislike btn in red color
                    val dislikeBtn = binding.questionDislikeBtn.drawable.mutate()
                    val redColor = ContextCompat.getColor(itemView.context, R.color.yc_text_red)
                    DrawableCompat.setTint(dislikeBtn, redColor)
                    binding.questionLikeBtn.setImageResource(R.drawable.ic_heart)
                }
                else->{
                    binding.questionLikeBtn.setImageResource(R.drawable.ic_heart)
                    //Shows dislike btn in black color
                    val dislikeBtn = binding.questionDislikeBtn.drawable.mutate()
                    val blackColor = ContextCompat.getColor(itemView.context, R.color.black)
                    DrawableCompat.setTint(dislikeBtn, blackColor)
                }
            }


            // Load user avatar image
            Glide.with(itemView)
                .load(question.author.profile.avatar)
                .error(R.drawable.default_circle_crop)
                .placeholder(R.drawable.loading_avatar)
                .circleCrop()
                .into(binding.questionAuthorAvatar)

            // Load space avatar image
            if(question.space != null) {
                // Posts in a space show its title and thumbnail.
                binding.questionSpaceTitle.text = question.space.title
                Glide.with(itemView)
                    .load(question.space.thumbnail)
                    .error(R.drawable.default_circle_crop)
                    .placeholder(R.drawable.loading_avatar)
                    .circleCrop()
                    .into(binding.questionSpaceThumbnail)
            }else{
                // Posts without a space get a fixed label and the follower icon. The icon goes
                // through Glide too, so it replaces any space thumbnail a recycled holder still
                // shows.
                binding.questionSpaceTitle.text = "Followers Only"
                Glide.with(itemView)
                    .load(R.drawable.notification_follower_icon)
                    .placeholder(R.drawable.loading_avatar)
                    .circleCrop()
                    .into(binding.questionSpaceThumbnail)
            }

            // This changes the design of the card depending on the type of post:
            //          => Question
            //          => Trivia
            //          => Any other post
            when {
                // Three layouts: a two-choice question, a trivia quiz or a plain post. Each branch
                // shows its own elements and hides most of the others.
                question.is_question() -> {
                    //Shows votes on question stats
                    binding.questionStatsVotesNumber.apply {
                        characterLists = TickerUtils.provideNumberList()
                        visible(binding.questionStatsVotesContainer, true)
                        text = question.total_votes.toString()
                    }
                    binding.questionStatsVotesText.text = "Votes"

                    // UI
                    visible(binding.questionChoiceImgA, true)
                    visible(binding.questionChoiceImgB, true)
                    visible(binding.questionChoiceA, true)
                    visible(binding.questionChoiceB, true)
                    visible(binding.postThumbnail, false)
                    visible(binding.seeResultsButton, false)

                    // QUIZZES
                    visible(binding.quizStatusText, false)
                    visible(binding.startQuizButton, false)
                    visible(binding.quizThumbnail, false)

                    // Any exception from the casts, the index access, !! or parseColor while the
                    // choices are built ends this block early, and the remaining choice views keep
                    // whatever they showed before.
                    try{
                        // Loading the choices texts
                        binding.questionChoiceA.text = (question.choices[0] as Choice).choice
                        binding.questionChoiceB.text = (question.choices[1] as Choice).choice

                        // Loading the choices thumbnails
                        if((question.choices[0] as Choice).choiceimage != null) {
                            // Choice A alone decides whether images or color covers are used, and
                            // that decision is then applied to both choices.
                            Glide.with(itemView)
                                .load((question.choices[0] as Choice).choiceimage?.img)
                                .placeholder(R.drawable.loading_question_rectangle)
                                .into(binding.questionChoiceImgA)
                            Glide.with(itemView)
                                .load((question.choices[1] as Choice).choiceimage?.img)
                                .placeholder(R.drawable.loading_question_rectangle)
                                .into(binding.questionChoiceImgB)
                        }else{
                            // Without images, each choice shows the choice_cover drawable tinted
                            // with its cover color string. SRC_ATOP paints the color over the
                            // drawable's opaque pixels only, and mutate() keeps the two tints
                            // apart.
                            val drawableChoiceA = ContextCompat.getDrawable(binding.questionChoiceImgA.context, R.drawable.choice_cover)!!.mutate()
                            drawableChoiceA.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                Color.parseColor((question.choices[0] as Choice).choicecover!!.cover.cover), BlendModeCompat.SRC_ATOP))
                            val drawableChoiceB = ContextCompat.getDrawable(binding.questionChoiceImgB.context, R.drawable.choice_cover)!!.mutate()
                            drawableChoiceB.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                Color.parseColor((question.choices[1] as Choice).choicecover!!.cover.cover), BlendModeCompat.SRC_ATOP))

                            // Set the customized drawable to the ImageView
                            binding.questionChoiceImgA.setImageDrawable(drawableChoiceA)
                            binding.questionChoiceImgB.setImageDrawable(drawableChoiceB)
                        }

                        // Loading the choices stats
                        if(question.activity.choice_selected != null){
                            // Results are revealed only after this user has voted.
                            binding.questionChoiceAStats.visibility = View.VISIBLE
                            binding.questionChoiceBStats.visibility = View.VISIBLE
                            // Percent is votes / total × 100, rounded. For example, 3 of 8 votes
                            // gives 37.5 and shows "38%", while B's 5 of 8 gives 62.5 and shows
                            // "63%", so the pair can add up to 101.
                            binding.questionChoiceAStats.text = ((((question.choices[0] as Choice).vote_count.toFloat()/question.total_votes) * 100f).roundToInt().toString() + "%")
                            binding.questionChoiceBStats.text = ((((question.choices[1] as Choice).vote_count.toFloat()/question.total_votes) * 100f).roundToInt().toString() + "%")
                            // The check mark goes at the end of the chosen label and is cleared
                            // from the other one. Any selected id other than A's is treated as B.
                            if(question.activity.choice_selected == (question.choices[0] as Choice).id) {
                                // Loading drawable
                                val newDrawable = ContextCompat.getDrawable(binding.questionChoiceAStats.context, R.drawable.ic_selection)!!.mutate()
                                binding.questionChoiceAStats.setCompoundDrawablesWithIntrinsicBounds(null, null, newDrawable, null)
                                binding.questionChoiceBStats.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            }else{
                                // Loading drawable
                                val newDrawable = ContextCompat.getDrawable(binding.questionChoiceBStats.context, R.drawable.ic_selection)!!.mutate()
                                binding.questionChoiceBStats.setCompoundDrawablesWithIntrinsicBounds(null, null, newDrawable, null)
                                binding.questionChoiceAStats.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            }


                        }else{
                            // Hides the choices stats
                            binding.questionChoiceAStats.visibility = View.INVISIBLE
                            // INVISIBLE rather than GONE keeps the labels measured, which gives
                            // animateChoice a real width on the first vote.
                            binding.questionChoiceBStats.visibility = View.INVISIBLE
                            binding.questionChoiceAStats.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            binding.questionChoiceBStats.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                        }
                    }catch (e:Exception){

                    }

                }
                // Trivia posts replace the two fixed choices with a list built from all choices,
                // and show the player's result when one exists.
                question.is_trivia() -> { // QUIZ MODE
                    /*CHOICES*/
                    visible(binding.questionChoiceImgA, false)
                    visible(binding.questionChoiceImgB, false)
                    visible(binding.questionChoiceA, false)
                    visible(binding.questionChoiceB, false)
                    visible(binding.questionChoiceAStats, false)
                    visible(binding.questionChoiceBStats, false)

                    /*TOP STATS*/
                    visible(binding.questionStatsVotesContainer, true)

                    /*BOTTOM BUTTONS*/
                    visible(binding.seeResultsButton, false)

                    /* OTHER ELEMENTS */
                    visible(binding.postThumbnail, false)
                    visible(binding.quizChoicesContainer, true)

                    /* QUIZ POST ELEMENTS*/
                    visible(binding.startQuizButton, false)

                    // Result text is chosen in this order: disqualified, then out of time, then
                    // is_correct() returning false; anything else gets the congratulation in
                    // green.
                    if(question.quiz_play_data != null) { // Turn on display-result text so that the user knows that they won already OR LOST
                        visible(binding.quizStatusText, true)
                        if(question.quiz_play_data.disqualified == true){ // Disqualified
                            binding.quizStatusText.text = "You were disqualified."
                        } else if(question.quiz_play_data.out_of_time == true){ // Out of time
                            binding.quizStatusText.text = "You were out of time."
                        } else if(question.quiz_play_data.is_correct() == false) { // Wrong answer
                            binding.quizStatusText.text = "Wrong answer provided."
                        }else{ // Correct answer
                            binding.quizStatusText.text = "Congratulations! You got the right answer!"
                            binding.quizStatusText.setTextColor(Color.parseColor("#00CE7D"))
                        }
                    }else{
                        visible(binding.quizStatusText, false)
                    }

                    binding.questionTitle.apply {
                        // The title becomes "Quiz: " followed by the status, and only the prefix
                        // is drawn with the gradient.
                        applyGradientPrefix(this, "Quiz: ", question.status, quizGradientShader)
                    }


                    /* QUIZ IMAGE THUMBNAIL*/
                    // Add quiz image
                    if(question.thumbnail != null) {
                        // The quiz image uses only the static thumbnail; gif_thumbnail plays no
                        // part in this branch.
                        visible(binding.quizThumbnail, true)
                        Glide.with(itemView)
                            .load(question.thumbnail)
                            .placeholder(R.drawable.post_gif_loading)
                            .into(binding.quizThumbnail)
                    }else{
                        visible(binding.quizThumbnail, false)
                    }

                    /* QUIZ Choices */
                    // Remove previous quiz views
                    binding.quizChoicesContainer.removeAllViews()
                    // The container is cleared first because a recycled holder still carries the
                    // previous quiz's rows. Then one item_quiz_choice row is inflated for each
                    // choice.
                    val inflater = LayoutInflater.from(binding.quizChoicesContainer.context)

                    // Dynamically add quiz choices
                    (question.choices as List<Choice>).forEach { choice ->
                        val quizItemView = inflater.inflate(R.layout.item_quiz_choice, binding.quizChoicesContainer, false)

                        // Set choice text
                        val choiceTextView = quizItemView.findViewById<TextView>(R.id.quizChoiceText)
                        choiceTextView.text = choice.choice

                        // Change Color of button if the user decided to press it
                        if(question.activity.choice_selected == choice.id && question.quiz_play_data!!.is_correct() == false) { // Wrong answer glow
                            // The choice the user picked gets a red background when the result is
                            // wrong. The correct choice then gets green, and since green is
                            // applied second, it is what shows if one choice matches both.
                            quizItemView.setBackgroundResource(R.drawable.rounded_shadow_red_selected)
                        }
                        if(choice.is_correct()){ // Show the correct choice in green
                            quizItemView.setBackgroundResource(R.drawable.rounded_shadow_green_selected)
                        }

                        // Add to container
                        binding.quizChoicesContainer.addView(quizItemView)
                    }


                    /*TOP STATS*/
                    binding.questionStatsVotesNumber.apply {
                        // For trivia the shared counter shows total_votes and is relabeled
                        // "Plays".
                        characterLists = TickerUtils.provideNumberList()
                        text = question.total_votes.toString()
                    }
                    binding.questionStatsVotesText.text = "Plays"

                }
                else -> {

                    // Plain posts hide the vote counter and every choice and quiz element, leaving
                    // only the optional media thumbnail.
                    visible(binding.questionStatsVotesContainer, false)
                    visible(binding.questionChoiceImgA, false)
                    visible(binding.questionChoiceImgB, false)
                    visible(binding.questionChoiceA, false)
                    visible(binding.questionChoiceB, false)
                    visible(binding.questionChoiceAStats, false)
                    visible(binding.questionChoiceBStats, false)
                    visible(binding.seeResultsButton, false)
                    visible(binding.quizStatusText, false)
                    visible(binding.quizThumbnail, false)
                    visible(binding.startQuizButton, false)

                    if(question.thumbnail != null || question.gif_thumbnail != null){
                        visible(binding.postThumbnail, true)
                        if(question.thumbnail != null) {
                            // The static thumbnail takes priority over the GIF. A CustomTarget
                            // receives the drawable and sets it on the view directly;
                            // onLoadCleared leaves the view unchanged.
                            Glide.with(itemView)
                                .asDrawable()
                                .load(question.thumbnail)
                                .placeholder(R.drawable.post_gif_loading)
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        binding.postThumbnail.setImageDrawable(resource)
                                    }
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        // Handle cleanup if needed
                                    }
                                })
                        }else{
                            Glide.with(itemView)
                                .asGif()
                                .load(question.gif_thumbnail)
                                .placeholder(R.drawable.post_gif_loading)
                                .into(object : CustomTarget<GifDrawable>() {
                                    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                                        binding.postThumbnail.setImageDrawable(resource)
                                        // A GifDrawable delivered to a custom target does not
                                        // animate on its own, so it is started here once it has
                                        // been set.
                                        resource.start()
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                })
                        }
                    }else{
                        visible(binding.postThumbnail, false)
                    }
                }
            }
        }
    }

    /**
     * Called by the listener once a bookmark has been added, with the position it received through
     * openBookmarks. If that position now holds another item type, nothing changes.
     */
    fun updateBookmarkStatus(position: Int) {
        val item = getItem(position)
        if (item is QuestionCommentItem.Question) {
            item.question.set_bookmarked(true)
            notifyItemChanged(position, Unit)
        }
    }

    /**
     * A span that draws its characters with the given shader instead of a flat color.
     * updateDrawState runs each time the spanned text is drawn.
     */
    class ShaderSpan(private val shader: Shader) : CharacterStyle() {
        override fun updateDrawState(tp: TextPaint) {
            tp.shader = shader
        }
    }

    fun applyGradientPrefix(textView: TextView, prefix: String = "Quiz: ", mainText: String, shader: Shader) {
        val fullText = prefix + mainText
        val spannable = SpannableString(fullText)
        // Example: prefix "Quiz: " (length 6) plus status "Best?" gives "Quiz: Best?", with the
        // span on indices 0 to 5. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
        // the span.
        spannable.setSpan(
            ShaderSpan(shader),
            0,
            prefix.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * A row that shows only the comment count carried by the warning item.
     */
    inner class CommentWarningViewHolder(private val binding: CommentWarningBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(warning: QuestionCommentItem.CommentsWarning) {
            binding.numOfComments.text = warning.numComments.toString()
        }
    }

    /**
     * Holder for one comment row. As in the post holder, listeners are set once in init and
     * resolve the comment by position when they fire.
     */
    inner class CommentsViewHolder(private val binding: ItemCommentsBinding): RecyclerView.ViewHolder(binding.root) {

        private val helperFunction = HelperFunctions()
        /**
         * The horizontal padding comes from toDips(10f, ...). It is computed once per holder and
         * applied in init, not on every bind.
         */
        private val containerPadding = helperFunction.toDips(10f, binding.root.resources)
        init {
            binding.itemCommentContainer.setPadding(containerPadding, 0, containerPadding, 0)

            // A long press opens the comment settings with the comment id, whether the comment
            // belongs to the viewer, its position and this adapter. It returns false when no
            // comment is bound, so the press is not consumed.
            binding.root.setOnLongClickListener {              // Shows the settings for the comment
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is QuestionCommentItem.Comment) {
                        listener.showCommentSettings(item.comment.id, item.comment.current_user, position, this@QuestionCommentsAdapter )
                        true
                    }else{ false }
                }else{ false }
            }

            // Tapping the reply count hands the whole comment to the listener, not only its id.
            binding.commentNumberOfReplies.setOnClickListener { view ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is QuestionCommentItem.Comment) {
                        listener.commentClick(item.comment)
                    }
                }
            }


            binding.commentReplyBtn.setOnClickListener { view ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is QuestionCommentItem.Comment) {
                        listener.replyToComment(item.comment)
                    }
                }
            }

            // A long press on the like area opens the list of likers. It consumes the press
            // whenever the holder has a position, even if the bound item is not a comment.
            binding.commentLikeMetaContainer.setOnLongClickListener { view ->
                val position = bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION){
                    val item = getItem(position)
                    if(item is QuestionCommentItem.Comment) {
                        listener.navigateToCommentLikes(item.comment.id, item.comment.upvotes)
                    }
                    true
                }else{ false }
            }

            binding.commentAuthorAvatar.setOnClickListener {
                val position = bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION){
                    val item = getItem(position)
                    if(item is QuestionCommentItem.Comment) {
                        listener.profileAvatarClick(item.comment.user)
                    }
                }
            }

            binding.commentAuthorUsername.setOnClickListener {
                val position = bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION){
                    val item = getItem(position)
                    if(item is QuestionCommentItem.Comment) {
                        listener.profileAvatarClick(item.comment.user)
                    }
                }
            }
            // A tap toggles the like: true goes to null with upvotes minus one, and anything else
            // goes to true with upvotes plus one. For example, 4 upvotes becomes 5 on the first
            // tap and 4 again on the next. The local change and the rebind come before the
            // listener call.
            binding.commentLikeMetaContainer.setOnClickListener { view ->
                val position = bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is QuestionCommentItem.Comment) {
                        if(item.comment.like_selected == true) {
                            item.comment.setLike_selected(null)
                            item.comment.setUpvotes(item.comment.upvotes - 1)
                        }else{
                            item.comment.setLike_selected(true)
                            item.comment.setUpvotes(item.comment.upvotes + 1)
                        }
                        notifyItemChanged(position, Unit)

                        binding.commentLikeBtnContainer.likeAnimation()

                        listener.likeComment(item.comment.id)
                    }
                }
            }
        }

        /**
         * Binds one comment, either as text with truncation or, when the text field is null, as a
         * GIF.
         */
        fun bind(comment: CommentsResponse) {
            if(comment.comment != null) { // If the user wrote a text comment
                visible(binding.commentGifCardContainer, false)
                visible(binding.commentAuthorComment, true)
                // TRUNCATE WHAT'S NEEDED

                // Comments with more than 4 lines or 275 characters get cut.
                val commentLengthTooLarge = comment.comment.lines().size > 4
                // Line count is checked first. More than 4 newline-separated lines keeps the full
                // text but caps the view at 4 lines. Otherwise, text over 275 characters is cut to
                // its first 275, so a 300-character single line shows characters 0 to 274. In both
                // cases "see more" appears.
                if (comment.comment.length > 275 || commentLengthTooLarge){
                    // make it a "see more" option.
                    if(commentLengthTooLarge) {
                        binding.commentAuthorComment.text = comment.comment
                        binding.commentAuthorComment.maxLines = 4
                    }else{ // Character limit
                        binding.commentAuthorComment.maxLines = Int.MAX_VALUE
                        binding.commentAuthorComment.text = comment.comment.substring(0, 275)
                    }
                    binding.commentAuthorCommentSeeMore.visibility = View.VISIBLE
                }else {
                    binding.commentAuthorComment.text = comment.comment
                    binding.commentAuthorCommentSeeMore.visibility = View.GONE
                    binding.commentAuthorComment.maxLines = Int.MAX_VALUE
                }

                // If the user wants to read it, allow them to
                binding.commentAuthorCommentSeeMore.setOnClickListener { view ->
                    binding.commentAuthorCommentSeeMore.visibility = View.GONE
                    // The see-more tap restores the full text and lifts the line cap in place,
                    // without a rebind. The listener is set again on every bind with that bind's
                    // comment.
                    binding.commentAuthorComment.maxLines = Int.MAX_VALUE
                    binding.commentAuthorComment.text = comment.comment
                }
            }else{ // If the user has uploaded a GIF
                // GIF comments hide the text and the see-more link, then load gif_url into the
                // card.
                visible(binding.commentAuthorComment, false)
                visible(binding.commentAuthorCommentSeeMore, false)
                visible(binding.commentGifCardContainer, true)
                Glide.with(itemView)
                    .load(comment.gif_url)
                    .placeholder(R.drawable.post_gif_loading)
                    .into(binding.commentGifImageView)
            }

            binding.commentAuthorUsername.text = comment.author.username
            binding.commentDate.text = comment.formatted_time
            binding.commentNumberOfLikes.text = comment.upvotes.toString()

            // Shows number of replies if the comment has any
            if(comment.reply_count != 0) {
                // The reply label appears for any non-zero reply_count; for example, 1 gives "1
                // Replies".
                binding.commentNumberOfReplies.visibility = View.VISIBLE
                binding.commentNumberOfReplies.text = comment.reply_count.toString() + " Replies"
            }else{
                binding.commentNumberOfReplies.visibility = View.GONE
            }

            // Shows if the user is verified
            if(comment.author.verified) {
                binding.commentAuthorVerified.visibility = View.VISIBLE
            }else{
                binding.commentAuthorVerified.visibility = View.GONE
            }


            Glide.with(itemView)
                .load(comment.author.avatar)
                .error(R.drawable.default_circle_crop)
                .placeholder(R.drawable.loading_avatar)
                .circleCrop()
                .into(binding.commentAuthorAvatar)


            // Shows if a user likes the comment
            if(comment.like_selected == true){
                // Only an explicit true draws the filled heart. Null and false both show the empty
                // one.
                binding.commentLikeBtn.setImageResource(R.drawable.ic_comment_heart_filled)
            }else{
                binding.commentLikeBtn.setImageResource(R.drawable.ic_comment_heart)
            }

        }
    }

    /**
     * Callbacks the adapter uses for navigation and server actions. The handlers call them after
     * updating local state. Those that take a position and this adapter let the receiver act on
     * the row later, for example through updateBookmarkStatus.
     */
    interface OnItemClickListener {
        fun likeQuestionBtnClick(questionId: Int)
        fun dislikeQuestionBtnClick(questionId: Int)
        fun openQuestionSettings(post: QuestionResponse, position: Int?, adapter: QuestionAdapter?)
        fun vote(choiceId: Int, postId: Int)
        fun navigateToAuthorProfile(authorId: Int)
        fun navigateToSpace(spaceId: Int)
        fun shareQuestion(postId: Int, slug: String)
        fun enlargeImage(thumbnailPath: String)
        fun navigateToQuestionLikes(questionId: Int, likesCount: Int)
        fun removeBookmark(postId: Int)
        fun openBookmarks(postId: Int, position: Int, adapter: QuestionCommentsAdapter)
        fun likeComment(commentId: Int)
        fun dislikeComment(commentId: Int)
        fun profileAvatarClick(authId: Int)
        fun showCommentSettings(commentId: Int, currentUser: Boolean, position: Int, commentsAdapter: QuestionCommentsAdapter)
        fun commentClick(clickedComment: CommentsResponse)
        fun replyToComment(commentsResponse: CommentsResponse)
        fun navigateToCommentLikes(commentId: Int, upvotes: Int)
    }
}
