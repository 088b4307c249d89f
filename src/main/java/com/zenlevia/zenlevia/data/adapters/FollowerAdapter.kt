/*
 * Lists followers page by page, each row showing avatar, name, verified badge and a follow button
 * styled from the record's flags. Items arrive through PagingDataAdapter and FOLLOWER_COMPARATOR,
 * and onBindViewHolder passes each non-null item to bind. Clicks map back to the item by adapter
 * position before reaching the OnItemClickListener.
 */
package com.zenlevia.zenlevia.data.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.follower_payload.FollowerResponse
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.ItemFollowerBinding

class FollowerAdapter(private val listener: OnItemClickListener) :
    PagingDataAdapter<FollowerResponse, FollowerAdapter.FollowerViewHolder>(FOLLOWER_COMPARATOR) {

    interface OnItemClickListener {
        fun navigateToFollowerProfile(profileId: Int)
        fun followUser(profileId: Int)
    }

    inner class FollowerViewHolder(private val binding: ItemFollowerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set once per holder, not in bind, so recycled holders don't stack them.
         * Each click reads the current position instead of a captured item.
         */
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION means the holder is being removed or is waiting for layout. getItem
                // may also return null for a page that is not loaded yet, and in either case the
                // click is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    val follower = getItem(position)
                    if (follower != null) {
                        listener.navigateToFollowerProfile(follower.id)
                    }
                }
            }
            binding.followBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val follower = getItem(position)
                    if (follower != null) {
                        listener.followUser(follower.id)
                        // The flag is flipped in place right after the callback, so the button
                        // switches at once. notifyItemChanged makes bind read the new flag, and
                        // the Unit payload lets the default animator reuse this holder.
                        follower.is_following = !follower.is_following
                        notifyItemChanged(position, Unit)
                    }
                }
            }
        }

        fun bind(follower: FollowerResponse) {

            binding.apply {

                // current_user takes precedence, so the user's own row shows no button. Each
                // branch resets text and colors because a recycled holder keeps the last row's
                // look.
                if (follower.current_user) {
                    followBtn.visible(false)
                } else if (follower.is_following) {
                    followBtn.text = "Following"
                    followBtn.setTextColor(Color.parseColor("#000000"))
                    followBtn.setBackgroundColor(Color.parseColor("#E3E3E3"))
                    followBtn.visible(true)
                } else {
                    followBtn.text = "Follow"
                    followBtn.setTextColor(Color.parseColor("#FFFFFF"))
                    followBtn.setBackgroundColor(Color.parseColor("#F13659"))
                    followBtn.visible(true)
                }

                // The else branch clears a badge that a recycled holder may carry over from a
                // verified row.
                if (follower.verified) {
                    firstName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_verified_20, 0)
                } else {
                    firstName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                username.text = follower.username
                firstName.text = follower.username

                // Glide replaces any earlier request on followerAvatar, so a recycled row won't
                // get a stale image. The error drawable shows the default circle when the load
                // fails.
                Glide.with(itemView)
                    .load(follower.profile.avatar)
                    .error(R.drawable.default_circle_crop)
                    .placeholder(R.drawable.loading_avatar)
                    .circleCrop()
                    .into(followerAvatar)

            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowerViewHolder {
        val binding = ItemFollowerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        return FollowerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FollowerViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    companion object {
        /**
         * Rows match by id. Content equality uses equals on the whole record, and a mismatch makes
         * the row rebind.
         */
        private val FOLLOWER_COMPARATOR = object : DiffUtil.ItemCallback<FollowerResponse>() {
            override fun areItemsTheSame(
                oldItem: FollowerResponse,
                newItem: FollowerResponse
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: FollowerResponse,
                newItem: FollowerResponse
            ) = oldItem == newItem
        }
    }

}
