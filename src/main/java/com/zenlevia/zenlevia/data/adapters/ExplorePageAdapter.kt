/*
 * Drives the explore screen's paged RecyclerView, which mixes four kinds of ExplorePageItem: a
 * block of recommended spaces, question thumbnails, a leaderboard card for signed-in users and a
 * sign-in prompt card. getItemViewType maps each item class to a view-type constant, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder casts the item back and hands
 * it to that holder's bind, making every card except question tiles span the whole staggered grid.
 * Clicks go back to the fragment through its navigateTo methods. The two top-level helpers format
 * an ordinal rank and run a countdown that keeps one file-level timer, so each new countdown stops
 * the previous one.
 */
@file:JvmName("ExplorePageAdapterKt")

package com.zenlevia.zenlevia.data.adapters

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.models.ExplorePageItem
import com.zenlevia.zenlevia.data.networking.responses.space_payload.SpaceResponse
import com.zenlevia.zenlevia.databinding.ExplorePageSpaceRecommendationsBinding
import com.zenlevia.zenlevia.databinding.ItemChoiceImageBinding
import com.zenlevia.zenlevia.databinding.ItemExploreLeaderboardBinding
import com.zenlevia.zenlevia.databinding.ItemExploreLeaderboardUnauthorizedBinding
import com.zenlevia.zenlevia.databinding.ItemListSpaceBinding
import com.zenlevia.zenlevia.ui.base.core.ExplorePageFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The fragment receives every navigation callback; the holders are inner classes so they can reach
 * it and getItem.
 */
class ExplorePageAdapter(private val listener: ExplorePageFragment) :
    PagingDataAdapter<ExplorePageItem, RecyclerView.ViewHolder>(QUESTION_COMPARATOR) {

    /**
     * Builds the space rows by hand inside innerLinearLayout rather than through a nested adapter.
     */
    inner class SpacesViewHolder(private val binding: ExplorePageSpaceRecommendationsBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(spaces: List<SpaceResponse>){
            // Holders are recycled, so rows from a previously bound item must be cleared first;
            // without this each rebind would append another copy of the rows. An empty list leaves
            // the container empty.
            binding.innerLinearLayout.removeAllViews()
            spaces.forEach {response ->
                val spaceView = ItemListSpaceBinding.inflate(
                    LayoutInflater.from(binding.innerLinearLayout.context), binding.innerLinearLayout, false
                )
                // Thumbnails are cropped to a circle, with a loading placeholder shown until Glide
                // finishes.
                Glide.with(itemView)
                    .load(response.thumbnail)
                    .circleCrop()
                    .placeholder(R.drawable.circle_avatar_loading)
                    .into(spaceView.spaceThumbnail)
                spaceView.spaceTitle.text = response.title

                // 🔹 Make each space row clickable
                spaceView.root.setOnClickListener {
                    // Captures this response's id, so each row navigates to its own space.
                    listener.navigateToSpace(response.id)
                }

                // The row was inflated with attachToRoot false, so it is attached here exactly
                // once.
                binding.innerLinearLayout.addView(spaceView.root)
            }
        }
    }

    inner class QuestionViewHolder(private val binding: ItemChoiceImageBinding):  RecyclerView.ViewHolder(binding.root){
        init {
            // The listener is set once per holder, not per bind, so it reads the current position
            // at click time instead of capturing an item that may have been replaced.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION means the holder is being removed or the data changed before the
                // next layout; ignoring the click avoids reading a stale or absent index.
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    // getItem can return null for a placeholder, and this check also skips any
                    // item that is not a question.
                    if (item is ExplorePageItem.Question) {

                        listener.navigateToQuestionFeed(item.question.id)
                    }
                }            }
        }
        fun bind(question: ExplorePageItem.Question){
            // Only the thumbnail is bound; the click is wired once in init.
            Glide.with(itemView)
                .load(question.question.thumbnail)
                .placeholder(R.drawable.loading_question_rectangle)
                .into(binding.questionThumbnail)
        }
    }

    inner class LeaderboardViewHolder(private val binding: ItemExploreLeaderboardBinding):  RecyclerView.ViewHolder(binding.root){
        init {
            // Make the entire item view clickable
            binding.root.setOnClickListener {
                // The card and its button run the same check, so a tap on either opens the
                // leaderboard.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is ExplorePageItem.Leaderboard) {
                        listener.navigateToLeaderboard()
                    }
                }
            }

            // Also make the specific "View Leaderboard" button clickable
            binding.viewLeaderboardBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is ExplorePageItem.Leaderboard) {
                        listener.navigateToLeaderboard()
                    }
                }
            }
        }

        fun bind(leaderboard: ExplorePageItem.Leaderboard) {
            binding.apply {
                // Load leaderboard avatar
                Glide.with(itemView)
                    .load(leaderboard.leaderboard.avatar)
                    .error(R.drawable.default_circle_crop)
                    .placeholder(R.drawable.loading_avatar)
                    .circleCrop()
                    .into(leaderboardAvatar)

                // 🔹 Display rank with superscript
                userRank.text = getRankWithSuperscript(leaderboard.leaderboard.rank)

                // Display points
                userPoints.text = "${leaderboard.leaderboard.weekly_points} Points"

                // startCountdown parses this string and writes the remaining time into
                // timeLeftTextView.
                val weekEndTime = leaderboard.leaderboard.week_end_time
                val textView = timeLeftTextView

                // Each bind restarts the countdown from the current clock and cancels whatever
                // timer the shared helper was running, so only the most recently bound leaderboard
                // card keeps ticking.
                startCountdown(weekEndTime, textView)

            }
        }

    }

    inner class LeaderboardUnauthorizedViewHolder(private val binding: ItemExploreLeaderboardUnauthorizedBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Make the entire item view clickable
            binding.root.setOnClickListener {
                // Same position and type check as the leaderboard card, but a tap here opens the
                // login page.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is ExplorePageItem.LeaderboardUnauthorized) {
                        listener.navigateToLoginPage()
                    }
                }
            }

            // Also make the specific "Login or Sign Up" button clickable
            binding.loginSignUpBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is ExplorePageItem.LeaderboardUnauthorized) {
                        listener.navigateToLoginPage()
                    }
                }
            }
        }

        /**
         * Nothing is read from the item; all behaviour of this card comes from the click listeners
         * set in init.
         */
        fun bind(leaderboard: ExplorePageItem.LeaderboardUnauthorized) {
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so every value it returns needs a branch here.
        return when (viewType) {
            VIEW_TYPE_SPACES -> {
                val binding = ExplorePageSpaceRecommendationsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SpacesViewHolder(binding)
            }
            VIEW_TYPE_QUESTION -> {
                val binding = ItemChoiceImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                QuestionViewHolder(binding)
            }
            VIEW_TYPE_LEADERBOARD -> {
                val binding = ItemExploreLeaderboardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LeaderboardViewHolder(binding)
            }
            VIEW_TYPE_LEADERBOARD_UNAUTHORIZED -> {
                val binding = ItemExploreLeaderboardUnauthorizedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LeaderboardUnauthorizedViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SpacesViewHolder -> {
                // The cast holds because getItemViewType chose this holder type from the item
                // class at the same position.
                val spacePayload = getItem(position) as ExplorePageItem.Spaces
                val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                // Full span stretches the spaces block across every grid column; question tiles
                // leave this unset and share columns.
                layoutParams.isFullSpan = true
                holder.bind(spacePayload.space.results)
            }
            is QuestionViewHolder -> {
                val questionPayload = getItem(position) as ExplorePageItem.Question
                holder.bind(questionPayload)
            }
            is LeaderboardViewHolder -> {
                val leaderboardPayload = getItem(position) as ExplorePageItem.Leaderboard
                val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                holder.bind(leaderboardPayload)
            }
            is LeaderboardUnauthorizedViewHolder -> {
                val leaderboardUnauthorizedPayload = getItem(position) as ExplorePageItem.LeaderboardUnauthorized
                val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                holder.bind(leaderboardUnauthorizedPayload)
            }
            else -> throw IllegalArgumentException("Unknown view type: ${holder.itemViewType}")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, which PagingDataAdapter returns for a placeholder that has not loaded,
        // matches no branch and reaches the else.
        return when (getItem(position)) {
            is ExplorePageItem.Spaces -> VIEW_TYPE_SPACES
            is ExplorePageItem.Question -> VIEW_TYPE_QUESTION
            is ExplorePageItem.Leaderboard -> VIEW_TYPE_LEADERBOARD
            is ExplorePageItem.LeaderboardUnauthorized -> VIEW_TYPE_LEADERBOARD_UNAUTHORIZED
            else -> throw IllegalArgumentException("Unknown view type at position: $position")
        }
    }

    /**
     * Lists the four navigation callbacks that the holders trigger on the fragment.
     */
    interface OnItemClickListener {
        fun navigateToSpace(spaceId: Int)
        fun navigateToQuestionFeed(questionId: Int)
        fun navigateToLeaderboard()
        fun navigateToLoginPage()
    }

    companion object {
        /**
         * Tells PagingDataAdapter which rows survive a refresh and which need redrawing.
         */
        private val QUESTION_COMPARATOR = object : DiffUtil.ItemCallback<ExplorePageItem>() {
            override fun areItemsTheSame(oldItem: ExplorePageItem, newItem: ExplorePageItem): Boolean {
                return when {
                    // Questions are the same item when their ids match, even if other fields
                    // changed; areContentsTheSame then decides whether to rebind.
                    oldItem is ExplorePageItem.Question && newItem is ExplorePageItem.Question -> 
                        oldItem.question.id == newItem.question.id
                    // Other variants have no id here, so they count as the same item only when
                    // fully equal; a changed spaces or leaderboard item is treated as a removal
                    // plus an insertion.
                    oldItem == newItem -> true
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: ExplorePageItem, newItem: ExplorePageItem): Boolean {
                // For question items with equal ids, this equality decides whether the row is
                // rebound.
                return oldItem == newItem
            }
        }
        
        // View type constants
        const val VIEW_TYPE_SPACES = 0
        /**
         * These values must stay distinct and match both getItemViewType and onCreateViewHolder.
         */
        const val VIEW_TYPE_QUESTION = 1
        const val VIEW_TYPE_LEADERBOARD = 2
        const val VIEW_TYPE_LEADERBOARD_UNAUTHORIZED = 3
    }
}

/**
 * Helper function to create rank with superscript (e.g., 8th, 1st, 2nd)
 */
fun getRankWithSuperscript(rank: Int): SpannableString {
    // The 11..13 check comes first so 11, 12, 113 get th; otherwise the last digit decides, e.g.
    // 21 gives 21st, 102 gives 102nd, 0 gives 0th.
    val suffix = when {
        rank % 100 in 11..13 -> "th"
        rank % 10 == 1 -> "st"
        rank % 10 == 2 -> "nd"
        rank % 10 == 3 -> "rd"
        else -> "th"
    }

    val rankText = "${rank}${suffix}"
    val spannableString = SpannableString(rankText)

    // Make suffix superscript and smaller
    val suffixStart = rank.toString().length
    // For rank 112, suffixStart is 3 and suffixEnd 5, so both spans cover only the two suffix
    // characters.
    val suffixEnd = rankText.length

    // Apply superscript (raised position)
    spannableString.setSpan(
        SuperscriptSpan(),
        suffixStart,
        suffixEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Apply smaller size to suffix
    spannableString.setSpan(
        RelativeSizeSpan(0.7f), // 70% of original size
        suffixStart,
        suffixEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

/**
 * Shared by every leaderboard card, so at most one countdown runs at a time.
 */
private var countdownTimer: CountDownTimer? = null

/**
 * Helper function to start countdown from API's week_end_time
 */
fun startCountdown(
    weekEndTimeFromApi: String,
    textView: TextView
) {
    // Stops the previous countdown before a new one starts, so an old timer cannot keep writing
    // into a recycled text view.
    countdownTimer?.cancel()
    countdownTimer = null
    // Fix format: convert "Z" → "+0000"
    val fixedTimeString = if (weekEndTimeFromApi.endsWith("Z")) {
        // SimpleDateFormat's Z pattern letter takes an offset such as +0000, not a literal Z, so a
        // value ending in T23:59:59Z becomes T23:59:59+0000 before parsing.
        weekEndTimeFromApi.replace("Z", "+0000")
    } else {
        weekEndTimeFromApi
    }

    // Parse ISO time from API
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    // The offset in the string fixes the instant; this zone only serves as the parser's default.
    sdf.timeZone = TimeZone.getTimeZone("UTC")

    // A parse exception and a null result both become null, which leads to the zero fallback
    // below; any string the pattern cannot read ends up there.
    val endTimeMillis = try {
        sdf.parse(fixedTimeString)?.time
    } catch (e: Exception) {
        null
    }

    if (endTimeMillis == null) {
        // Invalid format fallback
        textView.text = "0h 0m 0s left"
        return
    }

    // Time in future relative to now
    val now = Date().time
    // Positive only while the week end is still ahead of the device clock.
    val timeDiff = endTimeMillis - now

    // A zero or negative remainder shows zero without starting a timer.
    if (timeDiff <= 0) {
        textView.text = "0h 0m 0s left"
        return
    }

    // Runs for the remaining span and ticks every 1000 ms, rewriting the text on each tick.
    countdownTimer = object : CountDownTimer(timeDiff, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
            // The modulo keeps each unit within its range: 90,061,000 ms gives 1 day, 1 hour, 1
            // minute and 1 second.
            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

            // With at least a day left the seconds are dropped, so 90,061,000 ms shows 1d 1h 1m
            // left, while 3,725,000 ms shows 1h 2m 5s left.
            val formatted = if (days > 0) {
                "$days" + "d $hours" + "h $minutes" + "m"
            } else {
                "$hours" + "h $minutes" + "m $seconds" + "s"
            }

            textView.text = "$formatted left"
        }

        override fun onFinish() {
            // Ends on the same zero text that the invalid and past cases show.
            textView.text = "0h 0m 0s left"
        }
    }.start()
}
