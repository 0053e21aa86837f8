/*
 * Shows the user's messages in a paged list, with pull-to-refresh, load-more and a two-tap batch
 * delete. The page counter feeds every getMessage call. The messageDataState observer either
 * replaces the list or appends to it. A successful deleteMessage resets to page 1 and reloads.
 * Check toggles arrive from the adapter over the otto bus and flip isChecked on matching rows.
 */
package com.ralreza.health.ui.mine

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivityMessageBinding
import com.ralreza.health.event.CheckMessageEvent
import com.ralreza.health.ui.adapter.mine.MessageAdapter
import com.ralreza.health.utils.ToastUtil
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import com.ralreza.health.viewmodel.state.MessageViewModel

class MessageActivity : BaseActivityLi<MessageViewModel, ActivityMessageBinding>(),
    View.OnClickListener {

    private lateinit var messageAdapter: MessageAdapter
    /**
     * True between the first and second tap on the delete button; it mirrors the mode passed to
     * batchEdit.
     */
    private var isEdit: Boolean = false

    private val requestMineViewModel: RequestMineViewModel by viewModels()

    /**
     * The 1-based page number sent with each request; pageNum is the page size, so page 2 asks for
     * items 11 to 20.
     */
    private var page = 1
    private var pageNum = 10

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestMineViewModel)
        statusBarWhiteColor(this)
        requestMineViewModel.getMessage(page,pageNum)
        mDatabind.llBack.setOnClickListener(this)
        mDatabind.tvDelete.setOnClickListener(this)
        initRecycler()
        initRefresh()
    }

    override fun createObserver() {
        requestMineViewModel.messageDataState.observe(this) {
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            if (it.isSuccess) {
                if (!it.hasMore) {
                    mDatabind.llEmpty.visibility = View.VISIBLE
                }else{
                    mDatabind.llEmpty.visibility = View.GONE
                }
                // A refresh result replaces the list, while a load-more result is appended to it.
                if (it.isRefresh) {
                    messageAdapter.data.clear()
                }
                // The list data is asserted non-null whenever the result reports success.
                messageAdapter.data.addAll(it.listData!!)
                messageAdapter.notifyDataSetChanged()
            } else showToast(it.errMessage)
        }
        requestMineViewModel.deleteMessage.observe(this) {
            if (it.isSuccess) {
                // After a delete, the first page is reloaded, so rows from later pages are dropped
                // until the user loads more.
                page = 1
                requestMineViewModel.getMessage(page,pageNum)
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> {
                finish()
            }
            R.id.tv_delete -> {
                handleDelete()
            }
        }
    }

    private fun initRecycler() {
        messageAdapter =
            MessageAdapter(arrayListOf(), mBus)
        mDatabind.recycler.layoutManager = LinearLayoutManager(this)
        mDatabind.recycler.adapter = messageAdapter
    }

    /**
     * The first tap enters edit mode. The second tap leaves it and submits every checked id, even
     * when the edit mode then closes with nothing sent.
     */
    private fun handleDelete() {
        messageAdapter.batchEdit(!isEdit)
        isEdit = !isEdit
        if (isEdit) {
            mDatabind.tvDelete.text = "确认删除"
        } else {
            mDatabind.tvDelete.text = "批量删除"
            val list = ArrayList<Int>()
            messageAdapter.data.forEach {
                if (it.isChecked) {
                    list.add(it.id.toInt())
                }
            }

            if (list.size == 0) {
                ToastUtil.showToast("请选择至少一条数据！")
            } else {
                val itemMap: MutableMap<String, ArrayList<Int>> =
                    LinkedHashMap()
                // The request body is a single "ids" entry, so checked ids 3 and 7 give {"ids":
                // [3, 7]}.
                itemMap["ids"] = list
                requestMineViewModel.deleteMessage(itemMap)
            }

        }
    }

    /**
     * Rows are matched by id, and isChecked is set to the opposite of the event item's state. This
     * means the event must carry the state before the tap.
     */
    @Subscribe
    fun onCheckEvent(event: CheckMessageEvent) {
        messageAdapter.data.forEach {
            if (it.id == event.item.id) {
                it.isChecked = !event.item.isChecked
            }
        }
        messageAdapter.notifyDataSetChanged()
    }

    private fun initRefresh() {
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request and not stepped back if that request fails.
            page++
            requestMineViewModel.getMessage(page,pageNum)
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            page = 1
            requestMineViewModel.getMessage(page,pageNum)
        }

    }

    /**
     * Left empty because initView already sets the status bar.
     */
    override fun initStatusBar() {

    }
}
