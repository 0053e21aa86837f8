/*
 * Binds each VipCard to item_vip_card: a top spacer set by row position, an expiry date line and a
 * cover image with 10dp rounded corners.
 */
package com.ralreza.mine.vip

import com.velvaza.library.common.toFormatDate
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.mine.R
import com.ralreza.mine.entity.VipCard
import java.util.Date
import org.jetbrains.anko.dip

class VipCardAdapter : BaseQuickAdapter<VipCard,BaseViewHolder> (R.layout.item_vip_card){

    override fun convert(helper: BaseViewHolder, item: VipCard) {
        helper.setGone(R.id.view_top,helper.layoutPosition == 0)

        // expire_time is taken as seconds and scaled to Date's milliseconds after toLong, so 86400
        // becomes 86400000 in Long arithmetic.
        helper.setText(R.id.tv_expiry_date,Date(item.expire_time.toLong()*1000).toFormatDate("yyyy-MM-dd")+"到期")

        val img_url = item.img_url

        ImageLoader.loadCornerImage(mContext,img_url,helper.getView(R.id.iv_cover),mContext.dip(10))
    }
}
