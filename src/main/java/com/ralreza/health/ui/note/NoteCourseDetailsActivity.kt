/*
 * Shows the sections of one note group's course as an expandable list and keeps it in step with
 * note edits. initView reads the NoteInfoItem passed under "bean", shows its title, asks
 * RequestNoteViewModel for the course by group_id and builds the adapter. The observer fills the
 * adapter with the returned sections, and tapping a row toggles its select flag to open or close
 * it. Otto bus events either rewrite a note's text in place or open CourseDetailActivity at a
 * chapter.
 */
package com.ralreza.health.ui.note

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.CourseTableListResponse
import com.ralreza.health.data.model.bean.NoteInfoItem
import com.ralreza.health.databinding.ActivityNoteDetailsBinding
import com.ralreza.health.event.ChangeNoteEvent
import com.ralreza.health.event.NoteCourseZhenEvent
import com.ralreza.health.ui.adapter.note.NoteDetailsListAdapter
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.viewmodel.request.RequestNoteViewModel
import com.ralreza.health.viewmodel.state.NoteDetailsViewModel

class NoteCourseDetailsActivity :
    BaseActivityLi<NoteDetailsViewModel, ActivityNoteDetailsBinding>(), View.OnClickListener {

    /**
     * Holds the sections shown in chapterRecycler; the observer and both bus handlers read and
     * change its data list directly.
     */
    lateinit var detailsListAdapter: NoteDetailsListAdapter
    private lateinit var noteInfoItem: NoteInfoItem

    private val requestNotesViewModel: RequestNoteViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestNotesViewModel)
        statusBarWhiteColor(this)
        intent.getParcelableExtra<NoteInfoItem>("bean")?.let {
            noteInfoItem = it
        }
        mDatabind.tvTitle.text = noteInfoItem.info.title
        mDatabind.llNoteDetailBack.setOnClickListener(this)
        requestNotesViewModel.getNoteCourseList(noteInfoItem.group_id)
        initChapterView()
    }

    override fun createObserver() {
        requestNotesViewModel.courseNoteListDataState.observe(this) {
            if (it.isSuccess) {
                // Clearing before addAll makes each successful response replace the list instead
                // of appending to it.
                detailsListAdapter.data.clear()
                val courseTableListResponse = it.data as CourseTableListResponse?
                if (null != courseTableListResponse) {
                    // The adapter keeps the course id next to the sections it got from the same
                    // response.
                    detailsListAdapter.course_id = courseTableListResponse.id
                    detailsListAdapter.data.addAll(courseTableListResponse.sections)
                    //默认展开第一项
                    if (detailsListAdapter.data.size > 0) {
                        // Only the first section starts open; with zero sections nothing is
                        // marked.
                        detailsListAdapter.data[0].select = true
                    }
                    detailsListAdapter.notifyDataSetChanged()
                }
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_note_detail_back -> finish()
        }
    }


    private fun initChapterView() {
        detailsListAdapter = NoteDetailsListAdapter(mBus, ArrayList())
        mDatabind.chapterRecycler.layoutManager = LinearLayoutManager(this)
        mDatabind.chapterRecycler.adapter = detailsListAdapter
        // Each tap flips select for that section, so two taps close what one tap opened, and only
        // that row is rebound.
        detailsListAdapter.setOnItemClickListener { adapter, view, position ->
            detailsListAdapter.data[position].select =
                !detailsListAdapter.data[position].select //不等于初始值就是展开
            detailsListAdapter.notifyItemChanged(position)
        }
    }

    override fun initStatusBar() {

    }

    @Subscribe
    fun onChangeNoteEvent(event: ChangeNoteEvent) {
        // Stays -1 when no note matches; otherwise it holds the section index of the match.
        var position = -1
        // Walks every section, then its chapters, then their notes. If notes in two sections share
        // event.id, both get the new text but position keeps the later section.
        detailsListAdapter.data.forEachIndexed { index, data ->
            data.chapters.forEachIndexed { chapterIndex, chapter ->
                chapter.notes.forEachIndexed { noteIndex, note ->
                    if (note!!.id != null && note.id!! == event.id) {
                        detailsListAdapter.data[index].chapters[chapterIndex].notes[noteIndex].notes =
                            event.title
                        position = index
                    }
                }
            }
        }
        // Only the matched section's row is rebound, not the whole list.
        detailsListAdapter.notifyItemChanged(position)
    }

    @Subscribe
    fun onNoteCourseZhenEvent(event: NoteCourseZhenEvent) {
        // to:离开这个页面 跳转到课程页面
        val intent = Intent(this, CourseDetailActivity::class.java)
        // The event's id, chapterId and marker go through unchanged as extras for
        // CourseDetailActivity.
        intent.putExtra("id", event.id)
        intent.putExtra("chapterId", event.chapterId)
        intent.putExtra("marker", event.marker)
        startActivity(intent)
    }

}
