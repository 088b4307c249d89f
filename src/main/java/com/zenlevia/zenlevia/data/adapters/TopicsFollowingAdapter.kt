/*
 * Shows the paged list of followed topics, using the same behaviour as the general topic list but
 * inflating the ItemFollowedTopicsBinding row layout. Each row shows the capitalised name and a
 * follow button. Row taps and button taps go to the OnItemClickListener. A button tap also toggles
 * the item's following_topic flag and rebinds the row, and bind then chooses the label and colours
 * from that flag. Null items from paging are placeholders, and no row is drawn or clicked for
 * them.
 */
package com.zenlevia.zenlevia.data.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsResponse
import com.zenlevia.zenlevia.databinding.ItemFollowedTopicsBinding
import java.util.Locale

class TopicsFollowingAdapter (private val listener: OnItemClickListener) :
    PagingDataAdapter<TopicsResponse, TopicsFollowingAdapter.TopicsViewHolder>(TOPICS_COMPARATOR){

    /**
     * Being inner gives the click handlers access to getItem and notifyItemChanged on this
     * adapter. The handlers are set once per holder and look up the current row on each tap.
     */
    inner class TopicsViewHolder(private val binding: ItemFollowedTopicsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.apply {
                root.setOnClickListener {
                    // Taps that arrive while the holder is detached or awaiting a layout update
                    // yield NO_POSITION and are ignored.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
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
                            // The callback sees the item before its flag is flipped below. The
                            // host therefore reads the pre-tap state, for example true when the
                            // user is unfollowing.
                            listener.followTopic(topicData)

                            // Toggle the follow button text between "Following" and "+ Follow Count"
                            if (binding.followTopicBtn.text == "Following") {
                                binding.followTopicBtn.text = "+ Follow " + topicData.follower_count
                                topicData.following_topic = false
                                // The Unit payload triggers a rebind of just this row. That rebind
                                // goes through bind, which reapplies the colours for the new flag.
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
                // Uses titlecase on the first character only, with Locale.getDefault(). For
                // example "art history" becomes "Art history".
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


                // following_topic is what settles the button. When it is true the label is
                // "Following" in black on grey. When it is false and follower_count is 5, the
                // label is "+ Follow 5" in white on red.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicsViewHolder {
        val binding =
            ItemFollowedTopicsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TopicsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopicsViewHolder, position: Int) {
        // Reading through getItem also lets paging know which position is being shown, which
        // drives loading of further pages.
        val currentTopic = getItem(position)
        if (currentTopic != null) {
            holder.bind(currentTopic)
        }
    }

    companion object {
        /**
         * Identity is the topic id, and content changes are detected with equals on the whole
         * item.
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

    interface OnItemClickListener {
        fun onTopicClick(topicData: TopicsResponse)
        fun followTopic(data: TopicsResponse)
    }


}
