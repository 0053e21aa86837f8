/*
 * Binds each Section to a row that shows its title, an arrow and a nested list of its chapters.
 * The nested list's adapter is rebuilt on every bind from the shared bus and this adapter's
 * course_id. The section's select flag sets the nested list's visibility and picks the arrow icon.
 * A chapter click flips that chapter's select flag and rebinds the whole section row, which
 * recreates the nested adapter so the change shows.
 */
package com.ralreza.health.ui.adapter.note

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.otto.Bus
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.Chapter
import com.ralreza.health.data.model.bean.Section

class NoteDetailsListAdapter(var mBus:Bus ,data: ArrayList<Section>) :
    BaseQuickAdapter<Section, BaseViewHolder>(R.layout.item_note_details_list, data) {
    private lateinit var sectionListAdapter: NoteDetailsSectionListAdapter

    var course_id = 0
    override fun convert(holder: BaseViewHolder, item: Section) {
        holder.getView<TextView>(R.id.tv_title).setText(item.title)
        recyclerView = holder.getView<RecyclerView>(R.id.section_recycler)
        sectionListAdapter = NoteDetailsSectionListAdapter(mBus, item.chapters)
        // The value is copied at bind time, so course_id must be set before rows bind; later
        // changes apply only after a rebind.
        sectionListAdapter.course_id = course_id
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = sectionListAdapter

        if (item.select) {
            recyclerView.visibility = View.VISIBLE
            holder.setImageResource(R.id.iv_arrow, R.drawable.icon_dialog_table_down)
        } else {
            recyclerView.visibility = View.GONE
            holder.setImageResource(R.id.iv_arrow, R.drawable.icon_dialog_table_right)
        }

        // Toggle the clicked chapter's expanded state and refresh this section
        sectionListAdapter.setOnItemClickListener { adapter, view, position ->

            (data[data.indexOf(item)].chapters[position] as Chapter).select = !(data[data.indexOf(item)].chapters[position] as Chapter).select
            // Rebinding the section row rebuilds the chapter adapter from the same data, so the
            // flipped flag shows up as a shown or hidden note list.
            notifyItemChanged(data.indexOf(item))
        }
    }

}
