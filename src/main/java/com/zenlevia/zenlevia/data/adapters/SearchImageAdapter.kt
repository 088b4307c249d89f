/*
 * Shows a flat list of photos, loaded from each photo's portrait source, and hands the same
 * portrait URL to the listener when one is tapped. The whole list comes in through updateData,
 * which calls submitList, and ListAdapter diffs it off the main thread using DIFF_CALLBACK. As a
 * result, only rows whose id or contents changed are rebound. Holders register their click handler
 * once and resolve the photo at tap time.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.pexels_payload.Photo
import com.zenlevia.zenlevia.databinding.ItemImageBinding

class SearchImageAdapter(
    private val listener: SearchImageAdapter.OnItemClickListener
) : ListAdapter<Photo, SearchImageAdapter.SearchImageViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Photo>() {
            override fun areItemsTheSame(oldItem: Photo, newItem: Photo): Boolean {
                // Compare the unique IDs to check if items are the same
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Photo, newItem: Photo): Boolean {
                // Compare the entire objects for content equality
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchImageViewHolder {
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchImageViewHolder, position: Int) {
        // In ListAdapter, getItem reads from the most recently submitted list, so position always
        // refers to the list the RecyclerView is currently showing.
        val image = getItem(position)
        holder.bind(image)
    }

    /**
     * submitList ignores a call that passes the same list instance it already holds, so a caller
     * must pass a new list to trigger a diff.
     */
    fun updateData(newData: List<Photo>) {
        submitList(newData)
    }

    interface OnItemClickListener {
        fun imageClick(url: String)
    }

    inner class SearchImageViewHolder(private val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time, because the holder may have been rebound to
                // another photo since init ran.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val photo = getItem(position)
                    if (photo != null) {
                        listener.imageClick(photo.src.portrait)
                    }
                }
            }
        }

        /**
         * A placeholder is shown until the portrait image arrives, and Glide cancels any earlier
         * load into this ImageView.
         */
        fun bind(photo: Photo) {
            Glide.with(itemView)
                .load(photo.src.portrait)
                .placeholder(R.drawable.loading_question_rectangle)
                .into(binding.imageView)
        }
    }
}
