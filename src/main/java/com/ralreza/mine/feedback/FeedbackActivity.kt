/*
 * Screen where the user submits a suggestion and sees the suggestions already sent, with any
 * replies. On create it adds a divider to the list, loads the suggestions once, then wires the
 * commit and back buttons. A successful commit shows the server message, clears the input and
 * reloads the list. Both requests go through execute with an HttpObserver and this activity.
 */
package com.ralreza.mine.feedback

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.getTrimmedText
import com.velvaza.library.common.hideKeyboard
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toFormatDateString
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.widget.TitleBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.Feedback
import kotlinx.android.synthetic.main.activity_feedback.*
import org.jetbrains.anko.dip

/** 意见反馈 */
class FeedbackActivity : BaseActivity() {

    private lateinit var mAdapter: FeedbackAdapter
    private var mPageNo = 1
    /**
     * The list is fetched as one page of up to 2000 items, and mPageNo stays 1, so no further
     * pages are requested.
     */
    private var mPageSize = 2000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        mAdapter = FeedbackAdapter()
        val divider =
            RecyclerViewDivider.with(mContext).color(getColorFromRes(mContext, R.color.background))
                .hideLastDivider()
                .size(dip(10))
                .build()
        divider.addTo(mRecyclerView)
        getSuggestions()
        mCommitBtn.onClickWithoutShake {
            doCommit()
        }
        (mTitleBar as TitleBar).onLeftClick {
            hideKeyboard(this)
            finish()
        }
    }

    private fun doCommit() {
        // Blank or whitespace-only input shows a toast and sends nothing.
        if (mCommentEt.getTrimmedText().isEmpty()) {
            Toast.makeText(this, "请输入评论", Toast.LENGTH_SHORT).show()
            return
        }
        hideKeyboard(this)
        execute(HealthApi.instance.createSuggestion(mCommentEt.getTrimmedText()),
            object : HttpObserver<BaseEntity>() {
                override fun onNext(data: BaseEntity) {
                    Toast.makeText(
                        this@FeedbackActivity, data.msg, Toast.LENGTH_SHORT
                    ).show()
                    // Clearing the input and reloading the list makes the new suggestion appear in
                    // the list.
                    mCommentEt.setText("")
                    getSuggestions()
                }
            }, this)
    }

    private fun getSuggestions() {
        execute(HealthApi.instance.getSuggestions(mPageNo, mPageSize),
            object : HttpObserver<List<Feedback>>() {
                override fun onNext(data: List<Feedback>) {
                    // The adapter is attached only when a response arrives; an empty result leaves
                    // the list's data and visibility unchanged.
                    mRecyclerView.adapter = mAdapter
                    if (data.isNotEmpty()) {
                        mRecyclerView.visibility = View.VISIBLE
                        mAdapter.setNewData(data)
                    }
                }
            }, this)
    }

    /**
     * Binds one suggestion per row: its creation date, its content, and the reply block.
     */
    inner class FeedbackAdapter :
        BaseQuickAdapter<Feedback, BaseViewHolder>(R.layout.item_feedback) {
        override fun convert(helper: BaseViewHolder, item: Feedback) {
            helper.setText(R.id.tv_date, item.create_at.toFormatDateString())
                .setText(R.id.tv_content, item.content)
            // Status "1" shows the reply block with the reply text and its update date; any other
            // status hides the block and clears both texts, so a recycled row keeps no stale
            // reply.
            if (item.status == "1") {
                helper.setGone(R.id.container_writer, true)
                    .setText(R.id.tv_writer_reply, item.reply)
                    .setText(R.id.tv_writer_reply_date, item.update_at.toFormatDateString())
            } else {
                helper.setGone(R.id.container_writer, false)
                    .setText(R.id.tv_writer_reply, null)
                    .setText(R.id.tv_writer_reply_date, null)
            }
        }
    }
}
