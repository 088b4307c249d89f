/*
 * Feeds a paged list of mixed rows into a RecyclerView: a header with two buttons, post rows, and
 * banner-ad rows, each mapped to its own view type and holder. QuestionViewHolder draws one of
 * three post kinds: a two-choice poll, a quiz that stays blurred and locked until the user has
 * played it or wrote it, or a plain post with an optional image or GIF. Its click handlers are
 * attached once per holder and read the current item by adapter position when clicked. Many of
 * them change the shared QuestionResponse in place (votes, likes, bookmarks, hiding) and call
 * notifyItemChanged so bind redraws the row, then forward the action to OnItemClickListener.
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
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MaskFilterSpan
import android.view.View
import android.view.ViewGroup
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
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.robinhood.ticker.TickerUtils
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.ui.vibrateOnChoiceSelection
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.ItemHomeButtonsHeaderBinding
import com.zenlevia.zenlevia.databinding.ItemQuestionBinding
import com.zenlevia.zenlevia.ui.base.profile.BaseQuestionAdapter

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.math.roundToInt

/**
 * listener receives every user action from every row type. isQuestionFragment only changes how an
 * unlocked quiz is shown: when true, bind writes a status line and the choices inline; when false,
 * it shows the See Results button instead.
 */
class QuestionAdapter(
    private val listener: OnItemClickListener,
    private val isQuestionFragment: Boolean = false
) : PagingDataAdapter<QuestionList, RecyclerView.ViewHolder>(ITEM_COMPARATOR), BaseQuestionAdapter {

    /**
     * Pops the given button from nothing to slightly oversized and back to normal size. Only the
     * dislike handler calls it, passing questionDislikeBtn, after the like state has been changed
     * and the row has been scheduled for a rebind.
     */
    private fun animateLikeBtn(likeBtn: ImageView) {
        val growScaleX = ObjectAnimator.ofFloat(likeBtn, "scaleX", 0f, 1.1f)
        val growScaleY = ObjectAnimator.ofFloat(likeBtn, "scaleY", 0f, 1.1f)
        val shrinkScaleX = ObjectAnimator.ofFloat(likeBtn, "scaleX", 1.1f, 1f)
        val shrinkScaleY = ObjectAnimator.ofFloat(likeBtn, "scaleY", 1.1f, 1f)

        growScaleX.duration = 100
        growScaleY.duration = 100
        shrinkScaleX.duration = 100
        shrinkScaleY.duration = 100

        val animatorSet = AnimatorSet()

        // In the AnimatorSet builder, with() starts growScaleY together with growScaleX, and each
        // before() queues a shrink animator to start once growScaleX ends. Both axes therefore
        // grow together and then shrink together.
        animatorSet.play(growScaleX).with(growScaleY).before(shrinkScaleX).before(shrinkScaleY)
        // AnimatorSet.setDuration applies its value to every child animator, replacing the 100 ms
        // set above. Each grow step and each shrink step then lasts 200 ms.
        animatorSet.duration = 200 // Total animation duration
        animatorSet.start()
    }

    /**
     * Slides a stats label in horizontally from an offset of twice its own width back to where it
     * rests. The sign of isBeingSelected picks the side: -1 starts to the left, 1 starts to the
     * right.
     */
    private fun animateChoice(choice: TextView, isBeingSelected: Int) {
        // Type 0 is Animation.ABSOLUTE, so these values are pixels. Example: with a label 120 px
        // wide and isBeingSelected = -1, the label starts at x = -240 px and ends at 0 after 100
        // ms; the Y values stay 0.
        val animation1 = TranslateAnimation(
            0, isBeingSelected.toFloat() * choice.width * 2,
            0, 0.toFloat(),
            0, 0.toFloat(),
            0, 0.toFloat()
        )
        animation1.duration = 100

        // false means the set does not share one interpolator, so the single translate keeps its
        // own. The set only wraps that one animation.
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(animation1)

        choice.startAnimation(animationSet)
    }

    companion object {
        /**
         * These values link getItemViewType to onCreateViewHolder. A row's type must map to the
         * same holder class that onBindViewHolder later checks for.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_QUESTION = 1
        private const val VIEW_TYPE_ADMOB = 2
        
        /**
         * DiffUtil compares old and new pages with this callback to decide which rows to move,
         * keep, or rebind.
         */
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<QuestionList>() {
            override fun areItemsTheSame(
                oldItem: QuestionList,
                newItem: QuestionList
            ): Boolean {
                return when {
                    // Two post rows count as the same item when their server ids match, even if
                    // the objects differ. The header and ad rows have no id, so they fall back to
                    // equality.
                    oldItem is QuestionList.QuestionItem && newItem is QuestionList.QuestionItem -> 
                        oldItem.questionResponse.id == newItem.questionResponse.id
                    else -> oldItem == newItem
                }
            }

            // Called only for pairs that areItemsTheSame accepted. Whether a changed field
            // triggers a rebind depends on how QuestionList and its payload define equals.
            override fun areContentsTheSame(
                oldItem: QuestionList,
                newItem: QuestionList
            ): Boolean =
                oldItem == newItem
        }

        /**
         * A single shader shared by every row. It runs from (0,0) to (200,50) in the text's
         * drawing coordinates, with CLAMP holding the end colours past those points. It lines up
         * with the title only because both gradient helpers place the prefix at character 0.
         */
        val quizGradientShader = LinearGradient(
            0f, 0f, 200f, 50f,
            intArrayOf(Color.parseColor("#FF00FF"), Color.parseColor("#00FFFF")),
            null, Shader.TileMode.CLAMP
        )
    }

    /**
     * Inflates the layout for the type that getItemViewType returned. Each binding is inflated
     * with attachToParent false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemHomeButtonsHeaderBinding.inflate(
                    android.view.LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ButtonsHeaderViewHolder(binding)
            }
            VIEW_TYPE_QUESTION -> {
                val binding = ItemQuestionBinding.inflate(
                    android.view.LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                QuestionViewHolder(binding)
            }
            VIEW_TYPE_ADMOB -> {
                // The banner layout's root view must itself be an AdView, or this cast throws
                // ClassCastException.
                val adView = android.view.LayoutInflater.from(parent.context)
                    .inflate(R.layout.admob_banner, parent, false) as com.google.android.gms.ads.AdView
                AdMobViewHolder(adView)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * Dispatches on the holder's class instead of the view type. The branches depend on
     * onCreateViewHolder having built the matching holder for each type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ButtonsHeaderViewHolder -> holder.bind()
            is QuestionViewHolder -> {
                // The cast is safe only because getItemViewType sent this position to a
                // QuestionViewHolder.
                val questionItem = getItem(position) as QuestionList.QuestionItem
                holder.bind(questionItem.questionResponse)
            }
            is AdMobViewHolder -> {
                // Load AdMob ad
                val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
                // A new ad request is issued on every bind of an ad row, including each time a
                // recycled ad row comes back on screen.
                holder.adView.loadAd(adRequest)
            }
            else -> throw IllegalArgumentException("Unknown view type: ${holder.itemViewType}")
        }
    }

    /**
     * PagingDataAdapter.getItem returns null for a placeholder. A null item matches none of the is
     * checks and falls to the else branch, which throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is QuestionList.ButtonsHeaderItem -> VIEW_TYPE_HEADER
            is QuestionList.QuestionItem -> VIEW_TYPE_QUESTION
            is QuestionList.AdItem -> VIEW_TYPE_ADMOB
            else -> throw IllegalArgumentException("Unknown view type at position: $position")
        }
    }

    /**
     * Callbacks for every action a row can trigger. The adapter changes its own in-memory item
     * state first where needed; persisting the change or navigating is left to the implementer.
     */
    interface OnItemClickListener {
        fun vote(choiceId: Int, postId: Int)
        fun reportPost(questionId: Int)
        fun reportAuthor(userId: Int)
        fun dislikeQuestionBtnClick(questionId: Int)
        fun likeQuestionBtnClick(questionId: Int)
        /**
         * Receives the row position and this adapter so the implementer can later pass that
         * position to updateBookmarkStatus, which marks the row as bookmarked.
         */
        fun openBookmarks(
            postId: Int,
            position: Int,
            adapter: QuestionAdapter
        )

        fun removeBookmark(postId: Int)
        fun enlargeImage(thumbnailPath: String)
        fun navigateToQuestion(questionId: Int, commentId: String?)
        fun navigateToComments(questionId: Int, commentId: Int?)
        fun navigateToAuthorProfile(authorId: Int)
        fun navigateToQuestionLikes(questionId: Int, likesCount: Int)
        fun shareQuestion(postId: Int, slug: String)
        fun navigateToSpace(spaceId: Int)
        fun navigateToLeaderboard()
        fun navigateToQuizzes()
        fun startQuiz(postId: Int)
        fun showTriviaSnackBar()
        /**
         * Gets the live QuestionResponse object, not a copy made by this adapter, along with its
         * position and this adapter.
         */
        fun openQuestionSettings(post : QuestionResponse, position: Int, adapter: QuestionAdapter)
        fun togglePostNotInterested(postId: Int)
    }

    /**
     * Paints the characters in its range with the given shader instead of a flat colour. Shader
     * coordinates follow the text's drawing origin, not the start of the span.
     */
    class ShaderSpan(private val shader: Shader) : CharacterStyle() {
        override fun updateDrawState(tp: android.text.TextPaint) {
            tp.shader = shader
        }
    }

    /**
     * Builds prefix + mainText and paints only the prefix with the gradient. Example: mainText
     * "Best pizza?" becomes "Quiz: Best pizza?" with the shader on characters 0 to 5.
     */
    fun applyGradientPrefix(
        textView: TextView,
        prefix: String = "Quiz: ",
        mainText: String,
        shader: Shader
    ) {
        val fullText = prefix + mainText
        val spannable = SpannableString(fullText)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // edge of the prefix.
        spannable.setSpan(ShaderSpan(shader), 0, prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Shows a locked quiz title: a gradient prefix, the first 30% of fullText left sharp, and the
     * rest blurred. Example: a 30-character title keeps (30 × 0.3).toInt() = 9 characters
     * readable. With "Quiz: " (6 characters), the blur then covers indices 15 to 36. A 3-character
     * title gives 0.9, which truncates to 0 and is raised to 1. An empty title keeps nothing
     * readable and gets no blur span.
     */
    fun applyGradientBlurredText(
        textView: TextView,
        fullText: String,
        prefix: String = "Quiz: ",
        shader: Shader
    ) {
        // The first 30% of the main text stays readable, the rest is blurred
        val visibleCount = (fullText.length * 0.3).toInt().coerceAtLeast(1)
        val visiblePart = fullText.take(visibleCount)
        val blurredPart = fullText.drop(visibleCount)

        val combined = prefix + fullText
        val spannable = SpannableString(combined)
        val prefixEnd = prefix.length
        // Index in the combined string where the blur begins: the prefix length plus the number of
        // characters left readable.
        val blurStart = prefixEnd + visiblePart.length

        // Apply gradient to the prefix
        spannable.setSpan(
            object : CharacterStyle() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.shader = shader
                }
            },
            0,
            prefixEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Apply blur to the main text after the readable part
        if (blurredPart.isNotEmpty()) {
            // Blurs with a 40 px radius from blurStart to the end of the combined text. The span
            // is skipped when nothing is left to blur, so no empty span is added.
            spannable.setSpan(
                MaskFilterSpan(BlurMaskFilter(40f, BlurMaskFilter.Blur.NORMAL)),
                blurStart,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The blur mask filter is set on the text paint. The view is switched to a software layer
        // so that filter is drawn; hardware-accelerated drawing may not apply it.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        textView.setText(spannable)
    }

    /**
     * Called from outside after a bookmark is added through openBookmarks. Positions that do not
     * hold a post are ignored. It only sets the flag to true; removal is done by the bookmark
     * button handler.
     */
    fun updateBookmarkStatus(position: Int) {
        (getItem(position) as? QuestionList.QuestionItem)?.let { questionItem ->
            questionItem.questionResponse.is_bookmarked = true
            // The payload goes to onBindViewHolder, and this adapter does not override the payload
            // overload of it, so the row is fully rebound. An item animator such as
            // DefaultItemAnimator can reuse the same holder for a change that carries a payload,
            // instead of cross-fading a copy.
            notifyItemChanged(position, Unit)
        }
    }

    /**
     * Listeners are reattached on every bind. They capture only the adapter's listener, not any
     * item data.
     */
    inner class ButtonsHeaderViewHolder(private val binding: ItemHomeButtonsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.btnLeft.setOnClickListener {
                listener.navigateToQuizzes()
            }

            binding.btnRight.setOnClickListener {
                listener.navigateToLeaderboard()
            }
        }
    }

    inner class AdMobViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById checks itemView itself before its children, so this finds the root AdView
         * when the root carries the ad_view id.
         */
        val adView: com.google.android.gms.ads.AdView = itemView.findViewById(R.id.ad_view)
    }

    /**
     * Holds one post row. The click handlers below are set once per holder, while bind refreshes
     * the content every time the holder is reused for another item.
     */
    inner class QuestionViewHolder(val binding: ItemQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured from the freshly inflated layout before bind can change it. A recycled holder
         * that showed the green success text can then get its original colours back.
         */
        private val defaultQuizStatusColors = binding.quizStatusText.textColors

        /**
         * Each handler looks up the item at click time through bindingAdapterPosition instead of
         * capturing it in bind, so after recycling it acts on the row currently shown.
         */
        init {

            binding.seeResultsButton.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the row is being removed or an
                // adapter update is pending. The click is then dropped instead of acting on the
                // wrong item.
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    val questionResponse = item.questionResponse
                    // For quiz posts, check if user has completed the quiz or is the author
                    if (questionResponse.is_trivia &&
                        questionResponse.quiz_play_data == null &&
                        !questionResponse.author.current_user) {
                        // User hasn't attempted quiz yet - don't navigate
                        return@setOnClickListener
                    }
                    // The null comment id asks for the post itself without pointing at a
                    // particular comment.
                    listener.navigateToQuestion(questionResponse.id, null)
                }
            }

            // Copies the post's text to the clipboard on long press. Returning true consumes the
            // press; returning false lets other long-click handling run.
            binding.questionTitle.setOnLongClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnLongClickListener false
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    val questionResponse = item.questionResponse
                    // Check if this is a quiz that hasn't been completed by a non-author
                    if (questionResponse.is_trivia &&
                        questionResponse.quiz_play_data == null &&
                        !questionResponse.author.current_user) {
                        // User hasn't attempted quiz yet - prevent copying
                        return@setOnLongClickListener false
                    }
                    val clipboard =
                        binding.questionTitle.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the plain status string, not the on-screen spannable, so neither the
                    // "Quiz: " prefix nor the blur ends up in the clipboard.
                    val clip = ClipData.newPlainText("Post Title", questionResponse.status)
                    clipboard.setPrimaryClip(clip)
                    return@setOnLongClickListener true
                }
                false
            }

            // Same lock check as the See Results button. A locked quiz shows the trivia snackbar
            // instead of opening comments.
            binding.questionCommentBtn.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    val questionResponse = item.questionResponse
                    if (questionResponse.is_trivia &&
                        questionResponse.quiz_play_data == null &&
                        !questionResponse.author.current_user) {
                        listener.showTriviaSnackBar()
                    } else
                        listener.navigateToComments(questionResponse.id, null)
                }
            }

            // Behaves the same as the comment button, so tapping the comment count or the comment
            // icon leads to the same place.
            binding.questionStatsCommentsContainer.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    val questionResponse = item.questionResponse
                    if (questionResponse.is_trivia &&
                        questionResponse.quiz_play_data == null &&
                        !questionResponse.author.current_user) {
                        listener.showTriviaSnackBar()
                    } else
                        listener.navigateToComments(questionResponse.id, null)
                }
            }

            // Both the avatar and the username open the author's profile by author id.
            binding.questionAuthorAvatar.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    listener.navigateToAuthorProfile(item.questionResponse.author.id)
                }
            }

            binding.questionAuthorUsername.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    listener.navigateToAuthorProfile(item.questionResponse.author.id)
                }
            }

            binding.questionStatsLikesContainer.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    // Passes the current local like_count, which already includes any like or
                    // unlike this adapter applied before the server confirmed it.
                    listener.navigateToQuestionLikes(item.questionResponse.id, item.questionResponse.like_count)
                }
            }

            binding.questionShareBtn.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    // Both the id and the slug go to the listener, which uses them to build the
                    // shared link or message.
                    listener.shareQuestion(item.questionResponse.id, item.questionResponse.slug)
                }
            }

            // Votes for the first choice. The vote count is updated locally before the server call
            // so the percentages appear at once.
            binding.questionChoiceImgA.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    // A vote is taken only while no choice is selected. Once choice_selected is
                    // set, later taps on either image do nothing, so a vote cannot be changed from
                    // this row.
                    if (item.questionResponse.activity.choice_selected == null) {
                        vibrateOnChoiceSelection(binding.questionChoiceImgA.context)
                        item.questionResponse.activity.choice_selected =
                            item.questionResponse.choices[0].id
                        // Example: with A at 3, B at 5 and 8 votes in total, tapping A gives A 4,
                        // B 5 and a total of 9. The rebind then shows 44% and 56%.
                        item.questionResponse.choices[0].vote_count += 1
                        item.questionResponse.total_votes += 1
                        // notifyItemChanged only schedules the rebind. The slide animations start
                        // now on the current stats labels, which the rebind then fills with
                        // percentages and makes visible.
                        notifyItemChanged(position, Unit)
                        // Trigger animations for choice order change
                        animateChoice(binding.questionChoiceAStats, -1) // Move left
                        animateChoice(binding.questionChoiceBStats, 1)  // Move right
                        listener.vote(
                            item.questionResponse.choices[0].id,
                            item.questionResponse.id,
                        )
                    }
                }
            }

            // Mirror of the first-choice handler for index 1. It starts the same pair of slide
            // animations, just in the other order.
            binding.questionChoiceImgB.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    if (item.questionResponse.activity.choice_selected == null) {
                        vibrateOnChoiceSelection(binding.questionChoiceImgB.context)
                        item.questionResponse.activity.choice_selected =
                            item.questionResponse.choices[1].id
                        item.questionResponse.choices[1].vote_count += 1
                        item.questionResponse.total_votes += 1
                        notifyItemChanged(position, Unit)
                        // Trigger animations for choice order change
                        animateChoice(binding.questionChoiceBStats, 1)  // Move right
                        animateChoice(binding.questionChoiceAStats, -1) // Move left
                        listener.vote(
                            item.questionResponse.choices[1].id,
                            item.questionResponse.id,
                        )
                    }
                }
            }

            // Toggles the like locally, redraws the row, then reports the tap. The listener
            // receives only the id, so the server has to apply the same toggle on its side.
            binding.questionLikeBtn.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    val activity = item.questionResponse.activity

                    // like_selected is 1 for liked, 0 for disliked and null for neither.
                    // like_count counts likes only. Example: from disliked with 7 likes, tapping
                    // like gives like_selected 1 and 8 likes.
                    when (activity?.like_selected) {
                        1 -> {
                            // Already liked, unlike it
                            item.questionResponse.activity.like_selected = null
                            item.questionResponse.like_count -= 1
                        }

                        0 -> {
                            // Currently disliked, switch to like
                            item.questionResponse.activity.like_selected = 1
                            item.questionResponse.like_count += 1
                        }

                        else -> {
                            // Not liked or disliked, like it
                            item.questionResponse.activity.like_selected = 1
                            item.questionResponse.like_count += 1
                        }
                    }

                    // The redraw is requested before the listener call, so the new heart icon and
                    // count are shown no matter what the listener does.
                    notifyItemChanged(position, Unit)
                    listener.likeQuestionBtnClick(item.questionResponse.id)
                    binding.likeHeart.likeAnimation()
                }
            }

            // Removing a bookmark is done here immediately. Adding one is handed to openBookmarks,
            // which leaves is_bookmarked false until updateBookmarkStatus is called for this
            // position.
            binding.questionBookmarkBtn.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    if (item.questionResponse.is_bookmarked) {
                        item.questionResponse.is_bookmarked = false
                        listener.removeBookmark(item.questionResponse.id)
                        notifyItemChanged(position, Unit)
                    } else {
                        listener.openBookmarks(
                            item.questionResponse.id,
                            position,
                            this@QuestionAdapter
                        )
                    }
                }
            }

            // The reverse toggle to the like button. Dislikes have no counter, so like_count only
            // drops when switching from liked (1) to disliked (0). Example: liked with 10 likes
            // becomes disliked with 9 likes.
            binding.questionDislikeBtn.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    val activity = item.questionResponse.activity
                    when (activity?.like_selected) {
                        0 -> {
                            // Already disliked, remove dislike
                            item.questionResponse.activity.like_selected = null
                        }
                        1 -> {
                            // Currently liked, switch to dislike
                            item.questionResponse.activity.like_selected = 0
                            item.questionResponse.like_count -= 1
                        }
                        else -> {
                            // Not liked or disliked, dislike it
                            item.questionResponse.activity.like_selected = 0
                        }
                    }

                    notifyItemChanged(position, Unit)
                    // The pop animation runs on the dislike button itself, at the same moment the
                    // rebind is queued.
                    animateLikeBtn(binding.questionDislikeBtn)
                    listener.dislikeQuestionBtnClick(item.questionResponse.id)
                }
            }

            binding.questionSettings.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    listener.openQuestionSettings(item.questionResponse, position, this@QuestionAdapter)
                }
            }

            // Marks the post as hidden. On the rebind the card collapses into the not-interested
            // panel, which carries the undo and report buttons.
            binding.questionNotInterestedBtn.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    item.questionResponse.isNotInterested = true
                    notifyItemChanged(position, Unit)
                    listener.togglePostNotInterested(item.questionResponse.id)
                }
            }

            // Undo calls the same togglePostNotInterested callback with only the id. The direction
            // is not passed, so the receiving side must flip its own state.
            binding.undoNotInterestedBtn.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    item.questionResponse.isNotInterested = false
                    notifyItemChanged(position, Unit)
                    listener.togglePostNotInterested(item.questionResponse.id)
                }
            }

            // Despite its undo-panel name, this button only reports the post by id. It does not
            // change isNotInterested.
            binding.undoContainerReportPostBtn.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    listener.reportPost(item.questionResponse.id)
                }
            }

            // Reports the post's author by user id. Like the report-post button, it does not
            // change the row's hidden state.
            binding.reportUserLayout.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    listener.reportAuthor(item.questionResponse.author.id)
                }
            }

            binding.questionSpaceContainer.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    // A post without a space falls back to the author's profile, matching the
                    // "Followers Only" label that bind shows for such posts.
                    if (item.questionResponse.space != null) {
                        listener.navigateToSpace(item.questionResponse.space.id)
                    } else {
                        listener.navigateToAuthorProfile(item.questionResponse.author.id)
                    }
                }
            }

            binding.postThumbnail.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    val questionResponse = item.questionResponse
                    val isQuestion = questionResponse.is_question
                    val thumbnail = questionResponse.thumbnail
                    val gifThumbnail = questionResponse.gif_thumbnail

                    // Only non-question posts enlarge the image. A still thumbnail takes
                    // precedence over the GIF; the !! below is reached only when thumbnail is null
                    // and the outer check has passed, so gifThumbnail is non-null there.
                    if (!isQuestion && (thumbnail != null || gifThumbnail != null)) {
                        if (thumbnail != null) {
                            listener.enlargeImage(thumbnail)
                        } else {
                            listener.enlargeImage(gifThumbnail!!)
                        }
                    }
                }
            }

            binding.quizThumbnail.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    val questionResponse = item.questionResponse

                    // Check if the user has completed the quiz or is the author
                    if (questionResponse.quiz_play_data == null && !questionResponse.author.current_user) {
                        // User hasn't attempted quiz yet - ignore click
                        return@setOnClickListener
                    }

                    val thumbnail = questionResponse.thumbnail
                    // When the lock check passes, bind makes quizThumbnail visible only if
                    // question.thumbnail is non-null. The !! depends on that pairing.
                    listener.enlargeImage(thumbnail!!)
                }
            }

            // Available on the locked quiz view. It sends only the post id; the quiz itself runs
            // outside this adapter.
            binding.startQuizButton.setOnClickListener {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition
                } else {
                    return@setOnClickListener
                }
                val item = getItem(position)
                if (item is QuestionList.QuestionItem) {
                    listener.startQuiz(item.questionResponse.id)
                }
            }
        }

        /**
         * Redraws every part of the row from one QuestionResponse. Holders are reused, so each
         * view that one post kind changes has to be set explicitly for the others as well.
         */
        fun bind(question: QuestionResponse) {
            // Impressions
            binding.questionStatsImpressionsNumber.setCharacterLists(
                TickerUtils.provideNumberList(),
            )
            // Ticker views need a character list to roll between digits. Here the digit list is
            // set before the new count is written.
            binding.questionStatsImpressionsNumber.text = question.impressions.toString()

            // Notices
            if (question.author.current_user) {
                // The not-interested button is hidden on the user's own posts.
                binding.questionNotInterestedBtn.visibility = View.GONE
            } else {
                binding.questionNotInterestedBtn.visibility = View.VISIBLE
            }

            if (question.isNotInterested) {
                // Only visibility changes here. The rest of bind still fills the hidden card, so
                // undo shows an up-to-date card after the next rebind.
                binding.questionCard.visibility = View.GONE
                binding.notInterestedContainer.visibility = View.VISIBLE
                binding.undoContainerReportUserBtn.text = "Report ${question.author.username}"
                // Glide.with(itemView) ties the load to the view's lifecycle. Calling into() on a
                // reused ImageView cancels that view's earlier request, so a recycled row does not
                // show another post's avatar.
                Glide.with(itemView)
                    .load(question.author.profile.avatar)
                    .error(R.drawable.default_circle_crop)
                    .placeholder(R.drawable.loading_avatar)
                    .circleCrop()
                    .into(binding.undoContainerReportUserBtnAvatar)
            } else {
                binding.questionCard.visibility = View.VISIBLE
                binding.notInterestedContainer.visibility = View.GONE
            }

            // Likes
            binding.questionStatsLikesNumber.setCharacterLists(TickerUtils.provideNumberList())

            // questionTitle See More
            val lineCount = question.status.lines().size
            // Counts newline-separated lines in the raw text, not wrapped display lines. Example:
            // "a\nb\nc\nd\ne" has 5 lines, so it is cut to 4 with See More shown. A long single
            // paragraph counts as 1 line and is never cut.
            if (lineCount > 4) {
                binding.questionTitle.maxLines = 4
                binding.questionTitleSeeMore.visibility = View.VISIBLE
            } else {
                binding.questionTitle.maxLines = Int.MAX_VALUE
                binding.questionTitleSeeMore.visibility = View.GONE
            }
            // Expanding lasts only until the next bind, which runs the line count again and may
            // collapse the title.
            binding.questionTitleSeeMore.setOnClickListener {
                binding.questionTitleSeeMore.visibility = View.GONE
                binding.questionTitle.maxLines = Int.MAX_VALUE
            }

            // questionDetails
            binding.questionAuthorUsername.text = question.author.username
            binding.questionDateTime.text = question.formatted_time
            // The trivia branch below reads questionTitle.text to build the blurred title. This
            // assignment must come first so the blur starts from this post's plain status, not
            // from a previous prefixed or blurred title.
            binding.questionTitle.text = question.status
            binding.questionStatsLikesNumber.setText(question.like_count.toString())
            binding.questionStatsCommentsNumber.setCharacterLists(
                TickerUtils.provideNumberList()
            )
            binding.questionStatsCommentsNumber.text = question.comment_count.toString()
            binding.questionStatsCommentsNumber.setText(question.comment_count.toString())

            // The icon is set from the local flag, which the bookmark handlers and
            // updateBookmarkStatus change before they request a rebind.
            if (question.is_bookmarked) {
                binding.questionBookmarkBtn.setImageResource(R.drawable.round_bookmark_filled_24)
            } else {
                binding.questionBookmarkBtn.setImageResource(R.drawable.rounded_bookmark_24)
            }

            // Author isVerified
            if (question.author.verified) {
                binding.isUserVerified.visibility = View.VISIBLE
            } else {
                binding.isUserVerified.visibility = View.GONE
            }

            // Like / dislike state
            when (question.activity.like_selected) {
                // Only 1 fills the heart. The dislike icon turns red only for 0, and both other
                // states reset its tint to black so a recycled row does not keep a red tint.
                1 -> {
                    binding.questionLikeBtn.setImageResource(R.drawable.ic_filled_heart)  // Liked
                    // mutate() gives this view its own drawable state, so the tint does not spread
                    // to other views that share the same drawable resource.
                    DrawableCompat.setTint(
                        binding.questionDislikeBtn.drawable.mutate(),
                        ContextCompat.getColor(itemView.context, R.color.black)
                    )
                }
                0 -> {
                    DrawableCompat.setTint(
                        binding.questionDislikeBtn.drawable.mutate(),
                        ContextCompat.getColor(itemView.context, R.color.yc_text_red)
                    )
                    binding.questionLikeBtn.setImageResource(R.drawable.ic_heart)  // Disliked
                }
                else -> {
                    DrawableCompat.setTint(
                        binding.questionDislikeBtn.drawable.mutate(),
                        ContextCompat.getColor(itemView.context, R.color.black)
                    )
                    binding.questionLikeBtn.setImageResource(R.drawable.ic_heart)
                }
            }

            // questionAuthor
            Glide.with(itemView)
                .load(question.author.profile.avatar)
                .error(R.drawable.default_circle_crop)
                .placeholder(R.drawable.loading_avatar)
                .circleCrop()
                .into(binding.questionAuthorAvatar)

            // questionSpace
            if (question.space != null) {
                binding.questionSpaceTitle.text = question.space.title
                Glide.with(itemView)
                    .load(question.space.thumbnail)
                    .error(R.drawable.default_circle_crop)
                    .placeholder(R.drawable.loading_avatar)
                    .circleCrop()
                    .into(binding.questionSpaceThumbnail)
            } else {
                // Posts without a space show a fixed label and the followers icon, with no error
                // drawable.
                binding.questionSpaceTitle.text = "Followers Only"
                Glide.with(itemView)
                    .load(R.drawable.notification_follower_icon)
                    .placeholder(R.drawable.loading_avatar)
                    .circleCrop()
                    .into(binding.questionSpaceThumbnail)
            }

            // Handle different content types
            if (question.is_question) {
                // Regular poll question
                binding.questionStatsVotesNumber.setCharacterLists(TickerUtils.provideNumberList())
                // Polls take precedence over the trivia check. A post with both is_question and
                // is_trivia set is drawn as a poll.
                visible(binding.questionStatsVotesContainer, true)
                binding.questionStatsVotesNumber.text = question.total_votes.toString()
                binding.questionStatsVotesText.text = "Votes"

                // The quiz and image views are hidden so a holder reused from a quiz or image post
                // shows only poll content.
                visible(binding.questionChoiceImgA, true)
                visible(binding.questionChoiceImgB, true)
                visible(binding.questionChoiceA, true)
                visible(binding.questionChoiceB, true)
                visible(binding.postThumbnail, false)
                visible(binding.startQuizButton, false)
                visible(binding.quizStatusText, false)
                visible(binding.seeResultsButton, false)
                visible(binding.quizThumbnail, false)

                // Any exception in this block, such as from a missing choice, a null choicecover,
                // or a colour string that parseColor rejects, is caught here. Whatever part of the
                // poll was already set stays as it was.
                try {
                    binding.questionChoiceA.text = question.choices[0].choice
                    binding.questionChoiceB.text = question.choices[1].choice
                    // Only choice A is checked for an image. If it has one, both choices load
                    // images; otherwise both use the tinted cover drawable.
                    if (question.choices[0].choiceimage != null) {
                        Glide.with(itemView)
                            .load(question.choices[0].choiceimage?.img)
                            .placeholder(R.drawable.loading_question_rectangle)
                            .into(binding.questionChoiceImgA)
                        Glide.with(itemView)
                            .load(question.choices[1].choiceimage?.img)
                            .placeholder(R.drawable.loading_question_rectangle)
                            .into(binding.questionChoiceImgB)
                    } else {
                        val drawableA =
                            ContextCompat.getDrawable(
                                binding.questionChoiceImgA.context,
                                R.drawable.choice_cover,
                            )
                        val wrapA = drawableA!!.mutate()
                        // SRC_ATOP paints the cover colour only over the drawable's opaque pixels,
                        // keeping its shape. Each drawable is mutated first so the two tints stay
                        // separate.
                        wrapA.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.parseColor(question.choices[0].choicecover!!.cover.cover),
                            BlendModeCompat.SRC_ATOP
                        )
                        val drawableB =
                            ContextCompat.getDrawable(
                                binding.questionChoiceImgB.context,
                                R.drawable.choice_cover,
                            )
                        val wrapB = drawableB!!.mutate()
                        wrapB.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.parseColor(question.choices[1].choicecover!!.cover.cover),
                            BlendModeCompat.SRC_ATOP
                        )
                        binding.questionChoiceImgA.setImageDrawable(wrapA)
                        binding.questionChoiceImgB.setImageDrawable(wrapB)
                    }
                    // Results and the checkmark appear only after this user has voted, whether the
                    // vote came from the server data or from a tap handled above.
                    if (question.activity.choice_selected != null) {
                        binding.questionChoiceAStats.visibility = View.VISIBLE
                        binding.questionChoiceBStats.visibility = View.VISIBLE

                        // roundToInt rounds halves up, so the two values can add up to 101.
                        // Example: 3 of 8 gives 37.5, shown as 38%, and 5 of 8 gives 62.5, shown
                        // as 63%. With total_votes at 0 the division gives NaN, roundToInt throws,
                        // and the catch leaves the labels as they were.
                        binding.questionChoiceAStats.text =
                            (((question.choices[0].vote_count.toFloat() / question.total_votes) * 100).roundToInt()).toString() + "%" // Adding percentage sign for clarity
                        binding.questionChoiceBStats.text =
                            (((question.choices[1].vote_count.toFloat() / question.total_votes) * 100).roundToInt()).toString() + "%" // Adding percentage sign for clarity

                        // set checkmarks
                        when (question.activity.choice_selected) {
                            // The checkmark goes on A only when the selected id matches choice A's
                            // id. Any other selected id puts it on B.
                            question.choices[0].id -> {
                                val drawable =
                                    ContextCompat.getDrawable(
                                        binding.questionChoiceAStats.context,
                                        R.drawable.ic_selection,
                                    )
                                val wrapDrawable = drawable!!.mutate()
                                binding.questionChoiceAStats.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    wrapDrawable,
                                    null
                                )
                                binding.questionChoiceBStats.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }

                            else -> {
                                val drawable =
                                    ContextCompat.getDrawable(
                                        binding.questionChoiceBStats.context,
                                        R.drawable.ic_selection,
                                    )
                                val wrapDrawable = drawable!!.mutate()
                                binding.questionChoiceBStats.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    wrapDrawable,
                                    null
                                )
                                binding.questionChoiceAStats.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }
                        }
                    } else {
                        // INVISIBLE rather than GONE keeps the labels' space, so the poll layout
                        // does not move when results appear after a vote.
                        binding.questionChoiceAStats.visibility = View.INVISIBLE
                        binding.questionChoiceBStats.visibility = View.INVISIBLE
                        binding.questionChoiceAStats.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                        binding.questionChoiceBStats.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }
                } catch (e: Exception) {
                    // Ignore
                }
            } else if (question.is_trivia) {
                // Quiz question
                visible(binding.questionChoiceImgA, false)
                // Quizzes use the votes container to show a play count, so it is shown while the
                // poll views are hidden.
                visible(binding.questionChoiceImgB, false)
                visible(binding.questionChoiceA, false)
                visible(binding.questionChoiceB, false)
                visible(binding.questionChoiceAStats, false)
                visible(binding.questionChoiceBStats, false)
                visible(binding.postThumbnail, false)
                visible(binding.quizStatusText, false)
                visible(binding.questionStatsVotesContainer, true)

                // Show inline content if the user has played the quiz or is the author
                val hasCompletedQuiz = question.quiz_play_data?.let {
                    // The result is null only when there is no play record. A record whose three
                    // flags are all false still gives false, not null, and so counts as played
                    // below.
                    it.out_of_time == true ||
                            it.disqualified == true ||
                            it.is_correct == true
                }
                // current_user is compared with == true, so only an explicit true makes the viewer
                // the author.
                val isAuthor = question.author.current_user == true

                // Locked view: the choices are hidden, the title and thumbnail are blurred, and
                // the start button is shown. This is the same condition the click handlers in init
                // check before refusing an action.
                if (hasCompletedQuiz == null && !isAuthor) {
                    // User hasn't played the quiz and is not author - show blurred/locked content
                    visible(binding.quizChoicesContainer, false)
                    visible(binding.seeResultsButton, false)
                    visible(binding.startQuizButton, true)
                    visible(binding.quizThumbnail, true)

                    // Reads the title that was just set to question.status and rewrites it with
                    // the "Quiz: " prefix and blur.
                    applyGradientBlurredText(
                        textView = binding.questionTitle,
                        fullText = binding.questionTitle.text.toString(),
                        shader = quizGradientShader
                    )

                    val blurTransformation = BlurTransformation(
                        25, // Radius
                        3 // Sampling
                    )

                    // When there is no thumbnail, a bundled image goes through the same blur, so a
                    // locked quiz still shows a blurred picture.
                    if (question.thumbnail != null) {
                        Glide.with(itemView)
                            .load(question.thumbnail)
                            .placeholder(R.drawable.post_gif_loading)
                            .transform(blurTransformation)
                            .into(binding.quizThumbnail)
                    } else {
                        Glide.with(itemView)
                            .load(R.drawable.quiz_blurred_thumbnail)
                            .placeholder(R.drawable.post_gif_loading)
                            .transform(blurTransformation)
                            .into(binding.quizThumbnail)
                    }
                } else {
                    // User has played the quiz or is author - show full content inline
                    if (isQuestionFragment) {
                        // Status line for a quiz that was played or written by this user, shown
                        // only in the question view.
                        visible(binding.quizStatusText, true)
                        // Resets any green colour left from an earlier bind before picking this
                        // post's message.
                        binding.quizStatusText.setTextColor(defaultQuizStatusColors)

                        // The checks run in order: disqualified, then out of time, then wrong
                        // answer, with congratulations as the fallback. An author with no play
                        // record matches none of the first three (null is not false), so the
                        // author sees the congratulations line.
                        if(question.quiz_play_data?.disqualified == true)
                            binding.quizStatusText.text = "You were disqualified."
                        else if(question.quiz_play_data?.out_of_time == true)
                            binding.quizStatusText.text = "You were out of time."
                        else if(question.quiz_play_data?.is_correct == false)
                            binding.quizStatusText.text = "Wrong answer provided."
                        else {
                            binding.quizStatusText.text  = "Congratulations! You got the right answer!"
                            binding.quizStatusText.setTextColor(Color.parseColor("#00CE7D"))
                        }
                        // The container is emptied before adding views, so rebinding the same
                        // holder does not pile up duplicate choice rows.
                        binding.quizChoicesContainer.removeAllViews()
                        visible(binding.quizChoicesContainer, true)
                        val inflater = android.view.LayoutInflater.from(binding.quizChoicesContainer.context)
                        question.choices.forEachIndexed { _, choice ->
                            val quizChoiceView = inflater.inflate(
                                R.layout.item_quiz_choice,
                                binding.quizChoicesContainer,
                                false
                            )


                            // Set choice text
                            val quizChoiceText = quizChoiceView.findViewById<TextView>(R.id.quizChoiceText)
                            quizChoiceText.text = choice.choice

                            // Set initial style based on user selection and correctness
                            if (question.activity.choice_selected == choice.id && question.quiz_play_data!!.is_correct == false) {
                                // The selected wrong choice turns red. The correct-choice check
                                // runs after it, so if both were to match, the green background
                                // would win.
                                quizChoiceView.setBackgroundResource(R.drawable.rounded_shadow_red_selected)
                            }

                            // Highlight the correct choice
                            if (choice.is_correct) {
                                quizChoiceView.setBackgroundResource(R.drawable.rounded_shadow_green_selected)
                            }

                            binding.quizChoicesContainer.addView(quizChoiceView)
                        }
                    } else {
                        // Outside the question view the inline results are replaced by the See
                        // Results button, whose handler in init opens the post.
                        visible(binding.seeResultsButton, true)
                        visible(binding.quizStatusText, false)
                    }
                    visible(binding.startQuizButton, false)

                    // Unlike the locked path, the prefix is added to question.status directly with
                    // no blur, replacing the title text set earlier in bind.
                    applyGradientPrefix(
                        textView = binding.questionTitle,
                        prefix = "Quiz: ",
                        mainText = question.status,
                        shader = quizGradientShader
                    )

                    // An unlocked quiz shows its real thumbnail unblurred, or hides the view when
                    // there is none.
                    if (question.thumbnail != null) {
                        visible(binding.quizThumbnail, true)
                        Glide.with(itemView)
                            .load(question.thumbnail)
                            .placeholder(R.drawable.post_gif_loading)
                            .into(binding.quizThumbnail)
                    } else {
                        visible(binding.quizThumbnail, false)
                    }
                }

                // For quizzes total_votes is shown under the label Plays instead of Votes.
                binding.questionStatsVotesNumber.setCharacterLists(TickerUtils.provideNumberList())
                binding.questionStatsVotesNumber.text = question.total_votes.toString()
                binding.questionStatsVotesText.text = "Plays"
            } else {
                // Image post (not a question or quiz)
                visible(binding.questionStatsVotesContainer, false)
                // Plain post: every poll and quiz view is hidden, leaving only the optional image
                // or GIF.
                visible(binding.questionChoiceImgA, false)
                visible(binding.questionChoiceImgB, false)
                visible(binding.questionChoiceA, false)
                visible(binding.questionChoiceB, false)
                visible(binding.questionChoiceAStats, false)
                visible(binding.questionChoiceBStats, false)
                visible(binding.quizThumbnail, false)
                visible(binding.startQuizButton, false)
                visible(binding.seeResultsButton, false)
                visible(binding.quizStatusText, false)

                // Check if this is an image post
                if (question.thumbnail == null && question.gif_thumbnail == null) {
                    // No images - don't show postThumbnail
                    visible(binding.postThumbnail, false)
                } else {
                    // Has images - show and load postThumbnail
                    visible(binding.postThumbnail, true)

                    // A still thumbnail takes precedence over a GIF, matching the postThumbnail
                    // click handler.
                    if (question.thumbnail != null) {
                        Glide.with(itemView)
                            .asDrawable()
                            .placeholder(R.drawable.post_gif_loading)
                            .load(question.thumbnail)
                            .into(object : CustomViewTarget<ImageView, Drawable>(binding.postThumbnail) {
                                // A CustomViewTarget leaves placing the result to this code, so
                                // the drawable is set on the view by hand.
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    binding.postThumbnail.setImageDrawable(resource)
                                }

                                // A failed load changes nothing here, so the view keeps the
                                // loading placeholder Glide set.
                                override fun onLoadFailed(errorDrawable: Drawable?) {}

                                // Glide calls this when the request is cleared, for example when
                                // the view is reused for another load. The placeholder is shown so
                                // stale content does not remain.
                                override fun onResourceCleared(placeholder: Drawable?) {
                                    binding.postThumbnail.setImageDrawable(placeholder)
                                }
                            })
                    } else {
                        Glide.with(itemView)
                            .asGif()
                            .load(question.gif_thumbnail)
                            .placeholder(R.drawable.post_gif_loading)
                            .into(object : CustomViewTarget<ImageView, GifDrawable>(binding.postThumbnail) {
                                override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                                    binding.postThumbnail.setImageDrawable(resource)
                                    // Glide does not start a GifDrawable delivered to a
                                    // CustomViewTarget, so it is started once it is set on the view.
                                    resource.start()
                                }

                                // As with the still image, a failed GIF load leaves the loading
                                // placeholder in place.
                                override fun onLoadFailed(errorDrawable: Drawable?) {}

                                // Resets the view to the placeholder when Glide clears this GIF
                                // request, so no old frame stays on a reused row.
                                override fun onResourceCleared(placeholder: Drawable?) {
                                    binding.postThumbnail.setImageDrawable(placeholder)
                                }
                            })
                    }
                }
            }
        }
    }
}
