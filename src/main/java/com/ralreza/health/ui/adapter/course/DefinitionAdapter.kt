/*
 * Lists the available Format entries by name in the portrait player and highlights the one whose
 * select flag is set in app_color.
 */
package com.ralreza.health.ui.adapter.course

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.Format

class DefinitionAdapter(val mContext: Context, data: ArrayList<Format>) :
    BaseQuickAdapter<Format, BaseViewHolder>(R.layout.item_definition_list, data) {
    override fun convert(holder: BaseViewHolder, item: Format) {
        holder.getView<TextView>(R.id.tv_title).text = item.name

        // The colour is read from item.select at bind time, so changing a Format's select shows
        // only after its row is bound again.
        if (item.select) {
            holder.getView<TextView>(R.id.tv_title)
                .setTextColor(mContext.resources.getColor(R.color.app_color))
        } else {
            // An unselected name falls back to text_color_black, which also clears a highlight
            // left on a recycled holder.
            holder.getView<TextView>(R.id.tv_title)
                .setTextColor(mContext.resources.getColor(R.color.text_color_black))
        }
    }
}
