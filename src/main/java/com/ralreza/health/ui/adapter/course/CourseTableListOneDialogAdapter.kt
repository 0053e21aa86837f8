/*
 * Renders each Section as a collapsible group row in the course table dialog, with its chapters
 * shown in a nested list inside the row. When checkType is 0 or 1, convert builds that nested list
 * with CourseTableListTwoDialogAdapter or CourseTableListTwoHorDialogAdapter and attaches a
 * chapter click handler. The handler checks fee_type, paid and the chapter's is_free to decide
 * whether the chapter may be chosen. If it may, the handler clears select on every chapter in
 * dataList, marks the tapped chapter and posts a ChapterSelectEvent on mBus. Whether the nested
 * list shows comes from the section's own select flag.
 */
package com.ralreza.health.ui.adapter.course

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.Section
import com.ralreza.health.data.model.bean.StudyRecord
import com.ralreza.health.event.course.ChapterSelectEvent
import com.ralreza.health.utils.ToastUtil
import me.hgj.jetpackmvvm.bus.AndroidBus

class CourseTableListOneDialogAdapter(data: ArrayList<Section>) :
    BaseQuickAdapter<Section, BaseViewHolder>(R.layout.item_course_play_table_one_dialog, data) {
    /**
     * Only "normal" and "free" are matched in the click handler; with any other value a chapter
     * tap does nothing in portrait mode.
     */
    private var fee_type = "" //类型  free 免费， normal 收费
    /**
     * Holds every section of the course, so one tap can clear selection across all of them; with
     * only the primary constructor it stays an empty list.
     */
    private var dataList = arrayListOf<Section>()
    /**
     * 0 builds the portrait chapter list, 1 builds the horizontal one, and 2 applies the
     * horizontal styling without attaching any chapter adapter.
     */
    private var checkType = 0
    private var paid = false
    /**
     * Assigned only by the secondary constructor, and the click handlers read it, so an adapter
     * made with the primary constructor alone has no bus to post to.
     */
    private lateinit var mBus: AndroidBus

    /**
     * This is the constructor that sets mBus and the other flags; the primary constructor leaves
     * them at their defaults.
     */
    constructor(
        dataList: ArrayList<Section>,
        checkType: Int,
        paid: Boolean,
        mBus: AndroidBus,
        fee_type: String
    ) : this(dataList) {
        this.checkType = checkType
        this.paid = paid
        this.mBus = mBus
        this.fee_type = fee_type
        this.dataList = dataList
    }

    override fun convert(holder: BaseViewHolder, item: Section) {
        // Applied before the nested list is built, so the dark background and white title stay in
        // place for both horizontal modes.
        if (checkType == 1 || checkType == 2) {//横屏的时候修改样式
            holder.setBackgroundColor(R.id.ll, context.resources.getColor(R.color.black_100, null))
            holder.setTextColor(R.id.tv_title, context.resources.getColor(R.color.white, null))
            holder.setBackgroundResource(R.id.rv, R.drawable.shape_c4_r6_29f_bg)
            holder.setImageResource(R.id.iv_arrow, R.drawable.icon_play_hor_table_down)
        }
        holder.setText(R.id.tv_title, item.title)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv)
        this.recyclerView = recyclerView
        if (checkType == 0) {//普通章节二级列表
            // The nested adapter and layout manager are rebuilt on every bind, so a recycled row
            // always shows the chapters of the section now bound.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setHasFixedSize(true)
            val adapter = CourseTableListTwoDialogAdapter(item.chapters, paid, fee_type)
            // For example, with fee_type "normal", paid false and a tapped chapter whose is_free
            // is false, only a toast appears and no selection or event follows.
            adapter.setOnItemClickListener { _, _, position ->
                //判断是收费还是免费，如果收费，还需判断是否已经购买
                if (fee_type == "normal") {
                    // Not bought: only chapters flagged is_free may be chosen.
                    if (!paid) {
                        // A locked chapter shows a toast asking the user to buy the course first,
                        // and the current selection is left unchanged.
                        if (!adapter.data[position].is_free) {//没有购买并且不是免费的是没有权限播放的
                            ToastUtil.showToast("请先购买课程哦~")
                        } else {
                            // Clears select across every section so that at most one chapter in
                            // the whole course stays highlighted.
                            dataList.forEach {
                                it.chapters.forEach { chapters ->
                                    chapters.select = false
                                }
                            }
                            // Marks only the chapter whose id matches the tapped one, and gives it
                            // a new StudyRecord so the row no longer shows the not-studied status.
                            adapter.data.forEach {
                                it.select = it.id == adapter.data[position].id//选中的赋值true
                                if (it.select) it.study_record = StudyRecord()//已经选中了赋值一个空，为了更新ui
                                adapter.notifyDataSetChanged()
                            }
                            // Sends only the chapter id; the event receivers act on it.
                            mBus.post(ChapterSelectEvent(adapter.data[position].id))
                        }
                    } else {//已经购买
                        // A bought course allows any chapter, so the same selection steps run with
                        // no is_free check.
                        dataList.forEach {
                            it.chapters.forEach { chapters ->
                                chapters.select = false
                            }
                        }
                        adapter.data.forEach {
                            it.select = it.id == adapter.data[position].id//选中的赋值true
                            if (it.select) it.study_record = StudyRecord()//已经选中了赋值一个空，为了更新ui
                            adapter.notifyDataSetChanged()
                        }
                        mBus.post(ChapterSelectEvent(adapter.data[position].id))
                    }
                } else if (fee_type == "free") {
                    // A free course skips both the purchase check and the is_free check.
                    dataList.forEach {
                        it.chapters.forEach { chapters ->
                            chapters.select = false
                        }
                    }
                    adapter.data.forEach {
                        it.select = it.id == adapter.data[position].id//选中的赋值true
                        if (it.select) it.study_record = StudyRecord()//已经选中了赋值一个空，为了更新ui
                        adapter.notifyDataSetChanged()
                    }
                    mBus.post(ChapterSelectEvent(adapter.data[position].id))
                }
            }
            recyclerView.adapter = adapter
        } else if (checkType == 1) {//横屏样式的二级列表
            // The horizontal list does not look at fee_type: only paid and each chapter's is_free
            // decide whether a tap is accepted.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setHasFixedSize(true)
            val adapter = CourseTableListTwoHorDialogAdapter(item.chapters, paid, fee_type)
            adapter.setOnItemClickListener { _, _, position ->
                if (!paid) {
                    if (!adapter.data[position].is_free) {//没有购买并且不是免费的是没有权限播放的
                        ToastUtil.showToast("请先购买课程哦~")
                    } else {
                        // As in portrait mode, clears every section's chapters before marking the
                        // tapped one.
                        dataList.forEach {
                            it.chapters.forEach { chapters ->
                                chapters.select = false
                            }
                        }
                        adapter.data.forEach {
                            it.select = it.id == adapter.data[position].id//选中的赋值true
                            if (it.select) it.study_record = StudyRecord()//已经选中了赋值一个空，为了更新ui
                            adapter.notifyDataSetChanged()
                        }
                        mBus.post(ChapterSelectEvent(adapter.data[position].id))
                    }
                } else {//已经购买
                    dataList.forEach {
                        it.chapters.forEach { chapters ->
                            chapters.select = false
                        }
                    }
                    adapter.data.forEach {
                        it.select = it.id == adapter.data[position].id//选中的赋值true
                        if (it.select) it.study_record = StudyRecord()//已经选中了赋值一个空，为了更新ui
                        adapter.notifyDataSetChanged()
                    }
                    mBus.post(ChapterSelectEvent(adapter.data[position].id))
                }
            }
            recyclerView.adapter = adapter
        }
        // The section's select flag decides whether its chapter list is expanded, and the arrow
        // icon follows that state.
        if (checkType == 1 || checkType == 2) {//横屏的时候修改样式
            if (item.select) {
                recyclerView.visibility = View.VISIBLE
                holder.setImageResource(R.id.iv_arrow, R.drawable.icon_play_hor_table_down)
            } else {
                recyclerView.visibility = View.GONE
                holder.setImageResource(R.id.iv_arrow, R.drawable.icon_play_hor_table_right)
            }
        } else {
            // Portrait mode uses the dialog arrow icons for the same expanded and collapsed
            // states.
            if (item.select) {
                recyclerView.visibility = View.VISIBLE
                holder.setImageResource(R.id.iv_arrow, R.drawable.icon_dialog_table_down)
            } else {
                recyclerView.visibility = View.GONE
                holder.setImageResource(R.id.iv_arrow, R.drawable.icon_dialog_table_right)
            }
        }
    }
}
