/*
 * Shows paged spaces, where each row has the space title and a circle-cropped thumbnail, and sends
 * a tapped space's id, title, thumbnail and description to displayRules. PagingDataAdapter
 * receives the pages, and SPACE_COMPARATOR tells DiffUtil which rows are the same space and which
 * need rebinding. The click handler is attached once per holder. It fetches the item at tap time,
 * so the listener gets the full space without a second lookup.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.space_payload.SpaceResponse
import com.zenlevia.zenlevia.databinding.ItemListSpaceBinding

class SpaceItemAdapter(
    private val listener: SpaceItemAdapter.OnItemClickListener
) : PagingDataAdapter<SpaceResponse, SpaceItemAdapter.SpacesViewHolder>(SPACE_COMPARATOR) {

    companion object {
        private val SPACE_COMPARATOR = object : DiffUtil.ItemCallback<SpaceResponse>() {
            override fun areItemsTheSame(oldItem: SpaceResponse, newItem: SpaceResponse): Boolean {
                // Compare the unique IDs to check if items are the same
                return oldItem.id == newItem.id
            }

            // Uses the equals of SpaceResponse, and when it returns false the row is rebound with
            // the new title and thumbnail.
            override fun areContentsTheSame(
                oldItem: SpaceResponse,
                newItem: SpaceResponse
            ): Boolean {
                // Compare the entire objects for content equality
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpacesViewHolder {
        val spaceBinding = ItemListSpaceBinding.inflate(

            LayoutInflater.from(parent.context), parent, false
        )
        return SpacesViewHolder(spaceBinding)
    }

    override fun onBindViewHolder(holder: SpacesViewHolder, position: Int) {
        val space = getItem(position)
        // Items can be null while their page is still loading as placeholders, and such rows are
        // left unbound here.
        if (space != null) {
            holder.bind(space)
        }
    }

    interface OnItemClickListener {
        fun displayRules(spaceId: Int, spaceTitle: String, spaceThumbnail: String,  spaceDescription: String)
    }

    inner class SpacesViewHolder(private val binding: ItemListSpaceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // A tap is dropped while the row has no adapter position, for example while it is
                // being animated out.
                if (position != RecyclerView.NO_POSITION) {
                    val spaceResponse = getItem(position)
                    if (spaceResponse != null) {
                        // All four values are passed at once, so the receiver can show the space
                        // without fetching it again.
                        listener.displayRules(spaceResponse.id,spaceResponse.title,spaceResponse.thumbnail,spaceResponse.description)
                    }
                }
            }
        }

        fun bind(space: SpaceResponse) {
            binding.spaceTitle.text = space.title

            // circleCrop gives a round avatar, and the circular placeholder keeps the same shape
            // while the image loads.
            Glide.with(itemView)
                .load(space.thumbnail)
                .circleCrop()
                .placeholder(R.drawable.circle_avatar_loading)
                .into(binding.spaceThumbnail)

        }
    }
}
