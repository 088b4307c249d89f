/*
 * Shows paged quiz games in a RecyclerView, where each row has a Glide-loaded icon and the quiz
 * name, and reports a tap to the listener with that quiz's id and name. Pages arrive through
 * PagingDataAdapter, and QUIZ_COMPARATOR decides which rows DiffUtil keeps, moves or rebinds.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes loaded items to bind. The click
 * handler is set once per holder and looks up the item at tap time, so a recycled holder always
 * reports the quiz it currently shows.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_payload.QuizGameResponse
import com.zenlevia.zenlevia.databinding.ItemQuizGameBinding

class QuizGamesAdapter(
    private val listener: QuizGamesAdapter.OnItemClickListener
) : PagingDataAdapter<QuizGameResponse, QuizGamesAdapter.QuizViewHolder>(QUIZ_COMPARATOR) {

    companion object {
        private val QUIZ_COMPARATOR = object : DiffUtil.ItemCallback<QuizGameResponse>() {
            override fun areItemsTheSame(
                oldItem: QuizGameResponse,
                newItem: QuizGameResponse
            ): Boolean {
                // Compare the unique IDs to check if items are the same
                return oldItem.id == newItem.id
            }

            // Uses the equals of QuizGameResponse, and a false result makes DiffUtil rebind that
            // row with the new data.
            override fun areContentsTheSame(
                oldItem: QuizGameResponse,
                newItem: QuizGameResponse
            ): Boolean {
                // Compare the entire objects for content equality
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        val quizBinding = ItemQuizGameBinding.inflate(

            LayoutInflater.from(parent.context), parent, false
        )
        return QuizViewHolder(quizBinding);
    }

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        val cashReward = getItem(position)
        // getItem can return null for a placeholder that is not loaded yet, so bind only ever
        // receives a loaded quiz.
        if (cashReward != null) {
            holder.bind(cashReward)
        }
    }

    interface OnItemClickListener {
        fun navigateToQuizLevels(quizId: Int, quizName: String)
    }

    inner class QuizViewHolder(
        private val binding: ItemQuizGameBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is attached once per holder instead of on every bind, so it never captures
         * a stale item.
         */
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the row is being removed or a layout
                // update is pending, and a tap in that window is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val cashRewardResponse = getItem(position)
                    if (cashRewardResponse != null) {
                        listener.navigateToQuizLevels(cashRewardResponse.id, cashRewardResponse.name)
                    }
                }
            }
        }

        fun bind(quiz: QuizGameResponse) {
            // Glide ties the request to the row's view, and a new load into the same ImageView
            // replaces the earlier one, so a recycled row does not show the previous icon.
            Glide.with(itemView)
                .load(quiz.icon)
                .placeholder(R.drawable.loading_question_rectangle)
                .into(binding.quizImage)

            binding.quizTitle.text = quiz.name
        }
    }
}
