/*
 * Keeps the complete search history list but displays either all of it or only the first three
 * words, depending on a flag. Each row shows one word and reports clicks on the word and on its
 * delete button.
 */
package com.ralreza.home.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R

/**
 * 搜索历史适配器
 */
class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {
    /**
     * 数据集
     */
    private var mDataList: MutableList<String>? = null
    /**
     * 是否展示全部
     */
    private var isShownAll = false

    /**
     * The flag is read only inside setNewData, so it takes effect on the next setNewData call.
     */
    fun setIsShownAll(isShownAll: Boolean) {
        this.isShownAll = isShownAll
    }

    /**
     * Null input throws. With five words and the flag off, the adapter gets subList(0, 3), a view
     * of the first three words backed by the stored list.
     */
    public override fun setNewData(data: MutableList<String>?) {
        if (data == null) throw NullPointerException()
        mDataList = data
        if (isShownAll) {
            super.setNewData(mDataList)
        } else if (data.size <= 3) {
            super.setNewData(mDataList)
        } else {
            super.setNewData(mDataList!!.subList(0, 3))
        }
    }

    /**
     * Registering both views lets the host tell a tap on the word apart from a tap on its delete
     * button.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.mSearchHistoryWordTv, item)
        helper.addOnClickListener(R.id.mSearchHistoryWordTv)
        helper.addOnClickListener(R.id.mSearchHistoryWordDeleteBtn)
    }
}
