/*
 * Shows paged achievement records in a RecyclerView, one row each with a title, description,
 * progress counter, progress bar and emblem. Paging supplies the items, and the companion's diff
 * callback lets the adapter match rows by id and redraw only the rows whose data changed.
 * onCreateViewHolder inflates a row binding. onBindViewHolder passes the item at that position to
 * the holder's bind, which fills the text and starts a Glide image load.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.achievement_payload.AchievementResponse
import com.zenlevia.zenlevia.databinding.ItemAchievementBinding
import jp.wasabeef.glide.transformations.GrayscaleTransformation

class AchievementAdapter: PagingDataAdapter<AchievementResponse, AchievementAdapter.AchievementAdapterListViewHolder>(
    BADGE_COMPARATOR){

    companion object {
        private val BADGE_COMPARATOR = object : DiffUtil.ItemCallback<AchievementResponse>() {
            override
            // The same id means the same achievement even when its progress has changed, so the
            // row is updated in place rather than removed and inserted again.
            fun areItemsTheSame(oldItem: AchievementResponse, newItem: AchievementResponse): Boolean =
                oldItem.id == newItem.id

            override
            // Uses the response type's equals, so a row is rebound whenever that equality reports
            // a difference.
            fun areContentsTheSame(oldItem: AchievementResponse, newItem: AchievementResponse): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementAdapterListViewHolder {
        val binding =
            ItemAchievementBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return AchievementAdapterListViewHolder(binding)
    }


    override fun onBindViewHolder(holder: AchievementAdapterListViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; such rows are skipped
        // and keep whatever the recycled views last showed.
        val achievement = getItem(position)
        achievement?.let {
            holder.bind(achievement)
        }
    }

    inner class AchievementAdapterListViewHolder(
        private val binding: ItemAchievementBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(achievement: AchievementResponse) {
            binding.apply {
                achievementTitle.text = achievement.name
                achievementDescription.text= achievement.description
                // For example, progress_count 3 and total_required 10 give the text "3 / 10".
                achievementProgressText.text = "${achievement.progress_count} / ${achievement.total_required}"
                // The true argument animates the bar from its previous value to the new one.
                achievementProgressBar.setProgress(achievement.progress_percentage.toInt(), true)

                // Locked achievements are shown in grayscale
                if(achievement.unlocked){
                    Glide.with(itemView)
                        .load(achievement.emblem)
                        .placeholder(R.drawable.loading_avatar)
                        .into(achievementIcon)
                }
                else {
                    // This is the same request as the unlocked branch with a grayscale bitmap
                    // transform added, so the two images differ only in colour.
                    Glide.with(itemView)
                        .load(achievement.emblem)
                        .placeholder(R.drawable.loading_avatar)
                        .apply(RequestOptions.bitmapTransform(GrayscaleTransformation()))
                        .into(achievementIcon)
                }
            }

        }
    }

}
