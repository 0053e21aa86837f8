/*
 * Builds the tab views for three bottom-tab bars, a top tab strip and a search tab strip, each by
 * inflating a layout and filling it from a fixed table. Each bottom-bar set keeps its normal
 * icons, selected icons and title strings in parallel arrays, so one position picks matching
 * entries in all three. The view getters read only the normal icons and the titles. The top strip
 * reads a shared list of titles, and the search strip reads names from a list the caller passes
 * in.
 */
package com.ralreza.health.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralreza.health.R
import com.ralreza.health.data.model.bean.Prop

object DataGenerator {
    /**
     * These are the home bar icons in their unselected state. Entries 0 to 3 must stay in the same
     * order as mHomeTabResPressed and mHomeTabTitle.
     */
    val mHomeTabRes = intArrayOf(
            R.drawable.ic_icon_home_normal,
            R.drawable.ic_icon_search_normal,
            R.drawable.ic_icon_note_normal,
            R.drawable.ic_icon_mine_normal
    )
    val mHomeTabResPressed = intArrayOf(
            R.drawable.ic_icon_home_selected,
            R.drawable.ic_icon_search_selected,
            R.drawable.ic_icon_note_selected,
            R.drawable.ic_icon_mine_selected
    )
    private val mHomeTabTitle = intArrayOf(
            R.string.tab_home,
            R.string.tab_search,
            R.string.tab_note,
            R.string.tab_mine
    )
    /**
     * The video bar reuses the home and note icons at positions 0 and 1 but puts record and vip at
     * 2 and 3. So a given position means a different tab here than in the home bar.
     */
    val videoTabRes = intArrayOf(
            R.drawable.ic_icon_home_normal,
            R.drawable.ic_icon_note_normal,
            R.drawable.ic_icon_record_normal,
            R.drawable.ic_icon_vip_normal
    )
    val videoTabResPressed = intArrayOf(
            R.drawable.ic_icon_home_selected,
            R.drawable.ic_icon_note_selected,
            R.drawable.ic_icon_record_selected,
            R.drawable.ic_icon_vip_selected
    )
        private val videoTabTitle = intArrayOf(
            R.string.tab_home,
            R.string.tab_note,
            R.string.tab_record,
            R.string.tab_vip
    )
        val courseTabRes = intArrayOf(
            R.drawable.ic_icon_home_normal,
            R.drawable.ic_icon_note_normal,
            R.drawable.ic_icon_record_normal,
            R.drawable.ic_icon_catalog_normal
    )
        val courseTabResPressed = intArrayOf(
            R.drawable.ic_icon_home_selected,
            R.drawable.ic_icon_note_selected,
            R.drawable.ic_icon_record_selected,
            R.drawable.ic_icon_catalog_selected
    )
        /**
         * Unlike the home and video titles, this array is public, so callers can read the course
         * titles directly.
         */
        val courseTabTitle = intArrayOf(
            R.string.tab_home,
            R.string.tab_note,
            R.string.tab_record,
            R.string.tab_catalog
    )
        /**
         * It holds eight titles, so valid positions for getHomeTopTabView run from 0 to 7. This
         * one mutable list is shared with every caller of getHomeTopTabTitle, so adding or
         * removing an entry there changes what later tab views show.
         */
        @JvmField
        val homeTopTabTitle: ArrayList<String> = arrayListOf("发现", "课程", "会员", "直播", "急救自救","某某专题", "某二专题", "专题合集")

    /**
     * Position must be 0 to 3; any other value makes the array lookup throw
     * ArrayIndexOutOfBoundsException. The layout is inflated with no parent, so layout parameters
     * declared on its root element are not applied.
     */
    fun getTabView(context: Context, position: Int): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.main_tab_menu, null)
        val icon = view.findViewById<ImageView>(R.id.icon_tab)
        icon.setImageResource(mHomeTabRes[position])
        val title = view.findViewById<TextView>(R.id.title_tab)
        title.text = context.resources.getString(mHomeTabTitle[position])
        return view
    }

    /**
     * Same steps as getTabView, but over the video arrays; position 2, for example, shows the
     * record icon with tab_record.
     */
    fun getVideoTabView(context: Context, position: Int): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.main_tab_menu, null)
        val icon = view.findViewById<ImageView>(R.id.icon_tab)
        icon.setImageResource(videoTabRes[position])
        val title = view.findViewById<TextView>(R.id.title_tab)
        title.text = context.resources.getString(videoTabTitle[position])
        return view
    }

    /**
     * Same steps again over the course arrays; position 3, for example, gives the catalog icon
     * with tab_catalog.
     */
    fun getCourseTabView(context: Context, position: Int): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.main_tab_menu, null)
        val icon = view.findViewById<ImageView>(R.id.icon_tab)
        icon.setImageResource(courseTabRes[position])
        val title = view.findViewById<TextView>(R.id.title_tab)
        title.text = context.resources.getString(courseTabTitle[position])
        return view
    }

    /**
     * Returns the shared list itself rather than a copy.
     */
    fun getHomeTopTabTitle(): ArrayList<String> = homeTopTabTitle

    /**
     * Uses home_top_tab_view, which is given only a title here. Position indexes homeTopTabTitle
     * directly, so 8 or more throws.
     */
    fun getHomeTopTabView(context: Context, position: Int): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.home_top_tab_view, null)
        val title = view.findViewById<TextView>(R.id.title_tab)
        title.text = homeTopTabTitle[position]
        return view
    }

    /**
     * The title is the name of props[position], so position must be below props.size. Only the
     * title is set here; iv_img keeps whatever the search_tab_view layout gives it.
     */
    fun getSearchTabView(context: Context, position: Int, props: ArrayList<Prop>): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.search_tab_view, null)
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val iv_img = view.findViewById<ImageView>(R.id.iv_img)
        tv_title.text = props.get(position).name
        return view
    }
}
