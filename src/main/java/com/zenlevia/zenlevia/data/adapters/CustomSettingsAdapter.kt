/*
 * Shows a fixed list of SettingsDataItem rows, each with a title and a description, and reports
 * the tapped item through OnClickListener. The list is taken at construction, so the item count
 * always equals its size.
 */
package com.zenlevia.zenlevia.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.models.SettingsDataItem

class CustomSettingsAdapter(private val settingsList: List<SettingsDataItem>, private val onClickListener: OnClickListener) :
    RecyclerView.Adapter<CustomSettingsAdapter.ViewHolder>() {

    class ViewHolder(ItemView: View): RecyclerView.ViewHolder(ItemView) {
        val title: TextView = itemView.findViewById(R.id.itemTitle)
        val description: TextView = itemView.findViewById(R.id.itemDescription)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context).inflate(R.layout.settings_view_design, parent, false)
        return ViewHolder(layoutInflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val settingsData = settingsList[position]

        holder.title.text = settingsData.title
        holder.description.text = settingsData.description

        // The click listener is set again on each bind so that it captures the item now at this
        // position.
        holder.itemView.setOnClickListener {
            onClickListener.onClick(settingsData)
        }
    }

    override fun getItemCount(): Int {
        return settingsList.size
    }

    /**
     * Wraps a lambda so that callers can pass a plain function as the click handler.
     */
    class OnClickListener(val clickListener: (settings: SettingsDataItem) -> Unit) {
        fun onClick(settings: SettingsDataItem) = clickListener(settings)
    }
}
