/*
 * Shows a paged list of topics, each row holding a capitalised topic name and a follow button, and
 * reports taps on the row or on the button to the OnItemClickListener given at construction.
 * PagingDataAdapter supplies the items, which can be null placeholders while a page is still
 * loading, and TOPICS_COMPARATOR decides which rows change when new data arrives. A tap on the
 * follow button calls the listener, flips the item's following_topic flag in place and requests a
 * rebind. For that reason bind must draw the button from that flag.
 */
package com.zenlevia.zenlevia.data.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsResponse
import com.zenlevia.zenlevia.databinding.ItemTopicsBinding
import java.util.Locale

class TopicsAdapter(private val listener: OnItemClickListener) :
    PagingDataAdapter<TopicsResponse, TopicsAdapter.TopicsViewHolder>(TOPICS_COMPARATOR) {

    /**
     * Inner so the click handlers can reach the adapter's getItem and notifyItemChanged. Handlers
     * are attached once per holder in init, and they read the position at click time because the
     * holder is recycled for other rows.
     */
    inner class TopicsViewHolder(private val binding: ItemTopicsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.apply {
                root.setOnClickListener {
                    // bindingAdapterPosition is NO_POSITION when the holder has been removed or
                    // its update is still pending, so such taps are dropped.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        // getItem returns null for a placeholder that has not loaded yet, and then
                        // no callback fires.
                        val topicData = getItem(position)
                        if (topicData != null) {
                            listener.onTopicClick(topicData)
                        }
                    }
                }
                followTopicBtn.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {

                        val topicData = getItem(position)
                        if (topicData != null) {
                            // The listener runs before the toggle, so the item it receives still
                            // carries the old following_topic value.
                            listener.followTopic(topicData)

                            // Toggle the follow button text between "Following" and "+ Follow Count"
                            if (binding.followTopicBtn.text == "Following") {
                                binding.followTopicBtn.text = "+ Follow " + topicData.follower_count
                                topicData.following_topic = false
                                // A non-null payload still reaches onBindViewHolder(holder,
                                // position) through the default payload overload, so bind redraws
                                // the colours from the flag that was just changed.
                                notifyItemChanged(position, Unit)
                            } else {
                                binding.followTopicBtn.text = "Following"
                                topicData.following_topic = true
                                notifyItemChanged(position, Unit)
                            }
                        }
                    }
                }
            }
        }

        fun bind(topic: TopicsResponse) {
            binding.apply {
                // Upper-cases only the first character, using the device locale, so "music"
                // becomes "Music"; an empty name stays empty.
                topicText.text = topic.name.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                }

                if (followTopicBtn.text != "Following") {

                    followTopicBtn.text = "+ Follow " + topic.follower_count
                    followTopicBtn.setTextColor(Color.parseColor("#FFFFFF"))
                    followTopicBtn.setBackgroundColor(Color.parseColor("#E23939"))
                } else {

                    followTopicBtn.text = "Following"
                    followTopicBtn.setTextColor(Color.parseColor("#000000"))
                    followTopicBtn.setBackgroundColor(Color.parseColor("#E3E3E3"))
                }


                // This check sets the final text and colours. With following_topic false and a
                // follower_count of 12, the button reads "+ Follow 12" in white on red.
                if (topic.following_topic) {
                    followTopicBtn.text = "Following"
                    followTopicBtn.setTextColor(Color.parseColor("#000000"))
                    followTopicBtn.setBackgroundColor(Color.parseColor("#E3E3E3"))
                } else {
                    followTopicBtn.text = "+ Follow " + topic.follower_count
                    followTopicBtn.setTextColor(Color.parseColor("#FFFFFF"))
                    followTopicBtn.setBackgroundColor(Color.parseColor("#E23939"))
                }

            }
        }
    }

    /**
     * Each holder gets its own inflated row binding. It is not attached to the parent here,
     * because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicsViewHolder {
        val binding =
            ItemTopicsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TopicsViewHolder(binding)
    }

    /**
     * The host implements both callbacks. Either one receives the live item that the adapter
     * holds, not a copy.
     */
    interface OnItemClickListener {
        fun onTopicClick(topicData: TopicsResponse)
        fun followTopic(data: TopicsResponse)
    }

    override fun onBindViewHolder(holder: TopicsViewHolder, position: Int) {
        val currentTopic = getItem(position)
        // For a placeholder the holder is not bound, so it keeps whatever it showed last until the
        // real item arrives.
        if (currentTopic != null) {
            holder.bind(currentTopic)
        }
    }


    companion object {
        /**
         * Rows with the same id count as the same topic, so they update in place instead of being
         * removed and re-inserted. A rebind happens only when equals reports a difference between
         * the old and new item.
         */
        private val TOPICS_COMPARATOR = object : DiffUtil.ItemCallback<TopicsResponse>() {
            override fun areItemsTheSame(
                oldItem: TopicsResponse,
                newItem: TopicsResponse
            ) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: TopicsResponse,
                newItem: TopicsResponse
            ) =
                oldItem == newItem
        }

    }
}
