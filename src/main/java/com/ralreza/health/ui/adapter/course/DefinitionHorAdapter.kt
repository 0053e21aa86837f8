/*
 * Lists the Format entries by name in the horizontal player, showing the selected one in app_color
 * and the others in white for the dark background.
 */
package com.ralreza.health.ui.adapter.course

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.Format

class DefinitionHorAdapter(val mContext: Context, data: ArrayList<Format>) :
    BaseQuickAdapter<Format, BaseViewHolder>(R.layout.item_definition_hor_list, data) {
    override fun convert(holder: BaseViewHolder, item: Format) {
        holder.setText(R.id.tv_title,item.name)
        // The row reflects item.select only when it is bound, so a change shows after a rebind.
        if (item.select){
            holder.getView<TextView>(R.id.tv_title).setTextColor(mContext.resources.getColor(R.color.app_color))
        }else{
            holder.getView<TextView>(R.id.tv_title).setTextColor(mContext.resources.getColor(R.color.white))
        }
    }
}
