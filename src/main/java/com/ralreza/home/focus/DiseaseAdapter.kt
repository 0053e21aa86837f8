/*
 * Binds followed-disease rows for a list, where tapping a name opens that disease's screen and
 * tapping the button sends a follow request for the item's id. The same followDisease request is
 * sent whether the row is currently followed or not. On success, the callback shows the server
 * message, flips is_like on the shared item object, relabels the button and then runs the optional
 * onFocusChanged block.
 */
package com.ralreza.home.focus

import android.widget.TextView
import com.velvaza.library.common.execute
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.FollowDisease
import com.ralreza.router.ClassifyRouter
import io.github.prototypez.appjoint.AppJoint

class DiseaseAdapter : BaseQuickAdapter<FollowDisease, BaseViewHolder>(R.layout.item_focus_recommend_disease) {

    /**
     * Stays null until onFocusChanged is called. After that it runs after every successful follow
     * request. DiseaseListActivity never sets it, so there the toggle only updates the row.
     */
    private var onFocusChanged: (() -> Unit)? = null

    fun onFocusChanged(block: () -> Unit) {
        this.onFocusChanged = block
    }

    override fun convert(helper: BaseViewHolder, item: FollowDisease) {
        helper.setText(R.id.tv_name, item.name)

        helper.getView<TextView>(R.id.tv_name).onClickWithoutShake {
            AppJoint.service(ClassifyRouter::class.java).toDiseaseActivity(mContext, item.id)
        }

        val btnFocus: TextView = helper.getView(R.id.btn_focus)
        // Only an is_like of 1 counts as followed; 0 or any other value shows the follow prompt.
        btnFocus.text = if (item.is_like == 1) "已关注" else "+关注"
        btnFocus.onClickWithoutShake {
            // The success callback captures both btnFocus and item, so it relabels the view and
            // changes the object that were bound at the time of the tap.
            HealthApi.instance.followDisease(item.id).execute(object : HttpObserver<BaseEntity>() {
                override fun onNext(data: BaseEntity) {
                    mContext.toast(data.msg)
                    // Flips item.is_like so that a later rebind shows the same label.
                    item.is_like = if (item.is_like == 1) 0 else 1
                    btnFocus.text = if (item.is_like == 1) "已关注" else "+关注"
                    onFocusChanged?.invoke()
                }
            })
        }
    }
}
