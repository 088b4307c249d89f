/*
 * Shows a paged list of AMA questions and sends taps on each row to the OnItemClickListener given
 * by the host. PagingDataAdapter supplies the items through getItem, and AMA_QUESTION_COMPARATOR
 * matches rows by id when a new page list arrives. Each AMAViewHolder sets up its click handlers
 * once, in init. Each handler looks up its item by bindingAdapterPosition at tap time, so it
 * follows whatever question the recycled holder shows now, while bind only fills the views. A like
 * tap flips is_liked on the loaded item in place, rebinds that row and then calls the listener.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.ItemAmaBinding

/**
 * The listener is kept for the adapter's lifetime, and the click handlers of all holders call it.
 */
class ProfileAMAAdapter(private val listener: OnItemClickListener) :
    PagingDataAdapter<AMAResponse, ProfileAMAAdapter.AMAViewHolder>(AMA_QUESTION_COMPARATOR) {

    // Item Click Listener
    interface OnItemClickListener {
        fun likeQuestion(amaId: Int)
        /**
         * position is the adapter position at tap time, and this adapter always passes isQuestion
         * as true.
         */
        fun navigateToAMASettings(amaItem: AMAResponse, position: Int, isQuestion: Boolean)
        fun navigateToAnswer(amaResponse: AMAResponse)
        fun navigateToProfile(profileId: Int)
    }

    override fun onBindViewHolder(holder: AMAViewHolder, position: Int) {
        // getItem can return null for a placeholder whose page has not loaded yet; such a holder
        // is not bound and keeps whatever it showed before.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AMAViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemAmaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AMAViewHolder(binding)
    }

    inner class AMAViewHolder(private val binding: ItemAmaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Adding click listeners to the item views
        init {
            binding.root.setOnClickListener {
                // The position is read at tap time and not captured in bind, because the holder is
                // reused for other items; NO_POSITION means the row is being removed or is waiting
                // for layout, and the tap is then ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {

                    val ama = getItem(position)
                    if (ama != null) {
                        listener.navigateToAnswer(ama)
                    }
                }
            }

            binding.questionAMASettings.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {

                    val ama = getItem(position)
                    if (ama != null) {
                        listener.navigateToAMASettings(ama, position, true)
                    }
                }
            }

            binding.questionLikeBtnContainer.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {

                    val ama = getItem(position)
                    if (ama != null) {

                        // The flag is flipped on the cached item itself, so the new state lasts
                        // across rebinds until paging delivers a fresh copy. For example, is_liked
                        // false becomes true, and the rebind then shows the filled heart. The Unit
                        // payload rebinds the same holder in place, and because only the
                        // two-argument onBindViewHolder is overridden, bind runs in full.
                        if (ama.is_liked) {
                            // Handling unlike
                            ama.is_liked = false
                        } else {
                            // Handling like
                            ama.is_liked = true
                        }

                        // Notifying adapter that the like state has changed
                        notifyItemChanged(position, Unit)

                        // Animating Like
                        binding.questionLikeBtnContainer.likeAnimation()

                        // Liking the question
                        listener.likeQuestion(ama.id)
                    }
                }
            }
            binding.questionLikeBtnContainer.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {

                    val ama = getItem(position)
                    if (ama != null) {

                        if (ama.is_liked) {
                            // Handling unlike
                            ama.is_liked = false
                        } else {
                            // Handling like
                            ama.is_liked = true
                        }

                        // Notifying adapter that the like state has changed
                        notifyItemChanged(position, Unit)

                        // Animating Like
                        binding.questionLikeBtnContainer.likeAnimation()

                        // Liking the question
                        listener.likeQuestion(ama.id)
                    }
                }
            }

            binding.answerText.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {

                    val ama = getItem(position)
                    if (ama != null) {
                        listener.navigateToAnswer(ama)
                    }
                }
            }

            binding.questionAuthorAvatar.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {

                    val ama = getItem(position)
                    if (ama != null) {
                        // Passes asked_by.id, the user whose avatar was tapped and whose username
                        // bind shows.
                        listener.navigateToProfile(ama.asked_by.id)
                    }
                }
            }

        }

        /**
         * Called from onBindViewHolder for each non-null item. It sets the text, answer state and
         * like icon, then loads the avatar with a loading placeholder and a fallback image on
         * error.
         */
        fun bind(ama: AMAResponse) {

            // Binding question data
            binding.question.text = ama.question

            // Binding author data
            binding.questionAuthorUsername.text = ama.asked_by.username
            // created_at is shown exactly as the response gives it, with no formatting here.
            binding.questionDate.text = ama.created_at

            // Visibility logic
            if (ama.answer == null) {
                // There are three cases: with no answer and current_answerer true, answerText
                // shows; with no answer otherwise, noAnswerText shows; with an answer, only
                // answeredText shows. Each branch sets all three views, since the holder may have
                // shown another question before.
                if (ama.current_answerer) {
                    visible(binding.answerText, true)
                    visible(binding.noAnswerText, false)
                } else {
                    visible(binding.noAnswerText, true)
                    visible(binding.answerText, false)
                }
                visible(binding.answeredText, false)
            } else {
                visible(binding.answeredText, true)
                visible(binding.answerText, false)
                visible(binding.noAnswerText, false)
            }

            // The icon is picked from is_liked on every bind, which is how the like tap's in-place
            // flip appears on screen.
            if (ama.is_liked) {
                binding.questionLikeBtn.setImageResource(R.drawable.ic_comment_heart_filled)
            } else {
                binding.questionLikeBtn.setImageResource(R.drawable.ic_comment_heart)
            }

            // Binding user avatar
            Glide.with(itemView)
                .load(ama.asked_by.avatar)
                .error(R.drawable.default_circle_crop)
                .placeholder(R.drawable.loading_avatar)
                .circleCrop()
                .into(binding.questionAuthorAvatar)
        }

    }

    companion object {

        /**
         * Rows are the same question when their ids match; their contents are compared with equals
         * on the whole response, and a difference redraws the row.
         */
        private val AMA_QUESTION_COMPARATOR = object : DiffUtil.ItemCallback<AMAResponse>() {
            override fun areItemsTheSame(oldItem: AMAResponse, newItem: AMAResponse): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AMAResponse, newItem: AMAResponse): Boolean {
                return oldItem == newItem
            }

        }

    }

}
