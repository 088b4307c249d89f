package com.zenlevia.zenlevia.data.adapters

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse
import com.zenlevia.zenlevia.databinding.ItemCommentsBinding

/**
 * Replies reuse CommentsAdapter.OnItemClickListener, so one listener handles taps on both comments
 * and replies.
 */
class RepliesAdapter(
    private val listener: CommentsAdapter.OnItemClickListener
) : ListAdapter<CommentsResponse, RepliesAdapter.ReplyViewHolder>(REPLY_COMPARATOR) {

    companion object {
        private val REPLY_COMPARATOR = object : DiffUtil.ItemCallback<CommentsResponse>() {
            override fun areItemsTheSame(oldItem: CommentsResponse, newItem: CommentsResponse): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CommentsResponse,
                newItem: CommentsResponse
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        val binding = ItemCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReplyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        val reply = getItem(position)
        holder.bind(reply)
    }

    inner class ReplyViewHolder(private val binding: ItemCommentsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val delegate: CommentViewHolderDelegate
        private var highlightAnimator: ValueAnimator? = null

        /**
         * The delegate is built once per holder, not per bind. Its lambdas look the item up by
         * position when they run, so they stay correct after the holder is rebound to another
         * reply.
         */
        init {
            // Instantiate the delegate with the binding, item lookup, listener and change notifier
            delegate = CommentViewHolderDelegate(
                binding = binding,
                getItem = { position -> getItem(position) },
                listener = listener,
                notifyItemChanged = { position -> notifyItemChanged(position) }
            )

            // Set up interactions using the shared delegate
            delegate.setupInteractions(this)
        }

        /**
         * Every bind sets the background, because a recycled holder may still carry a highlight
         * colour from an earlier reply.
         */
        fun bind(comment: CommentsResponse) {

            // The position, not the comment, is passed on; the delegate fetches the item itself
            // through getItemAtPosition.
            delegate.bind(bindingAdapterPosition)

            // Stop any fade still running from an earlier reply bound to this row
            highlightAnimator?.cancel()
            highlightAnimator = null

            // Highlight the comment when it is flagged for highlighting
            if (comment.highlight) {
                val colorFrom = Color.parseColor("#FFFFFF") // Final background color (white)
                val colorTo = Color.parseColor("#eff8fc")  // Highlight color (light blue)

                itemView.setBackgroundColor(colorFrom)

                // Create an animator to transition from the highlight color to white
                val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), colorTo, colorFrom)
                colorAnimator.duration = 3500 // Animation duration in milliseconds

                colorAnimator.addUpdateListener { animator ->
                    val color = animator.animatedValue as Int
                    binding.root.setBackgroundColor(color)
                }

                // Initially set the background to the highlight color (light blue)
                binding.root.setBackgroundColor(colorTo)
                // A new fade starts on every bind of a highlighted reply, so rebinding the same
                // row replays it.
                colorAnimator.start()
                highlightAnimator = colorAnimator
            } else {
                // Normal white background for other comments
                binding.root.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        }
    }
}
