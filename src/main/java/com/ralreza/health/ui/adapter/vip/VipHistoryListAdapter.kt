/*
 * Formats each VIP purchase record as a row showing its title, its payment time and its price as a
 * negative amount. The time is formatted with a SimpleDateFormat built without a locale, so it
 * uses the device's default locale and time zone.
 */
package com.ralreza.health.ui.adapter.vip

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.VipHistoryItem
import java.text.SimpleDateFormat

class VipHistoryListAdapter(data: ArrayList<VipHistoryItem>) :
    BaseQuickAdapter<VipHistoryItem, BaseViewHolder>(R.layout.item_vip_list, data) {

    override fun convert(holder: BaseViewHolder, item: VipHistoryItem) {
        holder.setText(R.id.tv_title, item.title)
        // pay_time is in seconds
        holder.setText(
            R.id.tv_time,
            TimeUtils.millis2String(
                item.pay_time * 1000L,
                SimpleDateFormat("yyyy-MM-dd HH:mm")
            )
        )
        // The minus sign is prepended as text, so a price of 30 displays as -30.
        holder.setText(R.id.tv_money,"-"+item.price)
    }
}
