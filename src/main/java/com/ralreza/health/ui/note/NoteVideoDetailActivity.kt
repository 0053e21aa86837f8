/*
 * Shows a paged list of video notes for one note group, whose NoteInfoItem arrives in the
 * launching intent under "bean". Each page is requested from RequestNoteViewModel, and the
 * observer either replaces or extends the adapter's list depending on whether the result came from
 * a pull-to-refresh. Load-more and refresh share the page counter, and a failed load-more steps it
 * back. A ChangeNoteEvent from the bus rewrites a matching note's text in place.
 */
package com.ralreza.health.ui.note

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.NoteInfoItem
import com.ralreza.health.databinding.ActivityVideoNoteBinding
import com.ralreza.health.event.ChangeNoteEvent
import com.ralreza.health.ui.adapter.course.CourseEditDialogAdapter
import com.ralreza.health.viewmodel.request.RequestNoteViewModel
import com.ralreza.health.viewmodel.state.VideoNoteViewModel

class NoteVideoDetailActivity :
    BaseActivityLi<VideoNoteViewModel, ActivityVideoNoteBinding>(),View.OnClickListener{
    private val  requestNotesViewModel : RequestNoteViewModel by viewModels()
    private lateinit var noteInfoItem :NoteInfoItem
    private lateinit var  videoNoteAdapter: CourseEditDialogAdapter
    /**
     * One-based page index, shared by the load-more, refresh and failure handling.
     */
    private var page = 1
    /**
     * Page size, also used as the threshold for showing llEmpty.
     */
    private var pageNum = 10
    override fun initStatusBar(){
    }
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestNotesViewModel)
        statusBarWhiteColor(this)
        //获取传过来的数据
        intent.getParcelableExtra<NoteInfoItem>("bean")?.let {
            noteInfoItem = it
        }


        mDatabind.tvTitle.text = noteInfoItem.info.title
        // The first load passes isRefresh false, so its results are appended to the still-empty
        // adapter list.
        requestNotesViewModel.getNoteVideoList(page,pageNum,false,noteInfoItem.group_id)
        mDatabind.llBack.setOnClickListener(this)
        initRecycler()
        initRefresh()
    }
    override fun createObserver() {
        requestNotesViewModel.videoNoteListDataState.observe(this, Observer {
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            if(it.isSuccess){
                // A short page shows llEmpty, e.g. 7 items against pageNum 10; a full page of 10
                // hides it.
                if( (it.listData.size<pageNum)){
                    mDatabind.llEmpty.visibility = View.VISIBLE
                }else{
                    mDatabind.llEmpty.visibility = View.GONE
                }
                // Refresh results replace the list, while load-more results are appended after the
                // existing items.
                if(it.isRefresh){
                    videoNoteAdapter.data.clear()
                }
                videoNoteAdapter.data.addAll(it.listData)
                videoNoteAdapter.notifyDataSetChanged()
            }else{
                // This undoes the load-more increment so the same page is requested again, e.g. a
                // failed page 3 sets page back to 2, and the next load-more asks for 3 again.
                if (!it.isRefresh && page > 1) page--
                showToast(it.errMessage)
            }
        })
    }
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> {
                finish()
            }
            else -> {

            }
        }
    }
    private fun initRecycler(){
        videoNoteAdapter = CourseEditDialogAdapter(null,mBus, arrayListOf(),"")
        mDatabind.recycler.layoutManager = LinearLayoutManager(this)
        mDatabind.recycler.adapter = videoNoteAdapter
    }
    private fun initRefresh(){
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        mDatabind.refreshLayout.setOnLoadMoreListener {
            page++
            requestNotesViewModel.getNoteVideoList(page,pageNum,false,noteInfoItem.group_id)
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            page = 1
            requestNotesViewModel.getNoteVideoList(page,pageNum, true, noteInfoItem.group_id)
        }
    }
    @Subscribe
    fun onChangeNoteEvent(event:ChangeNoteEvent){
        var position =-1
        // The loop does not stop at the first match, so every item with the event's id gets the
        // new text, but only the last matching index is passed on.
        for ((index,value) in videoNoteAdapter.data.withIndex()){
            if(value.id == event.id ){
                videoNoteAdapter.data[index].notes = event.title
                position = index
            }
        }
        videoNoteAdapter.notifyItemChanged(position)
    }

}
