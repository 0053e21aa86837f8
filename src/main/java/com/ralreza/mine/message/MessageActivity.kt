/*
 * Shows the user's messages in a list and opens one on tap. The adapter is created lazily on its
 * first use in onCreate. onResume fetches the list again each time the screen returns to the
 * front, so coming back from MessageDetailActivity reloads the data. Each row's text color comes
 * from the item's is_read flag.
 */
package com.ralreza.mine.message

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.toFormatDateString
import com.velvaza.library.http.HttpObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.Message
import org.jetbrains.anko.startActivity

class MessageActivity : BaseActivity() {

    val mAdapter: MessageAdapter by lazy { MessageAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)

        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter

        // Sends the tapped item's message_id under the "messageId" key, which
        // MessageDetailActivity reads back.
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity<MessageDetailActivity>(
                    "messageId" to mAdapter.data[position].message_id
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This fetch is placed in onResume rather than onCreate, so the list also reloads after
        // the detail screen closes.
        HealthApi.getInstance().getMessage().execute(object : HttpObserver<List<Message>>() {
            override fun onNext(data: List<Message>) {
                mAdapter.setNewData(data)
                // The empty view is set only after data arrives, so the placeholder cannot show
                // while the first request is still loading.
                mAdapter.setEmptyView(R.layout.view_empty, findViewById<RecyclerView>(R.id.mRecyclerView))
            }
        }, this)
    }

    class MessageAdapter :
            BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_message) {
        override fun convert(helper: BaseViewHolder, item: Message) {
            helper.setText(R.id.tv_content, item.content)
            helper.setText(R.id.tv_date, item.create_at.toFormatDateString())
            // Read messages are dimmed
            helper.setTextColor(R.id.tv_content, mContext.getColorFromRes(if (item.is_read == 1) {
                // Only is_read == 1 counts as read. Any other value, such as 0, gets the primary
                // color.
                R.color.textSecondary
            } else {
                R.color.textPrimary
            }))
        }
    }
}
