/*
 * Binds each Comment into an item_feedback row: its content and creation time, plus a reply block
 * with its own time taken from update_at when a reply exists.
 */
package com.ralreza.mine.comment

import com.velvaza.library.common.toFormatDate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.mine.R
import com.ralreza.mine.entity.Comment

import java.util.Date

class CommentAdapter(data: List<Comment>) : BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.item_feedback, data) {
    override fun convert(helper: BaseViewHolder, item: Comment) {
        // create_at holds seconds; times 1000L gives the milliseconds Date expects, e.g. 1500
        // becomes 1500000, and the L keeps the product a Long.
        helper.setText(R.id.tv_date, toFormatDate(Date(item.create_at * 1000L)))
        helper.setText(R.id.tv_content, item.content)
        // Null and empty replies both hide container_writer, and the reply texts are cleared so a
        // recycled row cannot keep another comment's reply.
        if(item.reply.isNullOrEmpty()){
            helper.setGone(R.id.container_writer,false)
            helper.setText(R.id.tv_writer_reply, null)
            helper.setText(R.id.tv_writer_reply_date, null)
        }else {
            helper.setGone(R.id.container_writer, true)
            helper.setText(R.id.tv_writer_reply, item.reply)
            helper.setText(R.id.tv_writer_reply_date, toFormatDate(Date(item.update_at * 1000L)))

        }
    }
}
