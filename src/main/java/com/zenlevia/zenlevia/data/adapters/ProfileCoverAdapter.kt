/*
 * Shows a paged list of selectable cover images, each with a name and description, and reports the
 * tapped cover to the OnItemClickListener. Each holder wires its tap handler once, in init, and
 * looks up the current item by bindingAdapterPosition when tapped, while bind only fills the text
 * and starts the Glide image load. PROFILE_COVER_COMPARATOR lets paging match rows by id.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.profile_cover_payload.ProfileCoverResponse
import com.zenlevia.zenlevia.databinding.ItemProfileCoverImageBinding

class ProfileCoverAdapter(private val listener: OnItemClickListener) :
    PagingDataAdapter<ProfileCoverResponse, ProfileCoverAdapter.ProfileCoverViewHolder>(
        PROFILE_COVER_COMPARATOR
    ) {

    // Item Click Listener
    interface OnItemClickListener {
        /**
         * Receives the tapped cover's id together with its image URL, the same value bind loads
         * into the image view.
         */
        fun chooseCover(id: Int, url: String)
    }

    override fun onBindViewHolder(holder: ProfileCoverViewHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet, and its holder is left unbound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCoverViewHolder {
        val binding = ItemProfileCoverImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ProfileCoverViewHolder(binding)
    }

    inner class ProfileCoverViewHolder(private val binding: ItemProfileCoverImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            binding.root.setOnClickListener {
                // The position is read at tap time because holders are reused; taps on a row with
                // NO_POSITION or on an unloaded item do nothing.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {

                    val cover = getItem(position)
                    if (cover != null) {
                        listener.chooseCover(cover.id, cover.image)
                    }
                }
            }

        }

        /**
         * No error drawable is set, so a failed load leaves only the placeholder behavior Glide
         * applies by default.
         */
        fun bind(cover: ProfileCoverResponse) {

            // Binding cover data
            binding.profileCoverImageTitle.text = cover.name
            binding.profileCoverImageDescription.text = cover.description

            // Binding cover image
            Glide.with(itemView)
                .load(cover.image)
                .placeholder(R.drawable.loading_question_rectangle)
                .into(binding.profileCoverImage)

        }

    }

    companion object {

        /**
         * Covers match by id, and their contents match by equals on the whole response.
         */
        private val PROFILE_COVER_COMPARATOR = object : DiffUtil.ItemCallback<ProfileCoverResponse>() {
            override fun areItemsTheSame(
                oldItem: ProfileCoverResponse,
                newItem: ProfileCoverResponse
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ProfileCoverResponse,
                newItem: ProfileCoverResponse
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

}
