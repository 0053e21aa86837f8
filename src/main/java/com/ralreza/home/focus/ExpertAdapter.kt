/*
 * Binds followed-expert rows that show a name, an avatar and a follow toggle; tapping the name or
 * avatar opens the expert's detail screen. A tap on the toggle calls followExpert. On success, the
 * row's item and label are updated in place and the listener registered through onFocusChanged is
 * notified, so the host can refresh other views.
 */
package com.ralreza.home.focus

import android.widget.ImageView
import android.widget.TextView

import com.velvaza.library.common.execute
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.FollowExpert
import com.ralreza.home.expert.ExpertDetailActivity

import org.jetbrains.anko.startActivity

class ExpertAdapter : BaseQuickAdapter<FollowExpert, BaseViewHolder>(R.layout.item_focus_recommend_expert) {

    /**
     * Holds one listener at a time; it stays null until onFocusChanged is called, and a later call
     * replaces the earlier block.
     */
    private var onFocusChanged: (() -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: FollowExpert) {
        helper.setText(R.id.tv_name, item.name)
        helper.getView<TextView>(R.id.tv_name).onClickWithoutShake {
            mContext.startActivity<ExpertDetailActivity>("expertId" to item.id)
        }
        ImageLoader.loadCircleImage(mContext, item.media_url, helper.getView(R.id.iv_avatar))
        helper.getView<ImageView>(R.id.iv_avatar).onClickWithoutShake {
            mContext.startActivity<ExpertDetailActivity>("expertId" to item.id)
        }

        val btnFocus = helper.getView<TextView>(R.id.btn_focus)
        // Shows the first label only when is_like is exactly 1; any other value, such as 0, gets
        // the second.
        btnFocus.text = "${if (item.is_like == 1) "已关注" else "+关注"}"
        btnFocus.onClickWithoutShake {
            // followExpert takes only the id, and the same call both follows and unfollows, so
            // item.is_like is flipped here.
            execute(HealthApi.getInstance().followExpert(item.id), object : HttpObserver<BaseEntity>() {
                override fun onNext(data: BaseEntity) {
                    mContext.toast(data.msg)
                    // Flips item.is_like so that a later rebind shows the same label.
                    item.is_like = if (item.is_like == 1) 0 else 1
                    btnFocus.text = if (item.is_like == 1) "已关注" else "+关注"
                    // Called after the flip, so the listener sees the new is_like; nothing happens
                    // when no listener was set.
                    onFocusChanged?.invoke()
                }

            })

        }

    }

    fun onFocusChanged(block: () -> Unit) {
        this.onFocusChanged = block
    }
}
