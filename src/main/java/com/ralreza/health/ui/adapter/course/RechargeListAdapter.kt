/*
 * Lists recharge options as tappable cards showing an amount of dou and its price in yuan. Each
 * card's background is the selected shape when its item's select flag is true and the plain shape
 * otherwise. A tap only reports the card and its bound position to the RecyclerItemClickListener,
 * which must change the flags and rebind for the highlight to move.
 */
package com.ralreza.health.ui.adapter.course

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.RechargeInfo
import com.ralreza.health.ui.adapter.AbstractBaseRecyclerAdapter
import com.ralreza.health.ui.adapter.RecyclerItemClickListener

/**
 * 充值列表
 */
class RechargeListAdapter(
        private val mContext: Activity,
        private val mOnItemClickListener: RecyclerItemClickListener
) : AbstractBaseRecyclerAdapter<RechargeInfo>(
    mContext
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_recharge_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        getDataList()?.let {
            if (position == 0)
                holder.rootView.background = context.resources.getDrawable(  R.drawable.shape_selected_rechage_item_bg,null)
            holder.douTv.text = it[position].dou_value.toString()
            // The yuan sign is appended to the price's toString form.
            holder.priceTv.text = it[position].price.toString() + "元"

            //选中的状态
            if (it[position].select) {
                holder.rootView.background =
                        context.resources.getDrawable(R.drawable.shape_selected_rechage_item_bg, null)
            } else {
                holder.rootView.background =
                        context.resources.getDrawable(R.drawable.shape_not_want_learn, null)
            }


            // The position sent to the listener is the one captured when this card was bound, not
            // read again when it is tapped.
            holder.rootView.setOnClickListener { _ ->
                mOnItemClickListener.onRecyclerViewItemClick(holder.rootView, position)
            }

        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var douTv: TextView = itemView.findViewById(R.id.tv_dou)
        var rootView: LinearLayout = itemView.findViewById(R.id.root)
        var priceTv: TextView = itemView.findViewById(R.id.tv_price)
    }
}
