/*
 * Renders one bill record per row in either a recharge block or a spending block. The block is
 * chosen by the pageIndex fixed at construction, and created_at is written into tv_time in both
 * cases.
 */
package com.ralreza.health.ui.adapter.mine

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.BillDetailsResponse
import me.hgj.jetpackmvvm.bus.AndroidBus

class BillDetailsAdapter(data: ArrayList<BillDetailsResponse>, private val mBus: AndroidBus, private val pageIndex: Int) :
    BaseQuickAdapter<BillDetailsResponse, BaseViewHolder>(R.layout.item_bill_details_list, data) {

    override fun convert(holder: BaseViewHolder, item: BillDetailsResponse) {
        // Both containers' visibility is set on every bind, so only this page's block shows,
        // whatever the XML default is. Page 0 fills the recharge fields and prefixes the price
        // with a minus sign, so price 6 shows -6. Any other pageIndex fills the spending fields
        // and shows no price.
        if (pageIndex == 0) { //充值
            holder.getView<LinearLayout>(R.id.ll_recharge).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.ll_pay).visibility = View.GONE
            holder.setText(R.id.tv_in_title, item.title)
            holder.setText(R.id.tv_in_dow, item.value.toString())
            holder.setText(R.id.tv_in_price, "-" + item.price)
        } else { //消费
            holder.getView<LinearLayout>(R.id.ll_recharge).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_pay).visibility = View.VISIBLE
            holder.setText(R.id.tv_de_title, item.title)
            holder.setText(R.id.tv_de_dou, item.value.toString())
        }
        holder.setText(R.id.tv_time, item.created_at)


    }
}
