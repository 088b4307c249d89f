/*
 * Shows a fixed list of strings as single-select chips, starting from the index passed in. A tap
 * on a chip redraws the previously selected row, records the new index and reports the chip's text
 * and index through filterToType.
 */
package com.zenlevia.zenlevia.data.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.zenlevia.zenlevia.R

class ChipAdapter(
    private val listener: OnItemClickListener,
    private val context: Context,
    private val data: List<String>,
    val position: Int,
    private val layoutResId: Int
) : RecyclerView.Adapter<ChipAdapter.ChipViewHolder>() {

    var selectedPosition = position

    interface OnItemClickListener {
        fun filterToType(filterType: String, position: Int)
    }

    inner class ChipViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val chip: Chip = view.findViewById(R.id.chip)


        fun bind(value: String, position: Int) {
            chip.text = value
            chip.isChecked = position == selectedPosition
            // The click listener is replaced on every bind and captures the position from that
            // bind.
            chip.setOnClickListener {
                // Example: with chip 0 selected, a tap on chip 2 rebinds row 0 so it shows
                // unchecked, sets selectedPosition to 2 and calls filterToType with chip 2's text
                // and 2.
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                listener.filterToType(value, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        return ChipViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount() = data.size
}
