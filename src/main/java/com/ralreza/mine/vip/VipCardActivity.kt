/*
 * Lists the user's VIP cards: onCreate sets up the adapter, empty view, click routing and divider,
 * then getVipCard fetches the list once and appends it to the adapter. A tapped card's id goes to
 * the home module's card screen through an AppJoint service lookup.
 */
package com.ralreza.mine.vip

import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.http.HttpObserver
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.VipCard
import com.ralreza.router.HomeRouter
import io.github.prototypez.appjoint.AppJoint
import kotlinx.android.synthetic.main.activity_vip_card.*
import org.jetbrains.anko.dip

class VipCardActivity :BaseActivity() {

    private lateinit var mAdapter: VipCardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_card)

        mAdapter = VipCardAdapter()
        mRecyclerView.adapter = mAdapter
        // The empty layout is attached to the same RecyclerView and stands in while the adapter
        // holds no cards.
        mAdapter.setEmptyView(R.layout.view_empty,mRecyclerView)

        // position indexes mAdapter.data, so the id comes from the same list that getVipCard
        // fills.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            AppJoint.service(HomeRouter::class.java).toCardActivity(mContext,mAdapter.data[position].id)
        }

        // Cards are separated by 15dp gaps in the background colour, with no gap drawn after the
        // last card.
        val divider = RecyclerViewDivider.with(mContext)
                .color(getColorFromRes(mContext,R.color.background))
                .hideLastDivider()
                .size(dip(15))
                .build()
        divider.addTo(mRecyclerView)

        getVipCard()
    }

    private fun getVipCard(){
        HealthApi.getInstance().getMySubject()
                .execute(object : HttpObserver<List<VipCard>>() {
                    override fun onNext(data:List<VipCard>) {
                        // addData appends; getVipCard is only called from onCreate, so it appends
                        // onto an adapter that starts with no items.
                        mAdapter.addData(data)
                    }
                },this)
    }


}
