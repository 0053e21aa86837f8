/*
 * Binds each Comment to a row of item_course_comment: the round avatar, the name, the formatted
 * creation date and the text, an optional writer reply with its update date, and a like count
 * whose icon shows whether the user already liked it. Tapping the count sends a toggle request
 * carrying only the comment id. The server's message decides whether the tap counted as a like or
 * an unlike, and the item is updated to match.
 */
package com.ralreza.home.comment

import android.widget.TextView
import com.velvaza.library.common.execute
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toFormatDateString
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.Comment

class CommentAdapter(data: List<Comment>)
    : BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.item_course_comment, data) {

    override fun convert(helper: BaseViewHolder, item: Comment) {

        ImageLoader.loadCircleImage(mContext, item.app_head, helper.getView(R.id.iv_avatar))

        helper.setText(R.id.tv_nickname, item.app_name)

        helper.setText(R.id.tv_date, item.create_at.toFormatDateString())

        helper.setText(R.id.tv_content, item.content)

        var writerReply: String? = item.reply
        // BaseViewHolder.setGone takes visibility as its second argument, so false hides the reply
        // block when reply is null or empty, and true shows it.
        if (writerReply.isNullOrEmpty()) {
            helper.setGone(R.id.container_writer, false)
        } else {
            helper.setGone(R.id.container_writer, true)
        }

        // The reply text and its date are set even when the block is hidden, which keeps a
        // recycled row from holding stale text.
        helper.setText(R.id.tv_writer_reply, item.reply)

        helper.setText(R.id.tv_writer_reply_date, item.update_at.toFormatDateString())

        // like is kept as a String, so the count is shown exactly as stored.
        helper.setText(R.id.tv_zan, item.like)

        val view = helper.getView<TextView>(R.id.tv_zan)

        // Only is_like == 1 shows the liked icon; any other value shows the plain one.
        if (item.is_like == 1) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, mContext.resources.getDrawable(R.drawable.ic_zaned), null, null)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(null, mContext.resources.getDrawable(R.drawable.ic_zan), null, null)
        }
        // A tap's result is kept in item.like and item.is_like, and the rows are bound again, so a
        // recycled row shows its own comment's count.
        view.onClickWithoutShake {
            execute(HealthApi.instance.zanVideoComment(item.id), object : HttpObserver<BaseEntity>() {
                override fun onNext(data: BaseEntity) {
                    toast(mContext, data.msg)
                    // The branch depends on whether the message text contains this character. For
                    // example, like "5" becomes "4" with is_like 0 in the first branch, or "6"
                    // with is_like 1 in the second.
                    if (data.msg.contains("取")) {
                        //取消点赞
                        item.like = (item.like.toInt() - 1).toString()
                        item.is_like = 0
                    } else {
                        //点赞
                        item.like = (item.like.toInt() + 1).toString()
                        item.is_like = 1
                    }
                    notifyDataSetChanged()
                }

            })
        }

    }

}
