/*
 * Binds each BasementStoreItem row by setting the title, loading an animated GIF into iv_img, and
 * switching the row's background and the image's visibility on the item's select flag. Selection
 * state lives only in each item's select field, so code that changes it must rebind the row for
 * the change to show.
 */
package com.ralreza.health.ui.adapter.find

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.BasementStoreItem

class BasementStoreAdapter(data: ArrayList<BasementStoreItem>) :
    BaseQuickAdapter<BasementStoreItem, BaseViewHolder>(R.layout.item_basement_store, data) {
    override fun convert(holder: BaseViewHolder, item: BasementStoreItem) {
        holder.setText(R.id.tv_title,item.title)
        // The GIF is loaded on every bind, whether or not the row is selected, and the request
        // runs against the application context rather than any screen.
        Glide.with(MyApplication.instance).asGif()
            .load(R.mipmap.icon_play_green_gif_white)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView<ImageView>(R.id.iv_img))

        // Both branches set the background and the visibility, so a recycled row never keeps the
        // other state.
        if(item.select){
            holder.setBackgroundResource(R.id.ll,R.drawable.basement_store_item_select_bg)
            holder.getView<ImageView>(R.id.iv_img).visibility = View.VISIBLE
        }else{
            holder.setBackgroundResource(R.id.ll,R.drawable.basement_store_item_bg)
            holder.getView<ImageView>(R.id.iv_img).visibility = View.GONE
        }

    }
}
