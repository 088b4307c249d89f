/*
 * Shows a paged list of comments, one row per CommentsResponse, and nests each comment's replies
 * in its own list inside the row. Each row's view holder hands most binding and taps to
 * CommentViewHolderDelegate, which reads items and asks for rebinds through lambdas. The host
 * listener receives every user action and also supplies the reply lists. On each bind, the adapter
 * looks up the comment's id in getHiddenRepliesMap and passes the result to the holder, which
 * shows or hides the nested list.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.ItemCommentsBinding

class CommentsAdapter(
    private val listener: OnItemClickListener
) : PagingDataAdapter<CommentsResponse, CommentsAdapter.CommentsViewHolder>(COMMENT_COMPARATOR) {

    /**
     * Host callbacks. getHiddenRepliesMap is read on every bind and maps a parent comment id to
     * the replies shown under it.
     */
    interface OnItemClickListener {
        fun showCommentSettings(commentId: Int, parentCommentId: Int?, currentUser: Boolean, comment: String)
        fun likeComment(commentId: Int)
        fun dislikeComment(commentId: Int)
        fun hideReplies(parentId: Int)
        fun profileAvatarClick(authId: Int)
        fun replyToComment(commentsResponse: CommentsResponse)
        fun getHiddenRepliesMap(): Map<Int, List<CommentsResponse>>
        fun navigateToCommentLikes(commentId: Int, upvotes: Int)
        fun commentClick(clickedComment: CommentsResponse)
    }

    inner class CommentsViewHolder(private val binding: ItemCommentsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created the first time this holder binds a comment that has visible replies, then reused
         * when the holder is rebound.
         */
        private var repliesAdapter: RepliesAdapter? = null
        /**
         * Passes lambdas so the delegate can read the item at a position and ask this adapter to
         * rebind a position.
         */
        private val delegate = CommentViewHolderDelegate(
            binding = binding,
            getItem = { pos -> getItem(pos) },
            listener = listener,
            notifyItemChanged = { pos -> notifyItemChanged(pos) }
        )

        init {
            delegate.setupInteractions(this)
            binding.mainCommentContent.setOnLongClickListener {
                // bindingAdapterPosition is NO_POSITION while the row is being removed or re-laid
                // out. In that case, or when the item is a null placeholder, false leaves the long
                // press unconsumed. A null comment text is passed on as an empty string.
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    getItem(pos)?.let { comment ->
                        listener.showCommentSettings(comment.id, comment.parent, comment.current_user, comment.comment ?: "")
                        return@setOnLongClickListener true
                    }
                }
                false
            }
        }

        fun bind(comment: CommentsResponse, replies: List<CommentsResponse>?) {
            // The delegate gets a position, not the comment, and fetches the item itself through
            // its getItem lambda.
            delegate.bind(bindingAdapterPosition)

            // Replies show only when the map has an entry for this id and replies_hidden is false.
            // Otherwise the list is hidden and cleared, so a recycled holder cannot show another
            // comment's replies.
            if (replies != null && !comment.replies_hidden) {
                if (repliesAdapter == null) {
                    repliesAdapter = RepliesAdapter(listener)
                    binding.repliesRecyclerView.adapter = repliesAdapter
                    // Animations are turned off so that reply lists submitted again on each bind
                    // do not animate.
                    binding.repliesRecyclerView.itemAnimator = null
                }
                // A fresh layout manager is set on every bind because the holder may be reused for
                // comments with either direction. When reverse_direction is true, reply 0 is drawn
                // at the bottom.
                if (comment.reverse_direction) {
                    val layoutManager = LinearLayoutManager(binding.root.context)
                    layoutManager.reverseLayout = true
                    layoutManager.stackFromEnd = true
                    binding.repliesRecyclerView.layoutManager = layoutManager
                } else {
                    val layoutManager = LinearLayoutManager(binding.root.context)
                    layoutManager.reverseLayout = false
                    layoutManager.stackFromEnd = false
                    binding.repliesRecyclerView.layoutManager = layoutManager
                }
                binding.repliesRecyclerView.visible(true)
                repliesAdapter?.submitList(replies)
            } else {
                binding.repliesRecyclerView.visible(false)
                repliesAdapter?.submitList(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentsViewHolder {
        val binding = ItemCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentsViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet; such a row is left
        // unbound.
        val comment = getItem(position) ?: return
        holder.bind(comment, listener.getHiddenRepliesMap()[comment.id])
    }

    companion object {
        /**
         * Rows count as the same comment when the ids match. They are redrawn when equals reports
         * that any content changed.
         */
        private val COMMENT_COMPARATOR = object: DiffUtil.ItemCallback<CommentsResponse>() {
            override fun areItemsTheSame(oldItem: CommentsResponse, newItem: CommentsResponse): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CommentsResponse,
                newItem: CommentsResponse
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
