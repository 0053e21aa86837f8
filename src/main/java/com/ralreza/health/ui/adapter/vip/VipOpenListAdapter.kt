/*
 * Binds each VIP plan option with its title, its price and a background that depends on whether it
 * is selected. A struck-through bid_price is shown only when that value is non-zero.
 */
package com.ralreza.health.ui.adapter.vip

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.VipOpenItem

class VipOpenListAdapter(data: ArrayList<VipOpenItem>) : BaseQuickAdapter<VipOpenItem, BaseViewHolder>(R.layout.item_vip_open,data) {
    override fun convert(holder: BaseViewHolder, item: VipOpenItem) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_money,item.price.toString())
        holder.setText(R.id.tv_money,item.price.toString())
        if (item.select){
            holder.setBackgroundResource(R.id.ll,R.drawable.shape_selected_vip_item_bg)
        }else{
            holder.setBackgroundResource(R.id.ll,R.drawable.shape_not_want_learn)
        }

        // Show the original price struck through when one is set
        if (item.bid_price!=0){
            holder.getView<TextView>(R.id.tv_num_no).visibility = View.VISIBLE
            // The strike-through flag is OR-ed into the existing paint flags, so any other flags
            // already set on the view are kept.
            holder.getView<TextView>(R.id.tv_num_no).paintFlags = holder.getView<TextView>(R.id.tv_num_no).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.setText(R.id.tv_num_no,item.bid_price.toString())
        }else{
            // INVISIBLE rather than GONE keeps the view's space, so the row layout does not shift
            // when a plan has a zero bid_price.
            holder.getView<TextView>(R.id.tv_num_no).visibility = View.INVISIBLE
        }
    }
}
