/*
 * Lists paged achievement categories as tappable badges that show a name and an emblem. The diff
 * callback matches categories by id and compares their contents by equality. Each view holder
 * registers one click listener when it is created. A tap looks up the item at the holder's current
 * position and hands its id to the OnItemClickListener given to the constructor, so the caller
 * decides where to navigate.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.achievement_category_payload.AchievementCategoryResponse
import com.zenlevia.zenlevia.databinding.BadgeItemBinding

class BadgeAdapter(private val listener: OnItemClickListener): PagingDataAdapter<AchievementCategoryResponse, BadgeAdapter.BadgeAdapterListViewHolder>(
    BADGE_COMPARATOR){

    companion object {
        private val BADGE_COMPARATOR = object : DiffUtil.ItemCallback<AchievementCategoryResponse>() {
            override
            fun areItemsTheSame(oldItem: AchievementCategoryResponse, newItem: AchievementCategoryResponse): Boolean =
                oldItem.id == newItem.id

            override
            fun areContentsTheSame(oldItem: AchievementCategoryResponse, newItem: AchievementCategoryResponse): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeAdapterListViewHolder {
        val binding =
            BadgeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BadgeAdapterListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BadgeAdapterListViewHolder, position: Int) {
        val achievement = getItem(position)
        achievement?.let {
            holder.bind(achievement)
        }
    }

    inner class BadgeAdapterListViewHolder(
        private val binding: BadgeItemBinding
    ): RecyclerView.ViewHolder(binding.root) {
        init {
           binding.root.setOnClickListener {
               // The position is read at click time, not captured at bind, because recycling and
               // list updates change which item a holder shows.
               val position = bindingAdapterPosition

               // NO_POSITION occurs when the holder has been removed or the adapter is in the
               // middle of an update; the tap is then ignored.
               if (position != RecyclerView.NO_POSITION) {
                   val categoryResponse = getItem(position)

                   // Null placeholders have no id, so tapping them never triggers navigation.
                   if (categoryResponse != null) {
                       listener.navigateToAchievements(categoryResponse.id)
                   }
               }
           }
        }

        fun bind(category: AchievementCategoryResponse) {
            binding.apply {
                badgeName.text = category.name
                // The loading drawable shows while the emblem loads; if the load fails, the
                // default circle image is shown instead.
                Glide.with(root)
                    .load(category.emblem)
                    .error(R.drawable.default_circle_crop)
                    .placeholder(R.drawable.loading_avatar)
                    .into(badgeIcon)

            }

        }
    }

    interface OnItemClickListener {
        fun navigateToAchievements(id: Int)
    }

}
