/*
 * Shows a bottom sheet that lists videos, with the current one highlighted by PlayListAdapter.
 * Tapping a row passes its position in listData to the callback registered through onItemClick and
 * then closes the sheet. The close icon dismisses it without calling the callback.
 */
package com.ralreza.home.course

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.onClick
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.ralreza.home.R
import com.ralreza.home.entity.Video
import me.shaohui.bottomdialog.BaseBottomDialog
import org.jetbrains.anko.dip

/**
 * Suppresses the lint check on fragments whose constructor takes arguments.
 */
@SuppressLint("ValidFragment")
//播放列表Dialog
class PlayListDialog(private val videoId: String, private val listData: List<Video>) : BaseBottomDialog() {

    /**
     * Stays null until onItemClick is called. A tap while it is null only dismisses the sheet.
     */
    private var onItemClick: ((position: Int) -> Unit)? = null

    fun onItemClick(block: (position: Int) -> Unit) {
        this.onItemClick = block
    }

    override fun getLayoutRes(): Int = R.layout.dialog_play_list

    override fun bindView(v: View) {
        val mRecyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
        val mAdapter = PlayListAdapter(videoId, listData)
        RecyclerViewDivider.with(v.context)
                .hideLastDivider()
                .color(v.context.getColorFromRes(R.color.line))
                .size(requireActivity().dip(1))
                .build()
                .addTo(mRecyclerView)

        // The callback runs before dismiss(), so the caller gets the position while the sheet is
        // still showing.
        mAdapter.setOnItemClickListener { _, _, position ->
            this.onItemClick?.invoke(position)
            dismiss()
        }

        mRecyclerView.adapter = mAdapter

        val mIvClose: View = v.findViewById(R.id.iv_close)
        mIvClose.onClick {
            dismiss()
        }
    }

    /**
     * Dims the screen behind the sheet to 60%.
     */
    override fun getDimAmount(): Float = 0.6f
}
