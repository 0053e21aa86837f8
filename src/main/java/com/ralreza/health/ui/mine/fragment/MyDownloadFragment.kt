/*
 * Shows the downloaded courses stored in the local Room database as a list, with a title search
 * box, pull-to-refresh, and share and delete actions that arrive as Otto bus events. The shared
 * field courses holds the current result. initDat and the search action each fill it, set which
 * views are visible, and then call initNoteRecycler, which builds a new adapter from it. Events
 * are handled only when their index is 4. Deleting a course removes its chapter files and database
 * row, then reloads the list through initDat.
 */
package com.ralreza.health.ui.mine.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.squareup.otto.Subscribe
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.room.database.SectionDataBase
import com.ralreza.health.data.room.entity.CourseEntity
import com.ralreza.health.databinding.FragmentMyDownloadBinding
import com.ralreza.health.event.GoHomeEvent
import com.ralreza.health.event.MineDeleteEvent
import com.ralreza.health.event.MineShareEvent
import com.ralreza.health.ui.adapter.mine.MyDownloadAdapter
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.FileUtil
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.viewmodel.state.VideoFavoriteViewModel
import com.ralreza.health.widget.CommonDeleteDialog
import com.ralreza.health.widget.CommonDialogClick
import com.ralreza.health.widget.ShareBottomSheet
import java.io.File

/**
 * Keys that newInstance uses to store its two strings in the arguments bundle and that onCreate
 * uses to read them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MyDownloadFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MyDownloadFragment : BaseFragmentLi<VideoFavoriteViewModel, FragmentMyDownloadBinding>(){

    /**
     * Replaced with a new instance on every reload.
     */
    private lateinit var myDownloadAdapter: MyDownloadAdapter

    private var param1: String? = null
    private var param2: String? = null


    /**
     * Must be set by initDat or the search action before initNoteRecycler reads it, which is why
     * initView calls initDat first.
     */
    lateinit var courses: List<CourseEntity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, both params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        initDat()

        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs.
        mDatabind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                // Empty search text reloads the full list instead of filtering it.
                courses= if (mDatabind.etSearch.text.toString().isEmpty()){
                    SectionDataBase.getInstance().sectionDao.getAllCourse()!!
                }else{
                    // The text is wrapped in % wildcards, so "diet" is sent to the query as
                    // "%diet%".
                    SectionDataBase.getInstance().sectionDao.getCourseByTitle("%" + mDatabind.etSearch.text.toString() + "%")!!
                }


                // An empty result hides the search bar and the list container and shows the empty
                // view; a non-empty result does the reverse.
                if (courses.isNullOrEmpty()){
                    mDatabind.llSearch.visibility=View.GONE
                    mDatabind.llEmpty.visibility=View.GONE
                    mDatabind.llEmptyView.visibility=View.VISIBLE
                }else{
                    mDatabind.llSearch.visibility=View.VISIBLE
                    mDatabind.llEmpty.visibility=View.VISIBLE
                    mDatabind.llEmptyView.visibility=View.GONE
                }
                initNoteRecycler()

            }
            false
        }

        initRefresh()

    }

    private fun initDat() {
        // The !! throws if the DAO returns null; an empty list only switches the screen to the
        // empty view.
        courses =SectionDataBase.getInstance().sectionDao.getAllCourse()!!
        if (courses.isNullOrEmpty()){
            mDatabind.llSearch.visibility=View.GONE
            mDatabind.llEmpty.visibility=View.GONE
            mDatabind.llEmptyView.visibility=View.VISIBLE
        }else{
            mDatabind.llSearch.visibility=View.VISIBLE
            mDatabind.llEmpty.visibility=View.VISIBLE
            mDatabind.llEmptyView.visibility=View.GONE
        }

        initNoteRecycler()

        // Logged-in users are sent home through a bus event; anyone else is sent to the login
        // screen.
        mDatabind.tvHome.setOnClickListener {
            if (CacheUtil.isLogin()){
                mBus.post(GoHomeEvent())
            }else{
                SanYanConfigUtils.openLoginActivity(requireActivity())
            }
        }

        // Stops the pull-to-refresh animation after a reload started by the refresh listener.
        mDatabind.refreshLayout.finishRefresh()
    }

    private fun initRefresh(){
        // Pull-to-refresh reloads all courses, which drops any search filter still shown.
        mDatabind.refreshLayout.setOnRefreshListener {
            initDat()
        }
    }

    private fun initNoteRecycler() {

        // A new adapter and layout manager are attached on each call, so the list always shows the
        // current courses.
        myDownloadAdapter = MyDownloadAdapter(courses as ArrayList<CourseEntity>,mBus)
        mDatabind.recycler.layoutManager = LinearLayoutManager(requireActivity())
        mDatabind.recycler.adapter = myDownloadAdapter
        myDownloadAdapter.setOnItemClickListener { _, _, _ ->

        }

    }

    @Subscribe
    fun onShareEvent(event: MineShareEvent){
        // Events with any other index are ignored here.
        if (event.index==4){
            // The share link includes the event id, so id 12 produces "...course?id=12".
            ShareBottomSheet(
                requireActivity(),
                mBus,
                event.index,
                event.id,
                event.title,
                "https://share.app.example/h5/course?id=${event.id}"
            ).show(childFragmentManager, "")
        }
    }

    @Subscribe
    fun onDeleteEvent(event: MineDeleteEvent){
        // Only index 4 opens the delete confirmation.
        if (event.index==4){
            CommonDeleteDialog(requireActivity(), "您要删除已经下载的视频吗？",object :
                CommonDialogClick {
                override fun delete() {
                    // The course's row goes with the files of its chapters (named as the download page names them).
                    val course = SectionDataBase.getInstance().sectionDao.getCourseById(event.id)
                    for (chapter in course.chapter) {
                        // The file name is the part of the URL after the last slash, so
                        // ".../v/a.mp4" becomes "a.mp4". A URL that ends in "/" gives an empty
                        // name and deletes nothing.
                        val name = chapter.url.substringAfterLast("/")
                        if (name.isNotEmpty()) FileUtils.delete(File(FileUtil.getParentFile(requireActivity()), "zqys/$name"))
                    }
                    // After the files are removed, the row is deleted and initDat reloads the list
                    // so the course disappears.
                    SectionDataBase.getInstance().sectionDao.delete(course)
                    initDat()
                }

                // Cancel leaves both the files and the row untouched.
                override fun cancle() {

                }

            }).show()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MyDownloadFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MyDownloadFragment().apply {
                // Storing the values in arguments lets the framework restore them when the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
