/*
 * Shows a paged list of blocked users, each row with a username, a circular avatar and a block
 * toggle button. A tap on the row goes out through navigateToUserProfile. A tap on the button goes
 * out through unblockUser; the adapter then flips that item's user_blocked flag in place and
 * rebinds the row, so the button label and colours change before any new page arrives.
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
import com.zenlevia.zenlevia.data.networking.responses.blocked_payload.BlockedUsersResponse
import com.zenlevia.zenlevia.databinding.ItemBlockedUserBinding

class BlockedUsersAdapter(private val listener: OnItemClickListener) :
    PagingDataAdapter<BlockedUsersResponse, BlockedUsersAdapter.BlockedUsersViewHolder>(
        BLOCKED_USERS_COMPARATOR
    ) {

    /**
     * Both callbacks get only the blocked user's id; what unblocking or opening a profile does is
     * left to the host.
     */
    interface OnItemClickListener {
        fun unblockUser(userId: Int)
        fun navigateToUserProfile(userId: Int)
    }

    companion object {
        /**
         * Rows are matched by the blocked user's id, and a matched row counts as unchanged only
         * when the whole response equals the old one.
         */
        private val BLOCKED_USERS_COMPARATOR = object : DiffUtil.ItemCallback<BlockedUsersResponse>() {
            override fun areItemsTheSame(
                oldItem: BlockedUsersResponse,
                newItem: BlockedUsersResponse
            ): Boolean {
                return oldItem.blocked_user.id == newItem.blocked_user.id
            }

            override fun areContentsTheSame(
                oldItem: BlockedUsersResponse,
                newItem: BlockedUsersResponse
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class BlockedUsersViewHolder(private val binding: ItemBlockedUserBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read when the tap happens rather than captured at bind time, so
                // it stays correct after inserts or removals; NO_POSITION means the row is being
                // removed or is not yet laid out.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // getItem returns null for a placeholder that has not loaded yet, and in that
                    // case the tap does nothing.
                    getItem(position)?.let {
                        listener.navigateToUserProfile(it.blocked_user.id)
                    }
                }
            }

            binding.unblockBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        // The listener is called before the flag is flipped. The flip lives only
                        // in this loaded item, so a reload of the page replaces it with the
                        // freshly loaded data. The Unit payload is not read by this adapter, so
                        // the row is rebound through the usual onBindViewHolder.
                        listener.unblockUser(it.blocked_user.id)
                        // Toggle block state as soon as its clicked
                        it.blocked_user.user_blocked = !it.blocked_user.user_blocked

                        // Update UI immediately
                        notifyItemChanged(position, Unit)
                    }
                }
            }
        }

        fun bind(user: BlockedUsersResponse) {
            // A blocked user gets an "Unblock" label in white on black. After a toggle the row
            // shows "Block" in black on light grey.
            binding.apply {
                // Update button text and colors based on block state
                if (user.blocked_user.user_blocked) {
                    binding.unblockBtn.text = "Unblock"
                    binding.unblockBtn.setTextColor(Color.WHITE)
                    binding.unblockBtn.setBackgroundColor(Color.BLACK)
                } else {
                    binding.unblockBtn.text = "Block"
                    binding.unblockBtn.setTextColor(Color.parseColor("#000000"))
                    binding.unblockBtn.setBackgroundColor(Color.parseColor("#E3E3E3"))
                }

                username.text = user.blocked_user.username

                // The request is tied to the item view, and the default circle drawable is shown
                // when the avatar fails to load.
                Glide.with(itemView)
                    .load(user.blocked_user.profile.avatar)
                    .error(R.drawable.default_circle_crop)
                    .circleCrop()
                    .into(userAvatar)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedUsersViewHolder {
        val binding = ItemBlockedUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BlockedUsersViewHolder(binding)
    }

    /**
     * Null items are paging placeholders, so the holder keeps whatever it showed before until the
     * real item arrives.
     */
    override fun onBindViewHolder(holder: BlockedUsersViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }
}
