/*
 * Displays a fixed list of weekly leaderboard winners. Each row shows a medal, a round avatar, the
 * username and the stat text.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R

class WinnerWeeklyLeaderboardAdapter(private val items: List<WeeklyLeaderboardItem>) :
    RecyclerView.Adapter<WinnerWeeklyLeaderboardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_weekly_winner, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val medalImage: ImageView = view.findViewById(R.id.medalImage)
        val avatarImage: ImageView = view.findViewById(R.id.avatarImage)
        val username: TextView = view.findViewById(R.id.weeklyWinnerUsername)
        val rewardText: TextView = view.findViewById(R.id.rewardText)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // The medal comes from the item's rank, not its list index: rank 1 gets gold, 2 gets
        // silver, and any other value, such as 0 or 4, gets bronze.
        val medal = when (item.position) {
            1 -> R.drawable.medal_gold
            2 -> R.drawable.medal_silver
            else -> R.drawable.medal_bronze
        }

        holder.medalImage.setImageResource(medal)

        // Glide loads avatarUrl asynchronously and crops it to a circle. Loading into the view
        // replaces any earlier request made for a recycled holder.
        Glide.with(holder.avatarImage.context)
            .load(item.avatarUrl)
            .circleCrop()
            .into(holder.avatarImage)

        // statValue is shown exactly as given, since it is already a String.
        holder.rewardText.text = item.statValue
        holder.username.text = item.username
    }
}
