/*
 * Supplies views for a banner of CalendarResponse pages: onCreateHolder inflates
 * item_banner_calendar against the parent without attaching it, and the plain ViewHolder only
 * wraps that view.
 */
package com.ralreza.health.ui.adapter.find

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.CalendarResponse

class CalendarBannerAdapter(private val mContext: Activity, datas: List<CalendarResponse>?) :
    BannerAdapter<CalendarResponse, CalendarBannerAdapter.ViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(mContext);
        val view = inflater.inflate(R.layout.item_banner_calendar, parent, false);
        return ViewHolder(view)
    }

    /**
     * Nothing is written here, so every page shows the layout as inflated, whatever its data.
     */
    override fun onBindView(holder: ViewHolder?, data: CalendarResponse, position: Int, size: Int) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
