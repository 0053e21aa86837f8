/*
 * Binds each note into a row of a list: the note text behind a rounded two-character label, its
 * title and an optional screenshot, plus four click targets. Edit and share close the hosting
 * bottom dialog, when one was given, and open an activity with the note attached. A title click
 * posts an event on the Otto bus whose type depends on the dialog and chapterId fields. A
 * screenshot click opens an image viewer with the note's screenshot URL.
 */
package com.ralreza.health.ui.adapter.course

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.otto.Bus
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.CourseNotesResponse
import com.ralreza.health.event.NoteCourseZhenEvent
import com.ralreza.health.event.NoteZhenEvent
import com.ralreza.health.event.NoteZhenEventDialog
import com.ralreza.health.ui.home.course.CourseNoteShareActivity
import com.ralreza.health.ui.home.course.CourseNotesChangeActivity
import com.ralreza.health.ui.home.course.widget.NotesListBottomDialog
import com.ralreza.health.ui.note.NoteImageActivity
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.widget.RoundBackgroundColorSpan

/**
 * notesListBottomDialog is null when the list is not shown inside the bottom dialog, and that
 * choice picks the title-click event; chapterId keeps -1 to mean no chapter, and titleChapter is
 * only forwarded to the share screen.
 */
class CourseEditDialogAdapter(
    var notesListBottomDialog: NotesListBottomDialog?,
    var mBus:Bus,
    data: ArrayList<CourseNotesResponse>,
    var titleChapter:String,
    var courseId:Int = -1, var chapterId: Int = -1
) :
    BaseQuickAdapter<CourseNotesResponse, BaseViewHolder>(
        R.layout.item_course_play_edit_dialog, data
    ) {


    override fun convert(holder: BaseViewHolder, item: CourseNotesResponse) {
        // The label is the two characters before the note text, so the span from 0 to 2 styles
        // exactly the label and never the note.
        val string = SpannableString("笔记${item.notes}")
        // This turns 14 scaled pixels into pixels, so a scaledDensity of 3.0 gives a size of 42
        // pixels.
        val size = 14 * context.resources.displayMetrics.scaledDensity
        string.setSpan(
            RoundBackgroundColorSpan(
                Color.parseColor("#E6F6EF"),
                Color.parseColor("#01A661"),
                size
            ), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.setText(R.id.tv_note, string)
        holder.setText(R.id.tv_title,item.title)
        // Rows are recycled, so the null branch must cancel any pending Glide load and blank the
        // image; otherwise an older note's screenshot could show in this row.
        if (item.screenshot_url!=null) {
            Glide.with(context).load(GlideUtils.getUrl(item.screenshot_url!!))
                .placeholder(R.drawable.shape_bg_f6)
                .fallback(R.drawable.shape_bg_f6)
                .error(R.drawable.shape_bg_f6)
                .into(holder.getView<ImageView>(R.id.iv_img))
        } else {
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_img))
            holder.getView<ImageView>(R.id.iv_img).setImageDrawable(null)
        }
        holder.getView<TextView>(R.id.tv_edit).setOnClickListener {
            // The safe call makes the dismiss a no-op when the adapter has no dialog.
            notesListBottomDialog?.dismiss()
            val intent = Intent(context, CourseNotesChangeActivity::class.java)
            intent.putExtra("type",item.notesable_type)
            intent.putExtra("bean",item)
            context.startActivity(intent)
        }

        holder.getView<TextView>(R.id.tv_title).setOnClickListener {
            notesListBottomDialog?.dismiss()
            // The dialog field keeps its reference after dismiss, so this check still sees whether
            // a dialog was given. Without a dialog and with chapterId -1 a NoteZhenEvent is
            // posted. Without a dialog and with a chapter set, a NoteCourseZhenEvent is posted
            // only when marker is non-null. With a dialog, a NoteZhenEventDialog is posted.
            if (notesListBottomDialog==null) {
                if (chapterId==-1) {
                    mBus.post(NoteZhenEvent(item))
                } else {
                    item.marker?.let { it1 ->
                        mBus.post(NoteCourseZhenEvent(courseId,chapterId,
                            it1
                        ))
                    }
                }
            } else {
                mBus.post(NoteZhenEventDialog(item))
            }
        }
        holder.getView<TextView>(R.id.tv_share).setOnClickListener {
            notesListBottomDialog?.dismiss()
            val intent = Intent(context, CourseNoteShareActivity::class.java)
            intent.putExtra("bean",item)
            intent.putExtra("title",titleChapter)
            context.startActivity(intent)
        }
        holder.getView<ImageView>(R.id.iv_img).setOnClickListener {
            val intent = Intent(context,NoteImageActivity::class.java)
            intent.putExtra("path",item.screenshot_url)
            context.startActivity(intent)
        }
    }
}
