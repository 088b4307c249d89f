/*
 * Shows paged question thumbnails, each with the first choice's image and the total vote count.
 * Items are matched by question id and bound in onBindViewHolder. A tap reports the row's position
 * and the author's id to the listener.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.databinding.ItemQuestionThumbnailBinding

class QuestionThumbnailAdapter(private val listener: OnItemClickListener) : PagingDataAdapter<QuestionResponse, QuestionThumbnailAdapter.QuestionThumbnailViewHolder>(ITEM_COMPARATOR) {

    companion object {

        /**
         * Rows match by question id, and equals on the two items decides whether a matched row
         * needs rebinding.
         */
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<QuestionResponse>() {
            override fun areItemsTheSame(oldItem: QuestionResponse, newItem: QuestionResponse): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: QuestionResponse, newItem: QuestionResponse) = oldItem == newItem
        }
    }

    inner class QuestionThumbnailViewHolder(private val binding: ItemQuestionThumbnailBinding) : RecyclerView.ViewHolder(binding.root) {

        init {

            binding.root.setOnClickListener {

                // The position is resolved at click time because holders are reused. That same
                // position is then passed on together with the author's id, not the question's id.
                val postionItem = bindingAdapterPosition
                if(postionItem != RecyclerView.NO_POSITION) {
                    val item = getItem(postionItem)
                    if (item != null) {
                        listener.navigateToQuestionFeed(bindingAdapterPosition, item.author.id)
                    }
                }
            }
        }

        fun bind(question: QuestionResponse){

            // Only the first choice's image is used as the thumbnail. When that choice has no
            // choiceimage, an empty string goes to Glide instead of a URL.
            val imageUrl = if(question.choices[0].choiceimage != null) question.choices[0].choiceimage!!.img!! else ""
            binding.apply {
                // Glide shows the loading drawable while the image downloads and the no-image
                // drawable if loading fails.
                Glide.with(itemView)
                    .load(imageUrl)
                    .placeholder(R.drawable.post_gif_loading)
                    .error(R.drawable.no_image_post)
                    .into(questionThumbnail)

                questionVotes.text = question.total_votes.toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : QuestionThumbnailViewHolder {
        val binding = ItemQuestionThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionThumbnailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionThumbnailViewHolder, position: Int) {

        // A null item is a placeholder that has not loaded yet, so nothing is bound.
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    interface OnItemClickListener {
        fun navigateToQuestionFeed(position: Int, profileId: Int)
    }

}
