/*
 * Shows paged followers as avatar bubbles and lets the user pick several of them as message
 * recipients by tapping. The chosen ids live in selectedItems, one set on the adapter shared by
 * every view holder, and bind reads it to show or hide addToSendBtn. Each tap toggles the id,
 * sends the whole current selection to the listener and rebinds that row. The selection is keyed
 * by user id, not position, so it survives scrolling, recycling and page reloads.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.search_followers_payload.SearchFollowersResponse
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.ItemBubbleUserBinding

class DirectMessageUserSendAdapter(private val listener: OnItemClickListener): androidx.paging.PagingDataAdapter<SearchFollowersResponse, DirectMessageUserSendAdapter.DirectMessageUserSendViewHolder>(
    USER_COMPARATOR
) {

    inner class DirectMessageUserSendViewHolder(private val binding: ItemBubbleUserBinding): RecyclerView.ViewHolder(binding.root) {
        init {

            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION) {
                    val user = getItem(position)
                    if(user != null) {
                        // Each tap toggles the id: with {3, 7} selected, tapping 7 leaves {3} and
                        // tapping 5 gives {3, 5}.
                        if(selectedItems.contains(user.id)) {
                            selectedItems.remove(user.id)
                        } else {
                            selectedItems.add(user.id)
                        }
                        // The listener always gets the full selection, not just the change, as a
                        // new list in the order the ids were added, e.g. [3, 5].
                        listener.switchToDirectMessageSend(getSelectedUsers())
                        // Rebinding this holder right away refreshes the button, and also reloads
                        // the avatar, without asking the adapter to notify a change.
                        bind(user)
                    }
                }
            }
        }

        fun bind(user: SearchFollowersResponse) {
            binding.apply {

                Glide.with(itemView)
                    .load(user.profile.avatar)
                    .error(R.drawable.default_circle_crop)
                    .placeholder(R.drawable.loading_avatar)
                    .circleCrop()
                    .into(userAvatar)

                userUsername.text = user.username

                // Both branches set the button, so a recycled view never keeps the previous user's
                // selected state.
                if(selectedItems.contains(user.id)) {
                    addToSendBtn.visible(true)
                } else {
                    addToSendBtn.visible(false)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun switchToDirectMessageSend(selectedUsers: List<Int>)
    }
    /**
     * A set holds each id once; it belongs to the adapter, so an id stays selected even if its
     * item drops out of the paged data.
     */
    private val selectedItems = mutableSetOf<Int>()

    /**
     * Returns a copy, so callers cannot change the selection through it.
     */
    fun getSelectedUsers(): List<Int> {
        return selectedItems.toList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectMessageUserSendViewHolder{
        val binding = ItemBubbleUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DirectMessageUserSendViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DirectMessageUserSendViewHolder, position: Int) {
        val itemUser = getItem(position)
        if(itemUser != null) {
            holder.bind(itemUser)
        }
    }

    companion object{
        /**
         * Items are matched by id and redrawn only when equals reports a difference; selection
         * changes are not part of this check.
         */
        private val USER_COMPARATOR = object : DiffUtil.ItemCallback<SearchFollowersResponse>() {
            override fun areItemsTheSame(oldItem: SearchFollowersResponse, newItem: SearchFollowersResponse): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SearchFollowersResponse, newItem: SearchFollowersResponse): Boolean =
                oldItem == newItem

        }
    }
}
