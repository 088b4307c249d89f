/*
 * Shows a paged list of users who liked a question, each row with avatar, name, verified badge and
 * a follow button. Paging data comes in through PagingDataAdapter, rows are matched by author id,
 * and onBindViewHolder hands each loaded item to the holder's bind. Click listeners are set once
 * per holder and look up their item at click time. A follow click notifies the listener and also
 * flips is_following on the cached item, then asks for a rebind, so the button changes without
 * waiting for new data.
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
import com.zenlevia.zenlevia.data.networking.responses.user_likes_payload.UserLikesResponse
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.ItemFollowerBinding

class QuestionLikesAdapter(private val listener: OnItemClickListener) : PagingDataAdapter<UserLikesResponse, QuestionLikesAdapter.QuestionLikesViewHolder>(QUESTION_COMPARATOR){

    companion object {

        /**
         * Rows count as the same user when the author ids match, and equals on the two items
         * decides whether a matched row is rebound.
         */
        private val QUESTION_COMPARATOR = object : DiffUtil.ItemCallback<UserLikesResponse>() {
            override fun areItemsTheSame(oldItem: UserLikesResponse, newItem: UserLikesResponse): Boolean =
                oldItem.author.id == newItem.author.id

            override fun areContentsTheSame(oldItem: UserLikesResponse, newItem: UserLikesResponse) = oldItem == newItem
        }

    }

    inner class QuestionLikesViewHolder(private val binding: ItemFollowerBinding) : RecyclerView.ViewHolder(binding.root) {

        init {

            binding.root.setOnClickListener {

                // The position is read at click time because the holder is reused for other rows.
                // NO_POSITION means the row was removed or its position is pending, and getItem
                // gives null for a placeholder that has not loaded yet.
                val postionItem = bindingAdapterPosition
                if(postionItem != RecyclerView.NO_POSITION) {
                    val item = getItem(postionItem)
                    if (item != null) {
                        listener.navigateToFollowerProfile(item.author.id)
                    }
                }
            }

            binding.followBtn.setOnClickListener {

                val postionItem = bindingAdapterPosition
                if(postionItem != RecyclerView.NO_POSITION) {
                    val item = getItem(postionItem)
                    if (item != null) {
                        listener.followUser(item.author.id) // send user to follow or unfollow
                        // The flag is changed on the object the adapter already holds, so the
                        // rebind requested next reads the new value.
                        item.author.is_following = !item.author.is_following // toggle following state
                        // No payload-aware onBindViewHolder is overridden, so this payload still
                        // leads to a full call of bind for the row.
                        notifyItemChanged(postionItem, Unit) // update the ui
                    }
                }
            }
        }

        fun bind(user: UserLikesResponse){

            binding.apply {

                // if the user is the current user show no follow btn
                if(user.author.current_user)
                {
                    followBtn.visible(false)
                }
                // otherwise show the follow btn
                else {
                    // Each branch sets text, colours and visibility together, because a recycled
                    // holder may still show the other state from an earlier row.
                    if(user.author.is_following) {
                        followBtn.text = "Following"
                        followBtn.setTextColor(Color.parseColor("#000000"))
                        followBtn.setBackgroundColor(Color.parseColor("#E3E3E3"))
                        followBtn.visible(true)
                    }
                    else {
                        followBtn.text = "Follow"
                        followBtn.setTextColor(Color.parseColor("#FFFFFF"))
                        followBtn.setBackgroundColor(Color.parseColor("#F13659"))
                        followBtn.visible(true)
                    }
                }

                // Both branches set the end drawable, so a badge left over from an earlier row is
                // cleared.
                if(user.author.verified)
                {
                    firstName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_verified_20, 0)

                }
                else
                {
                    firstName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                username.text = user.author.username
                firstName.text = user.author.username

                Glide.with(itemView)
                    .load(user.author.profile.avatar)
                    .error(R.drawable.default_circle_crop)
                    .placeholder(R.drawable.loading_avatar)
                    .circleCrop()
                    .into(followerAvatar)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : QuestionLikesViewHolder {
        val binding = ItemFollowerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionLikesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionLikesViewHolder, position: Int) {
        // getItem returns null for rows that have not loaded, and then the holder keeps whatever
        // it last showed.
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    interface OnItemClickListener {
        fun navigateToFollowerProfile(profileId: Int)
        fun followUser(profileId: Int)
    }
}
