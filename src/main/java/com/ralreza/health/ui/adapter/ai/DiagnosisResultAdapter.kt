/*
 * Binds each diagnosis result row. Name, department and short description go straight into their
 * text views, and the weight is shown as a percentage rounded half-up to one decimal.
 */
package com.ralreza.health.ui.adapter.ai

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.RstList
import me.hgj.jetpackmvvm.bus.AndroidBus
import java.math.BigDecimal

class DiagnosisResultAdapter (data: ArrayList<RstList>,
                              /**事件总线 */
                              private val mBus:  AndroidBus) : BaseQuickAdapter<RstList, BaseViewHolder>(R.layout.item_ai_result_list, data){

    override fun convert(holder: BaseViewHolder, item: RstList) {

        holder.getView<TextView>(R.id.tv_title).text = item!!.name
        holder.getView<TextView>(R.id.tv_department).text = item!!.department
        holder.getView<TextView>(R.id.tv_advise).text = item!!.short_desc

        // For example, a weight of 0.12345 becomes 12.345, rounds to 12.3 and shows as 12.3%.
        val res = BigDecimal(item!!.weight.toDouble() * 100)
            .setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        holder.getView<TextView>(R.id.tv_weight).text = res.toString() + "%"
    }
}
