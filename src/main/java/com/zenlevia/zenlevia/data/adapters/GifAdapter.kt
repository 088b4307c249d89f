/*
 * Shows paged GIF results as images and passes the URL of a tapped one to
 * OnItemClickListener.sendGif. PagingDataAdapter diffs pages with GIF_COMPARATOR, and
 * onBindViewHolder loads each non-null item through bind. The click handler looks the item up by
 * position, so it sends the row's current GIF.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.responses.tenor_payload.TenorResponse
import com.zenlevia.zenlevia.databinding.ItemGifBinding

class GifAdapter(private val listener: OnItemClickListener) :
    PagingDataAdapter<TenorResponse, GifAdapter.GifViewHolder>(GIF_COMPARATOR) {

    interface OnItemClickListener {
        fun sendGif(url: String)
    }

    inner class GifViewHolder(private val binding: ItemGifBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Taps are skipped while the holder has no position or the item is an unloaded
            // placeholder. The URL sent is the same media_formats.gif.url that bind displays.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val gif = getItem(position)
                    if (gif != null) {
                        listener.sendGif(gif.media_formats.gif.url)
                    }
                }
            }
        }

        fun bind(gif: TenorResponse) {

            // Glide cancels any earlier load on gifImageView when the holder is reused, so fast
            // scrolling doesn't paint another row's GIF.
            Glide.with(itemView)
                .load(gif.media_formats.gif.url)
                .placeholder(R.drawable.loading_question_rectangle)
                .into(binding.gifImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifViewHolder {
        val binding = ItemGifBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        return GifViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GifViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    companion object {
        /**
         * Results match by id, and equals decides whether a matched result must be redrawn.
         */
        private val GIF_COMPARATOR = object : DiffUtil.ItemCallback<TenorResponse>() {
            override fun areItemsTheSame(
                oldItem: TenorResponse,
                newItem: TenorResponse
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: TenorResponse,
                newItem: TenorResponse
            ) = oldItem == newItem
        }
    }

}
