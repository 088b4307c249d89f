/*
 * Shows a paged list of direct-message conversations. Each row shows the first participant's
 * avatar and username, the time of the last message and its text. Unread last messages get a bold,
 * dark style and a status icon, and muted conversations get an icon beside the time. A tap opens
 * the conversation with the first participant, and a long press opens its settings. Rows are
 * diffed by conversation id and then by equals.
 */
package com.zenlevia.zenlevia.data.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.direct_message_list_payload.DirectMessageListResponse
import com.zenlevia.zenlevia.data.networking.responses.direct_message_list_payload.Participant
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.ItemMessageBinding

class DirectMessageListAdapter(
    private val listener: OnItemClickListener
) : PagingDataAdapter<DirectMessageListResponse, DirectMessageListAdapter.DirectMessageListViewHolder>(DIRECT_MESSAGES_COMPARATOR) {

    interface OnItemClickListener {
        /**
         * actorId, targetAvatar and targetUsername all come from the conversation's first
         * participant, and conversationId comes from the conversation itself.
         */
        fun navigateToDirectMessage(actorId: Int, conversationId: Int, targetAvatar: String?, targetUsername: String)
        fun showConversationSettings(conversationId: Int, isMuted: Boolean, positionId: Int)
    }

    inner class DirectMessageListViewHolder(private val binding: ItemMessageBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both handlers skip NO_POSITION and null placeholder items. participants must not be
         * empty, because first() throws on an empty list.
         */
        init {
            binding.root.setOnClickListener {
                val position: Int = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item != null) {
                        listener.navigateToDirectMessage(item.participants.first().id, item.id, item.participants.first().profile.avatar, item.participants.first().username)
                    }
                }
            }

            binding.root.setOnLongClickListener {
                val position: Int = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item != null) {
                        // The adapter position is passed as positionId so the host can refer back
                        // to this row.
                        listener.showConversationSettings(item.id, item.is_muted, position)
                        return@setOnLongClickListener true
                    }
                }

                // When there is no item, the long press is left unconsumed.
                return@setOnLongClickListener false
            }
        }

        fun bind(directMessage: DirectMessageListResponse) {
            val directMessageBox = binding
            with(directMessageBox) {
                // Each branch sets the background, the icon, the text color and the typeface.
                // Recycled holders keep the values from their last bind, so all four must be reset
                // every time.
                if (!directMessage.last_message.is_read) {
                    messageContainer.setBackgroundColor(Color.parseColor("#F3F3F3"))
                    statusIcon.visible(true)
                    message.setTextColor(android.graphics.Color.BLACK)
                    message.setTypeface(null, Typeface.BOLD)
                } else {
                    message.setTextColor(Color.parseColor("#939393"))
                    message.setTypeface(null, Typeface.NORMAL)
                    messageContainer.setBackgroundColor( Color.WHITE )
                    statusIcon.visible(false)
                }

                if ( directMessage.is_muted ) {
                    // The mute icon is placed as the end drawable of the time view. Passing 0 for
                    // all four sides removes it again on unmuted rows.
                    messageDateTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.outline_notifications_off_18, 0)
                } else {
                    messageDateTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                val participant: Participant = directMessage.participants.first()

                // A loading drawable shows until the image arrives. If the avatar is null or fails
                // to load, the default drawable is shown instead. The image is cropped to a
                // circle.
                Glide.with(itemView)
                    .load(participant.profile.avatar)
                    .error(R.drawable.default_circle_crop)
                    .placeholder(R.drawable.loading_avatar)
                    .circleCrop()
                    .into(messageAvatar)

                messageUsername.text = participant.username

                // sent_at is shown exactly as received, after a bullet separator.
                messageDateTime.text = " • " + directMessage.last_message.sent_at

                message.text = directMessage.last_message.message
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectMessageListViewHolder {
        val binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DirectMessageListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DirectMessageListViewHolder, position: Int) {
        // A null item is a placeholder that is not loaded yet, and its row stays unbound.
        val dmListItem = getItem(position)
        if (dmListItem != null) {
            holder.bind(dmListItem)
        }
    }

    companion object {
        /**
         * Two rows are the same conversation when their ids match. The row is redrawn when equals
         * differs, for example when a new last message or a mute change arrives.
         */
        private val DIRECT_MESSAGES_COMPARATOR = object: DiffUtil.ItemCallback<DirectMessageListResponse>() {
            override fun areItemsTheSame(oldItem: DirectMessageListResponse, newItem: DirectMessageListResponse): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DirectMessageListResponse,
                newItem: DirectMessageListResponse
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
