/*
 * Fetches the comment list from HealthApi.getMyComment once in onCreate and shows it in
 * mRecyclerView. The adapter, the empty view and the divider are all created only after the
 * response arrives, so until then the list has no adapter at all.
 */
package com.ralreza.mine.comment

import android.os.Bundle

import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.http.HttpObserver
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.Comment

import kotlinx.android.synthetic.main.activity_my_comment.*

import org.jetbrains.anko.dip

class CommentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_comment)
        getMyComment()
    }

    private fun getMyComment() {
        execute(HealthApi.instance.getMyComment(), object : HttpObserver<List<Comment>>() {
            override fun onNext(data: List<Comment>) {
                val adapter = CommentAdapter(data)
                mRecyclerView.adapter = adapter
                // Set after the adapter is attached, so view_empty appears in place of rows when
                // the server returns an empty list.
                adapter.setEmptyView(R.layout.view_empty, mRecyclerView)

                // Draws 10dp gaps in the background color between rows, with no gap after the last
                // row.
                RecyclerViewDivider
                        .with(mContext)
                        .color(getColorFromRes(mContext, R.color.background))
                        .hideLastDivider()
                        .size(dip(10))
                        .build().addTo(mRecyclerView)
            }
        }, this)
    }
}
