/*
 * Lists payment methods as tappable rows, each showing its name, one of two provider icons and a
 * checked or unchecked marker. Rows are read from the base adapter's getDataList. A tap only
 * reports the row's position to the RecyclerItemClickListener, and the marker follows each item's
 * isChecked, so the listener's owner must update that flag and rebind for the selection to change.
 */
package com.ralreza.health.ui.adapter.course

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.PaymentInfo
import com.ralreza.health.ui.adapter.AbstractBaseRecyclerAdapter
import com.ralreza.health.ui.adapter.RecyclerItemClickListener

/**
 * 支付方式列表
 */
class PaymentListAdapter(
        private val mContext: Activity,
        private val mOnItemClickListener: RecyclerItemClickListener
) : AbstractBaseRecyclerAdapter<PaymentInfo>(
    mContext
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(
                mContext
            ).inflate(R.layout.item_payment_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        getDataList()?.let {
            holder.titleTv.text = it[position].payment
            // Rows whose payment equals the fixed label in the code show the wechat icon and hide
            // the alipay icon; every other name shows the alipay icon instead.
            holder.wechatIv.visibility =
                    if (getDataList()?.get(position)?.payment == "微信支付") View.VISIBLE else View.GONE
            holder.alipayIv.visibility =
                    if (getDataList()?.get(position)?.payment == "微信支付") View.GONE else View.VISIBLE

            // isChecked is nullable and forced with !!, so an item whose flag is null throws
            // NullPointerException during binding.
            if (it[position].isChecked!!) {
                holder.checkedIv.visibility = View.VISIBLE
                holder.uncheckedIv.visibility = View.GONE
            } else {
                holder.checkedIv.visibility = View.GONE
                holder.uncheckedIv.visibility = View.VISIBLE
            }

            // The position passed to the listener is the one captured at this bind, not looked up
            // again at tap time.
            holder.rootView.setOnClickListener { _ ->
                mOnItemClickListener.onRecyclerViewItemClick(holder.rootView, position)
            }

        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTv: TextView = itemView.findViewById(R.id.tv_title)
        var wechatIv: ImageView = itemView.findViewById(R.id.iv_wechat)
        var alipayIv: ImageView = itemView.findViewById(R.id.iv_alipay)
        var checkedIv: ImageView = itemView.findViewById(R.id.iv_checked)
        var uncheckedIv: ImageView = itemView.findViewById(R.id.iv_uncheck)
        var rootView: LinearLayout = itemView.findViewById(R.id.root)
    }
}
