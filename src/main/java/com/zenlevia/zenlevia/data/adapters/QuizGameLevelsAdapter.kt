/*
 * Shows a paged list of quiz levels, each card with its number, best time, stars earned, and a
 * locked, cooling-down or playable state. Levels are matched by id and bound through
 * onBindViewHolder into the holder's bind, which picks the background and the visible buttons from
 * unlocked and is_cooldown. During a cooldown the holder runs its own CountDownTimer, which
 * rewrites the label every second and shows the play button when time runs out. The play and ad
 * buttons both send the same seven level fields to the listener.
 */
package com.zenlevia.zenlevia.data.adapters

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.quiz_level_payload.QuizGameLevelsResponse
import com.zenlevia.zenlevia.databinding.ItemQuizLevelBinding

class QuizGameLevelsAdapter(
    private val listener: OnItemClickListener
) : PagingDataAdapter<QuizGameLevelsResponse, QuizGameLevelsAdapter.QuizLevelViewHolder>(QUIZ_LEVEL_COMPARATOR) {

    companion object {
        /**
         * Levels match by id, and equals on the items decides whether a matched level is rebound;
         * a rebind restarts any cooldown countdown for that level.
         */
        private val QUIZ_LEVEL_COMPARATOR = object : DiffUtil.ItemCallback<QuizGameLevelsResponse>() {
            override fun areItemsTheSame(
                oldItem: QuizGameLevelsResponse,
                newItem: QuizGameLevelsResponse
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: QuizGameLevelsResponse,
                newItem: QuizGameLevelsResponse
            ): Boolean = oldItem == newItem
        }
    }

    inner class QuizLevelViewHolder(private val binding: ItemQuizLevelBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder has at most one countdown, and it is kept here so the next bind can cancel
         * it.
         */
        private var cooldownTimer: CountDownTimer? = null

        init {
            binding.playLevelBtn.setOnClickListener {
                // The position and item are looked up at click time because the holder is reused.
                // NO_POSITION or a null placeholder item makes the click do nothing.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    item?.let {
                        listener.navigateToQuiz(
                            it.id,
                            it.stars,
                            it.best_time_seconds,
                            it.level_number,
                            it.star_1_reward_amount,
                            it.star_2_reward_amount,
                            it.star_3_reward_amount
                        )
                    }
                }
            }

            // Sends the same arguments as the play button, but to onPlayAdClicked.
            binding.playAdBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    item?.let {
                        listener.onPlayAdClicked(
                            it.id,
                            it.stars,
                            it.best_time_seconds,
                            it.level_number,
                            it.star_1_reward_amount,
                            it.star_2_reward_amount,
                            it.star_3_reward_amount
                        )
                    }
                }
            }
        }

        fun bind(item: QuizGameLevelsResponse) {
            // The timer is cancelled first because a recycled holder may still run a timer from
            // its earlier level. That timer would keep writing to these views and, when it
            // finished, show the play button on this row.
            cooldownTimer?.cancel()
            cooldownTimer = null

            val levelBackgrounds = listOf(
                R.drawable.gradient_level_1,
                R.drawable.gradient_level_2,
                R.drawable.gradient_level_3,
                R.drawable.gradient_level_4,
                R.drawable.gradient_level_5
            )
            val levelNumber = item.level_number
            // Levels cycle through the five gradients: level 7 gives (7 - 1) % 5 = 1, the second
            // gradient. level_number must be at least 1 for the index to stay in range.
            val backgroundIndex = (levelNumber - 1) % levelBackgrounds.size
            val selectedBackground = levelBackgrounds[backgroundIndex]

            with(binding) {
                level.text = "Level ${levelNumber}"
                largeLevelText.text = levelNumber.toString()
                bestTime.text = item.best_time_seconds


                val starImages = listOf(firstStar, secondStar, thirdStar)
                // A star is gold when its index is below the stars earned. With stars = 2, the
                // first two are gold and the third is gray.
                starImages.forEachIndexed { index, imageView ->
                    imageView.setImageResource(
                        if (index < item.stars) R.drawable.ic_star else R.drawable.ic_star_gray
                    )
                }


                // Every branch sets the visibility of the lock, stats, number, play, ad and
                // countdown views, so nothing carries over from a recycled row.
                if (!item.unlocked) {
                    lockIcon.visibility = View.VISIBLE
                    statsContainer.visibility = View.GONE
                    largeLevelText.visibility = View.GONE
                    playLevelBtn.visibility = View.GONE
                    playLevelBtn.isEnabled = false
                    levelContainer.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.locked_level
                    )

                    coolDownTimer.visibility = View.GONE
                    playAdBtn.visibility = View.GONE

                } else {
                    lockIcon.visibility = View.GONE
                    statsContainer.visibility = View.VISIBLE
                    largeLevelText.visibility = View.VISIBLE
                    levelContainer.background = ContextCompat.getDrawable(
                        root.context,
                        selectedBackground
                    )

                    if (item.is_cooldown) {
                        playLevelBtn.visibility = View.GONE
                        coolDownTimer.visibility = View.VISIBLE

                        // The label is filled here from cooldown_seconds: 125 seconds gives 2 and
                        // 5, shown as "Cooldown: 02:05m".
                        val initialCooldownMinutes = item.cooldown_seconds / 60
                        val initialCooldownSeconds = item.cooldown_seconds % 60
                        coolDownTimer.text = "Cooldown: %02d:%02dm".format(initialCooldownMinutes, initialCooldownSeconds)


                        // Multiplying by 1000L gives a Long duration in milliseconds, with a tick
                        // every 1000 ms.
                        cooldownTimer = object : CountDownTimer(item.cooldown_seconds * 1000L, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // 64,000 ms remaining gives 1 minute and 4 seconds, shown as
                                // 01:04.
                                val remainingMinutes = millisUntilFinished / 60000
                                val remainingSeconds = (millisUntilFinished % 60000) / 1000
                                coolDownTimer.text = "Cooldown: %02d:%02dm".format(remainingMinutes, remainingSeconds)
                            }

                            // When time runs out, the label and ad button give way to an enabled
                            // play button. The item itself is not changed, so a later bind starts
                            // the countdown again from cooldown_seconds.
                            override fun onFinish() {
                                coolDownTimer.visibility = View.GONE
                                playAdBtn.visibility = View.GONE
                                playLevelBtn.visibility = View.VISIBLE
                                playLevelBtn.isEnabled = true

                            }
                        }.start()


                        // The ad button is shown only while a cooldown is running.
                        playAdBtn.visibility = View.VISIBLE

                    } else {

                        playLevelBtn.visibility = View.VISIBLE
                        coolDownTimer.visibility = View.GONE
                        playAdBtn.visibility = View.GONE


                        playLevelBtn.isEnabled = true
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizLevelViewHolder {
        val binding = ItemQuizLevelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuizLevelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuizLevelViewHolder, position: Int) {
        // Placeholders that have not loaded are skipped, so the holder's old views and any running
        // timer stay as they were.
        getItem(position)?.let { holder.bind(it) }
    }

    interface OnItemClickListener {
        fun navigateToQuiz(
            quizLevelId: Int,
            bestStars: Int,
            bestTime: String,
            level: Int,
            star1Reward: Int,
            star2Reward: Int,
            star3Reward: Int,
        )

        fun onPlayAdClicked(
            quizLevelId: Int,
            bestStars: Int,
            bestTime: String,
            level: Int,
            star1Reward: Int,
            star2Reward: Int,
            star3Reward: Int,
        )
    }
}
