/*
 * Shows paged follower search results as rows with a round avatar and a username, and reports a
 * tapped row's user to the listener so a direct message can be opened. Paging supplies the items,
 * the comparator decides which rows changed, onCreateViewHolder inflates a row and
 * onBindViewHolder fills it. The click handler is set once per holder in init and looks up the
 * item at tap time, so a recycled holder always reports the user it currently shows.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.search_followers_payload.SearchFollowersResponse
import com.zenlevia.zenlevia.databinding.ItemUserBinding

class DirectMessageUserSearchAdapter(private val listener: OnItemClickListener): androidx.paging.PagingDataAdapter<SearchFollowersResponse, DirectMessageUserSearchAdapter.DirectMessageUserSearchViewHolder>(
    DIRECT_MESSAGES_USER_SEARCH_COMPARATOR
) {

    /**
     * It is inner so the click handler can call the adapter's getItem and reach listener.
     */
    inner class DirectMessageUserSearchViewHolder(private val binding: ItemUserBinding): RecyclerView.ViewHolder(binding.root) {
        init {

            binding.root.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or a layout is
                // pending, and getItem must not be called with it.
                val position = bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION) {
                    val user = getItem(position)
                    // getItem returns null for placeholders that are not loaded yet, so taps on
                    // those rows do nothing.
                    if(user != null) {
                        listener.navigateToDirectMessage(user.id, user.profile.avatar, user.username)
                    }
                }
            }
        }

        fun bind(user: SearchFollowersResponse) {
            binding.apply {

                // Glide ties the request to the row view, shows loading_avatar while the image
                // loads and default_circle_crop if the load fails.
                Glide.with(itemView)
                    .load(user.profile.avatar)
                    .error(R.drawable.default_circle_crop)
                    .placeholder(R.drawable.loading_avatar)
                    .circleCrop()
                    .into(followerAvatar)

                username.text = user.username
            }
        }
    }

    interface OnItemClickListener {
        fun navigateToDirectMessage(userId: Int, avatar: String?, username: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectMessageUserSearchViewHolder {
        val binding = ItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DirectMessageUserSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DirectMessageUserSearchViewHolder, position: Int) {
        // Placeholder rows are skipped, so their views are left as they were.
        val itemUser = getItem(position)
        if(itemUser != null) {
            holder.bind(itemUser)
        }
    }

    companion object{
        /**
         * Items are matched by id, and a matched item is redrawn only when equals reports a
         * difference.
         */
        private val DIRECT_MESSAGES_USER_SEARCH_COMPARATOR = object : DiffUtil.ItemCallback<SearchFollowersResponse>() {
            override fun areItemsTheSame(oldItem: SearchFollowersResponse, newItem: SearchFollowersResponse): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SearchFollowersResponse, newItem: SearchFollowersResponse): Boolean =
                oldItem == newItem

        }
    }
}
