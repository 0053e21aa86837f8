/*
 * Shows the logged-in user's notes in a paged list, and lets the user switch to a keyword search
 * over notes that fills a second list. initView wires the click handlers, builds both adapters and
 * the refresh layout. initUI then either requests page 1 or shows the login prompt. Answers arrive
 * through two LiveData states in createObserver, which stop the refresh animation, set the footer
 * and empty views, and clear or append adapter rows. The pull-up and pull-down listeners choose
 * the list from isSearch and noteRecycler's visibility, and keep page and pageS equal to the last
 * page asked for. Bus events re-run initUI after a login and open the video or course page for a
 * note.
 */
package com.ralreza.health.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.databinding.ActivityNoteBinding
import com.ralreza.health.event.GoHomeEvent
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.event.NoteZhenEvent
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.adapter.course.CourseEditDialogAdapter
import com.ralreza.health.ui.adapter.note.NoteListAdapter
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.ui.home.play.VideoDetailActivity
import com.ralreza.health.ui.note.NoteCourseDetailsActivity
import com.ralreza.health.ui.note.NoteVideoDetailActivity
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.utils.SoftKeyBoardListener
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestNoteViewModel
import com.ralreza.health.viewmodel.state.NoteViewModel

class NoteFragment : BaseFragmentLi<NoteViewModel, ActivityNoteBinding>(), View.OnClickListener {

    /**
     * True while the search header is shown. It is written only at the end of handleSwitchTopView,
     * and both refresh listeners read it to decide which list to page.
     */
    private var isSearch: Boolean = false
    private var noteListAdapter: NoteListAdapter? = null
    private var searchNoteListAdapter: CourseEditDialogAdapter? = null

    /**
     * Last page requested for the note list, while pageS below tracks the search list. Each starts
     * at 1, is raised by one on load-more, and is stepped back by one when that load-more fails.
     */
    private var page = 1
    private var pageS = 1
    /**
     * An answer with fewer rows than this is treated as the last page.
     */
    private var pageNum = 10  // 每页条数

    private val requestNotesViewModel: RequestNoteViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestNotesViewModel)
        mDatabind.etContent.addTextChangedListener(textWatcher)
        mDatabind.llToSearch.setOnClickListener(this)
        mDatabind.llSearch.setOnClickListener(this)
        mDatabind.llNoteSearchBack.setOnClickListener(this)
        mDatabind.ivClearKey.setOnClickListener(this)
        mDatabind.tvHome.setOnClickListener(this)
        initUI()
        mDatabind.noteRecycler.visibility = View.VISIBLE
        mDatabind.llToSearch.visibility = View.VISIBLE
        initNoteRecycler()
        setSoftKeyBoardListener()
        initSearchNoteRecycler()
        initRefresh()
    }

    /**
     * Runs from initView and again on every LoginEvent, so it both starts the first load and
     * resets the screen when the login state changes.
     */
    private fun initUI() {
        if (CacheUtil.isLogin()) {
            page = 1
            // The refresh flag is true, so the observer clears old rows before adding page 1.
            requestNotesViewModel.getNoteList(page, pageNum, true)
            Glide.with(requireActivity()).load(R.mipmap.empty_note)
                .into(mDatabind.ivEmpty)
            mDatabind.tvIsLogin.visibility = View.VISIBLE
            mDatabind.tvLoginTextTitle.text = "要记得每天都要吃新鲜果蔬哟~"
            mDatabind.tvHome.text = "去首页看看"
        } else {
            Glide.with(requireActivity()).load(R.mipmap.icon_mine_no_login)
                .into(mDatabind.ivEmpty)
            mDatabind.llEmpty.visibility = View.GONE
            mDatabind.llEmptyView.visibility = View.VISIBLE
            mDatabind.tvIsLogin.visibility = View.GONE
            mDatabind.tvLoginTextTitle.text = "登录/注册后可解锁完整功能哦~"
            mDatabind.tvHome.text = "登录/注册"
            // 清空 adapter 的数据
            noteListAdapter?.data?.clear()
            searchNoteListAdapter?.data?.clear()
        }
    }

    override fun createObserver() {
        // Both finish calls run on every answer, so whichever gesture started the request,
        // pull-down or pull-up, has its animation stopped.
        requestNotesViewModel.noteListDataState.observe(viewLifecycleOwner) { state ->
            //结束刷新状态
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            if (state.isSuccess) {
                // An empty refresh shows the full empty view. An empty load-more instead shows
                // llEmpty, the same view a short last page shows below.
                if (state.listData.size == 0) {
                    // 显示还没有课程的图
                    if (state.isRefresh) {
                        mDatabind.llEmpty.visibility = View.GONE
                        mDatabind.llEmptyView.visibility = View.VISIBLE
                    } else {
                        // 没有更多课程了
                        mDatabind.llEmpty.visibility = View.VISIBLE
                        mDatabind.llEmptyView.visibility = View.GONE
                    }
                } else {
                    // 如果数据少于每页条数，则显示没有更多了
                    if (state.listData.size < pageNum) {
                        // With pageNum 10, a page of 7 rows lands here and shows llEmpty. A full
                        // page of 10 hides both views so further pages can be loaded.
                        mDatabind.llEmpty.visibility = View.VISIBLE
                        mDatabind.llEmptyView.visibility = View.GONE
                    } else {
                        // 否则展示正常
                        mDatabind.llEmpty.visibility = View.GONE
                        mDatabind.llEmptyView.visibility = View.GONE
                    }
                }
                // isRefresh is true for page 1 (initUI and pull-to-refresh); the load-more listener
                // passes false, so its rows are appended to what the adapter already holds.
                if (state.isRefresh) {
                    //刷新成功
                    noteListAdapter?.data?.clear()
                }
                //将数据添加到adapter
                noteListAdapter?.data?.addAll(state.listData)
                noteListAdapter?.notifyDataSetChanged()
            } else {
                // A failed load-more undoes the listener's increment, so the next pull-up asks for
                // the same page again. A failed refresh leaves page at 1.
                if (!state.isRefresh && page > 1) {
                    page -= 1
                }
                showToast(state.errMessage)
            }
        }
        // Mirrors the note-list observer, but for searchNoteListAdapter and pageS.
        requestNotesViewModel.noteSearchListDataState.observe(viewLifecycleOwner) { state ->
            //结束刷新状态
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            if (state.isSuccess) {
                if (state.listData.size == 0) {
                    if (state.isRefresh) {
                        // 显示还没有课程的图
                        mDatabind.llEmpty.visibility = View.GONE
                        mDatabind.llEmptyView.visibility = View.VISIBLE
                    } else {
                        // 没有更多课程了
                        mDatabind.llEmpty.visibility = View.VISIBLE
                        mDatabind.llEmptyView.visibility = View.GONE
                    }
                } else {
                    // 如果数据少于每页条数，则显示没有更多了
                    if (state.listData.size < pageNum) {
                        mDatabind.llEmpty.visibility = View.VISIBLE
                        mDatabind.llEmptyView.visibility = View.GONE
                    } else {
                        // 否则展示正常
                        mDatabind.llEmpty.visibility = View.GONE
                        mDatabind.llEmptyView.visibility = View.GONE
                    }
                }
                if (state.isRefresh) {
                    //刷新成功
                    searchNoteListAdapter?.data?.clear()
                }
                //将数据添加到adapter
                searchNoteListAdapter?.data?.addAll(state.listData)
                searchNoteListAdapter?.notifyDataSetChanged()
                // Checked after the merge, so an adapter that is still empty shows the full empty
                // view even after a load-more. This overrides the footer state set above.
                if (searchNoteListAdapter?.data!=null && searchNoteListAdapter?.data!!.size == 0){
                    mDatabind.llEmptyView.visibility = View.VISIBLE
                }
            } else {
                // Same rollback as the note list: only a failed load-more moves pageS back, and
                // never below 1.
                if (!state.isRefresh && pageS > 1) {
                    pageS -= 1
                }
                showToast(state.errMessage)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_to_search -> {
                handleSwitchTopView(true)
            }
            R.id.ll_note_search_back -> {
                // Leaving search hides the empty view and drops the search rows, so the next
                // search starts from an empty list.
                mDatabind.llEmptyView.visibility = View.GONE
                // 清空当前数据
                searchNoteListAdapter?.data?.clear()
                handleSwitchTopView(false)
            }
            R.id.ll_search -> {
                handleSearch()
            }
            R.id.iv_clear_key -> {
                // Clearing the text fires textWatcher, which hides this clear icon again.
                mDatabind.etContent.setText("")
            }
            R.id.tv_home ->{
                VibratorUtils.getVibrator(requireActivity())
                if (CacheUtil.isLogin()) {
                    // Logged-in users get a GoHomeEvent on the bus. Guests are sent to the login
                    // screen instead.
                    getMBus().post(GoHomeEvent())
                } else {
                    // 跳转到登录
                    SanYanConfigUtils.openLoginActivity(requireActivity())
                }
            }
        }
    }

    /**
     * Rows open by notes_type: a value of 2 opens the video note page, and any other value, or a
     * null row, opens the course note page.
     */
    private fun initNoteRecycler() {
        noteListAdapter = NoteListAdapter(arrayListOf())
        mDatabind.noteRecycler.layoutManager = LinearLayoutManager(context)
        mDatabind.noteRecycler.adapter = noteListAdapter
        noteListAdapter?.run {
            this.setOnItemClickListener { _, _, position ->
                val adapter = noteListAdapter?.data?.get(position)
                // 跳转到详情页面
                // 根据类型判断进入视频还是课程笔记
                var isVideo = false
                adapter?.run {
                    if (adapter.notes_type == 2){
                        // 进入视频
                        isVideo = true
                    }
                }
                val intent: Intent = if (isVideo){
                    Intent(context, NoteVideoDetailActivity::class.java)
                } else{
                    Intent(context, NoteCourseDetailsActivity::class.java)
                }
                // The row goes into the "bean" extra. The cast needs the row type to implement
                // Parcelable, or it throws ClassCastException.
                intent.putExtra("bean", noteListAdapter?.data?.get(position) as Parcelable?)
                startActivity(intent)
            }
        }
    }

    private fun initSearchNoteRecycler() {
        // The search adapter is given the same bus this fragment subscribes to, along with an
        // empty starting list.
        searchNoteListAdapter = CourseEditDialogAdapter(null, mBus = getMBus(), data = arrayListOf(), "")
        mDatabind.searchNoteRecycler.layoutManager = LinearLayoutManager(context)
        mDatabind.searchNoteRecycler.adapter = searchNoteListAdapter
    }

    /**
     * 处理笔记搜索
     */
    private fun handleSearch() {
        // An empty keyword stops here with a toast, before the login check.
        if (mDatabind.etContent.text.toString().isEmpty()) {
            showToast("请先输入关键词")
            return
        }
        if (CacheUtil.isLogin()) {
            // 发起搜索
            pageS = 1
            // A new search always restarts at pageS 1 with the refresh flag set, so the observer
            // replaces any earlier search rows.
            requestNotesViewModel.getNoteSearchList(pageS, pageNum, true, mDatabind.etContent.text.toString())
            mDatabind.etContent.clearFocus()
            // 收缩键盘
            (activity as MainActivity).hideKeyboard(requireActivity(), mDatabind.etContent)
            // 显示 搜索笔记列表
            mDatabind.searchNoteRecycler.visibility = View.VISIBLE
            mDatabind.noteRecycler.visibility = View.GONE
        } else {
            showToast("请先登录哦")
        }
    }

    /**
     * 处理切换顶部搜索和非搜索
     */
    private fun handleSwitchTopView(isS: Boolean) {
        // The branch follows the current isSearch, not isS. In search mode it restores the normal
        // header, empties the keyword and shows the note list. Otherwise it shows the search
        // header, focuses the field and opens the keyboard. isS is stored only afterwards.
        if (isSearch) {
            mDatabind.rlNoteNormal.visibility = View.VISIBLE
            mDatabind.rlNoteSearch.visibility = View.GONE
            mDatabind.etContent.clearFocus()
            mDatabind.etContent.setText("")
            mDatabind.searchNoteRecycler.visibility = View.GONE
            mDatabind.noteRecycler.visibility = View.VISIBLE
        } else {
            mDatabind.rlNoteNormal.visibility = View.GONE
            mDatabind.rlNoteSearch.visibility = View.VISIBLE
            mDatabind.etContent.isFocusable = true
            mDatabind.etContent.isFocusableInTouchMode = true
            mDatabind.etContent.requestFocus()
            (activity as MainActivity).showKeyboard(requireActivity(), mDatabind.etContent)
        }
        isSearch = isS
    }

    /**
     * Only onTextChanged does work: the clear icon shows while the field holds any text and hides
     * once it is empty.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(editable: Editable?) {}

        override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            if (charSequence.toString().isNotEmpty()) {
                mDatabind.ivClearKey.visibility = View.VISIBLE
            } else {
                mDatabind.ivClearKey.visibility = View.GONE
            }
        }
    }

    // 处理软键盘
    private fun setSoftKeyBoardListener() {
        // Shows the llSearchBg layer while the soft keyboard is open and hides it once the
        // keyboard closes. The empty catch blocks drop any exception raised while touching the
        // binding in these callbacks.
        SoftKeyBoardListener(requireActivity()).setListener(object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                try {
                    mDatabind.llSearchBg.visibility = View.VISIBLE
                } catch (e: Exception) {

                }
            }

            override fun keyBoardHide(height: Int) {
                try {
                    mDatabind.llSearchBg.visibility = View.GONE
                } catch (e: Exception) {

                }
            }
        })
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // Re-running initUI after a login loads page 1 and swaps the prompt texts to the logged-in
        // versions.
        initUI()
    }


    private fun initRefresh() {
        //上拉加载
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        mDatabind.refreshLayout.setOnLoadMoreListener {
            //上拉加载
            if (CacheUtil.isLogin()) {
                // Pages the search list only in search mode with the note list hidden, which is
                // after handleSearch ran. In search mode before any search has been submitted,
                // pull-up pages the note list.
                if (isSearch && mDatabind.noteRecycler.visibility != View.VISIBLE) {
                    pageS += 1
                    requestNotesViewModel.getNoteSearchList(pageS, pageNum, false, mDatabind.etContent.text.toString())
                } else {
                    page += 1
                    requestNotesViewModel.getNoteList(page, pageNum, false)
                }
            } else {
                // A logged-out pull sends no request, so no observer will finish the animation.
                // Both are stopped here instead.
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                showToast("请先登录哦")
            }
        }

        // 下拉刷新
        mDatabind.refreshLayout.setOnRefreshListener {
            //下拉刷新
            if (CacheUtil.isLogin()) {
                // In search mode, pull-down re-runs the keyword now in the field from pageS 1,
                // whether or not a search has been submitted.
                if (isSearch) {
                    pageS = 1
                    requestNotesViewModel.getNoteSearchList(pageS, pageNum, true, mDatabind.etContent.text.toString())
                } else {
                    page = 1
                    requestNotesViewModel.getNoteList(page, pageNum, true)
                }
            } else {
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                showToast("请先登录哦")
            }
        }
    }

    @Subscribe
    fun onNoteZhenEvent(event: NoteZhenEvent) {
        // 处理跳转
        val courseNotesResponse = event.courseNotesResponse
        // "media" opens the video page, with notesable_id as "id". "chapter" opens the course
        // page, with the course id from media_info and notesable_id as "chapterId". Any other type
        // does nothing. Both pages receive marker.
        if (courseNotesResponse.notesable_type == "media") {
            // 跳转视频
            val intent = Intent(requireActivity(), VideoDetailActivity::class.java)
            intent.putExtra("id", event.courseNotesResponse.notesable_id)
            intent.putExtra("marker", event.courseNotesResponse.marker)
            startActivity(intent)
        } else if (courseNotesResponse.notesable_type == "chapter") {
            // 跳转课程
            val intent = Intent(requireActivity(), CourseDetailActivity::class.java)
            courseNotesResponse.media_info?.run {
                // When media_info is null no "id" extra is added, and CourseDetailActivity then
                // reads its default of 0.
                intent.putExtra("id", this.course_id)
            }
            // A non-zero chapterId makes CourseDetailActivity open its player tab on that chapter.
            intent.putExtra("chapterId", event.courseNotesResponse.notesable_id)
            intent.putExtra("marker", event.courseNotesResponse.marker)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment NoteFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NoteFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
