/*
 * Shows a paged ranking where each row carries rank number, avatar, username and metric value, and
 * reports taps as a profile id. PagingDataAdapter compares entries with LEADERBOARD_COMPARATOR,
 * and onBindViewHolder forwards each non-null entry to bind. The row click resolves the entry by
 * adapter position before calling navigateToProfile.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload.Leaderboard
import com.zenlevia.zenlevia.databinding.ItemRankBinding

class LeaderboardAdapter(private val listener: OnItemClickListener) :
    PagingDataAdapter<Leaderboard, LeaderboardAdapter.LeaderboardViewHolder>(LEADERBOARD_COMPARATOR) {

    interface OnItemClickListener {
        fun navigateToProfile(id: Int)
    }

    inner class LeaderboardViewHolder(private val binding: ItemRankBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once in init, so a recycled holder keeps a single listener. Taps
            // on a removed holder or on a placeholder that is not yet loaded are ignored.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val leaderboard = getItem(position)
                    if (leaderboard != null) {
                        listener.navigateToProfile(leaderboard.id)
                    }
                }
            }
        }

        fun bind(rank: Leaderboard) {

            // The load replaces any earlier Glide request on rankAvatar, so a reused holder won't
            // show a previous entry's avatar.
            Glide.with(itemView)
                .load(rank.avatar)
                .placeholder(R.drawable.loading_avatar)
                .circleCrop()
                .into(binding.rankAvatar)

            binding.rankName.text = rank.username
            binding.rankPoints.text = rank.metric_value
            // toString sends the rank to setText as text. Passing an Int would pick the overload
            // that treats the value as a string resource id.
            binding.rankNumber.text = rank.rank.toString()

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        val binding = ItemRankBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        return LeaderboardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    companion object {
        /**
         * An entry with the same id is treated as the same row even if its rank changed. equals
         * then decides whether that row rebinds.
         */
        private val LEADERBOARD_COMPARATOR = object : DiffUtil.ItemCallback<Leaderboard>() {
            override fun areItemsTheSame(
                oldItem: Leaderboard,
                newItem: Leaderboard
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Leaderboard,
                newItem: Leaderboard
            ) = oldItem == newItem
        }
    }

}
