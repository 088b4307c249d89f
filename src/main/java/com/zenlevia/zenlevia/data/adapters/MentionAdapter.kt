/*
 * Shows user search results as rows with an avatar and a username, and diffs each submitted list
 * with DiffUtil. ListAdapter owns the list. A view holder looks up its user with getItem at tap
 * time, so a tap always uses the current list rather than the user bound earlier.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.user_search_payload.UserSearchResponse
import com.zenlevia.zenlevia.databinding.ItemUserBinding

/**
 * Users suggested for an @mention in the comment input. A tap hands the user to onClick.
 */
class MentionAdapter(
    private val onClick: (UserSearchResponse) -> Unit
) : ListAdapter<UserSearchResponse, MentionAdapter.MentionViewHolder>(MENTION_COMPARATOR) {

    inner class MentionViewHolder(private val binding: ItemUserBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // NO_POSITION means the row is being removed or a layout is pending, so the tap is
                // dropped rather than indexing a wrong item.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClick(getItem(position))
                }
            }
        }

        fun bind(user: UserSearchResponse) {
            // Shows loading_avatar while the image loads and default_circle_crop if it fails; the
            // request is tied to itemView, and the result is cropped to a circle.
            Glide.with(itemView)
                .load(user.avatar)
                .error(R.drawable.default_circle_crop)
                .placeholder(R.drawable.loading_avatar)
                .circleCrop()
                .into(binding.followerAvatar)

            binding.username.text = user.username
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MentionViewHolder {
        val binding = ItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MentionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MentionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val MENTION_COMPARATOR = object : DiffUtil.ItemCallback<UserSearchResponse>() {
            // Rows count as the same user when their ids match; equals then decides whether the
            // row must be rebound.
            override fun areItemsTheSame(oldItem: UserSearchResponse, newItem: UserSearchResponse): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: UserSearchResponse, newItem: UserSearchResponse): Boolean =
                oldItem == newItem
        }
    }
}
