/*
 * Shows a paged list of bookmark categories, each row holding only the category name. A tap
 * reports the category id and name through onBookmarkClicked. A long press reports them through
 * onBookmarkCategoryDelete, but only when the category's current_user flag is set. Rows are diffed
 * by id and then by whole-item equality.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenlevia.zenlevia.data.networking.responses.bookmark_categories_payload.BookmarkCategoriesResponse
import com.zenlevia.zenlevia.databinding.ItemBookmarkBinding

class BookmarkCategoriesAdapter(private val listener: OnItemClickListener) :
    PagingDataAdapter<BookmarkCategoriesResponse, BookmarkCategoriesAdapter.BookmarkCategoriesViewHolder>(
        BOOKMARK_CATEGORIES_COMPARATOR
    ) {

    interface OnItemClickListener {
        fun onBookmarkCategoryDelete(categoryId: Int, categoryName: String)
        fun onBookmarkClicked(categoryId: Int, categoryName: String)
    }

    companion object {
        private val BOOKMARK_CATEGORIES_COMPARATOR =
            object : DiffUtil.ItemCallback<BookmarkCategoriesResponse>() {
                override fun areItemsTheSame(
                    oldItem: BookmarkCategoriesResponse,
                    newItem: BookmarkCategoriesResponse
                ): Boolean {
                    return (oldItem.id == newItem.id)
                }

                override fun areContentsTheSame(
                    oldItem: BookmarkCategoriesResponse,
                    newItem: BookmarkCategoriesResponse
                ): Boolean {
                    return oldItem == newItem
                }


            }
    }

    inner class BookmarkCategoriesViewHolder(private val binding: ItemBookmarkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both listeners are set once per holder and look up the item by its current adapter
         * position when fired, so a recycled holder reports the row it now shows.
         */
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item != null) {
                        listener.onBookmarkClicked(item.id, item.name)
                    }
                }

            }
            binding.root.setOnLongClickListener {

                // The return value tells the view whether the long press was consumed. It is true
                // for any loaded item, even one the current user doesn't own, so no click follows.
                // It is false for a stale position or an unloaded placeholder, which lets the
                // normal click run on release.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item != null) {
                        // For a category the current user doesn't own, the long press is swallowed
                        // with no callback.
                        if (item.current_user) {
                            listener.onBookmarkCategoryDelete(item.id, item.name)
                        }
                        true
                    } else
                        false
                } else false

            }
        }

        fun bind(bookmark: BookmarkCategoriesResponse) {
            binding.apply {
                bookmarkTitle.text = bookmark.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkCategoriesViewHolder {
        val binding =
            ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookmarkCategoriesViewHolder(binding)
    }

    /**
     * Placeholder (null) items are not bound, so the row keeps whatever title it last held.
     */
    override fun onBindViewHolder(holder: BookmarkCategoriesViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }
}
