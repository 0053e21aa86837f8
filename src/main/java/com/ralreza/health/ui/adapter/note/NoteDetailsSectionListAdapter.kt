/*
 * Binds each Chapter to a row that shows its title, an arrow and a nested list of its notes. The
 * nested list uses a CourseEditDialogAdapter, built anew on each bind from the bus, the notes, the
 * chapter title, course_id and the chapter id. The chapter's select flag, which the parent section
 * adapter flips, sets the nested list's visibility and its arrow. Clicking a note flips its select
 * flag and refreshes only that note's row.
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
import com.ralreza.health.data.model.bean.CourseNotesResponse
import com.ralreza.health.ui.adapter.course.CourseEditDialogAdapter

class NoteDetailsSectionListAdapter(var mBus:Bus ,data: ArrayList<Chapter>) :
    BaseQuickAdapter<Chapter, BaseViewHolder>(R.layout.item_note_details_section_list, data) {
    private lateinit var noteDetailsAdapter: CourseEditDialogAdapter
    var course_id = 0
    override fun convert(holder: BaseViewHolder, item: Chapter) {
        holder.getView<TextView>(R.id.tv_title).setText(item.title)
        recyclerView = holder.getView<RecyclerView>(R.id.section_detail_recycler)
        noteDetailsAdapter = CourseEditDialogAdapter(null,mBus, item.notes, item.title, course_id,item.id)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = noteDetailsAdapter

        if (item.select) {
            recyclerView.visibility = View.VISIBLE
            holder.setImageResource(R.id.iv_arrow, R.drawable.ic_note_section_down_arrow)
        } else {
            recyclerView.visibility = View.GONE
            holder.setImageResource(R.id.iv_arrow, R.drawable.ic_note_section_right_arrow)
        }

        // Toggle the clicked note's selection and refresh that row
        noteDetailsAdapter.setOnItemClickListener { adapter, view, position ->

            (item.notes[position] as CourseNotesResponse).select = !(item.notes[position] as CourseNotesResponse).select
            // Only the inner note row is redrawn; the chapter row and its arrow are left as they
            // are.
            adapter.notifyItemChanged(position)

        }
    }


}
