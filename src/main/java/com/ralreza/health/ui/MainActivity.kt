/*
 * Hosts the app's four-tab main screen, where a bottom tab layout and a ViewPager of home, search,
 * note and mine fragments are kept on the same index. Tab callbacks recolour the labels, switch
 * the status bar font and can send tab 1 to SearchActivity instead of selecting it. Otto
 * subscribers let other screens move the pager or bind the push ID after login. initView starts
 * the update-version and logo requests, and createObserver handles their results. The draggable
 * floating view is attached in onStart and detached in onStop, and the top-level isNewerVersion
 * decides whether the update dialog appears.
 */
package com.ralreza.health.ui

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.imuxuan.floatingview.FloatingMagnetView
import com.imuxuan.floatingview.FloatingView
import com.imuxuan.floatingview.MagnetViewListener
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.SleepResponse
import com.ralreza.health.data.model.bean.UpdateVersionResponse
import com.ralreza.health.databinding.ActivityMainBinding
import com.ralreza.health.event.GoHomeEvent
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.event.SearchEvent
import com.ralreza.health.ui.ai.DiagnosisWebActivity
import com.ralreza.health.ui.fragment.MineFragment
import com.ralreza.health.ui.fragment.NoteFragment
import com.ralreza.health.ui.fragment.SearchFragment
import com.ralreza.health.ui.mine.widget.CommonUnbindDialog
import com.ralreza.health.ui.search.SearchActivity
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestFindSubjectViewModel
import com.ralreza.health.viewmodel.request.RequestHomeViewModel
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import com.ralreza.health.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.base.appContext

/**
 * Main tab container; the view models below are activity-scoped, so results posted to them arrive
 * in the observers registered in createObserver.
 */
class MainActivity:BaseActivityLi<MainViewModel, ActivityMainBinding>() {
    /**
     * Filled once in initView; the pager adapter reads it with !!, so it must stay non-null and
     * hold four fragments in tab order.
     */
    var fragments: ArrayList<Fragment>? = ArrayList()
    /**
     * Starts false and is only set true by a SearchEvent with select true. Nothing shown sets it
     * back, so once true, tab 1 selects normally for the rest of this activity's life.
     */
    var searchSelectAgain =false
    /**
     * 像素密度
     * @return px = dp * dpi
     */
    val dpi: Int by lazy {
        val system = Resources.getSystem()
        val displayMetrics: DisplayMetrics? = system?.displayMetrics
        if (system != null && displayMetrics != null) {
            // Truncates the density to an int, e.g. 2.75 becomes 2. The value is 0 when system
            // resources or metrics are unavailable.
            displayMetrics.density.toInt()
        } else 0
    }
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    private val requestMineViewModel: RequestMineViewModel by viewModels()
    private val requestFindSubjecViewModel: RequestFindSubjectViewModel by viewModels()

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentBar().init()
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The size check keeps a second initView call on the same list from adding duplicate
        // pages.
        fragments?.let {
            if (it.size == 0) {
                it.add(HomeFragment.newInstance("Switch Fragment1", "tile"))
                it.add(SearchFragment.newInstance("Switch Fragment1", "tile"))
                it.add(NoteFragment.newInstance("Switch Fragment1", "tile"))
                it.add(MineFragment.newInstance("Switch Fragment1", "tile"))
            }
        }
        mDatabind.tabLayout.apply {

            tabIndicator.indicatorStyle = 0
            configTabLayoutConfig {
                // Returning true cancels the selection. While searchSelectAgain is false, tapping
                // tab 1 starts SearchActivity and leaves the current tab as it was. Once the flag
                // is true, tab 1 selects normally. A user tap on tab 1 while the pager is already
                // on page 1 also launches SearchActivity, but returns false.
                onSelectItemView = { itemView, index, select, fromUser ->
                    VibratorUtils.getVibrator(mDatabind.tabLayout.context)
                    Log.i("mDatabind.vp.currentItem","mDatabind.vp.currentItem----"+mDatabind.vp.currentItem)
                    Log.i("index","index-----"+index)
                    Log.i("index","select-----"+select)
                    if (mDatabind.vp.currentItem == 1&&index==1&&select&&fromUser) {
                        val intent = Intent(this@MainActivity, SearchActivity::class.java)
                        startActivity(intent)
                    }
                    //返回true时拦截本次选中
                    if (searchSelectAgain == false&&index==1){
                        val intent = Intent(this@MainActivity, SearchActivity::class.java)
                        startActivity(intent)
                        true
                    }
                    else {
                        false
                    }
                }
                // Only the first selected index is used. All four labels are reset to grey, and
                // then the selected one is highlighted. Pager and tab layout are both set so they
                // stay on the same index whichever side started the change.
                onSelectIndexChange = { fromIndex, selectIndexList, select, fromUser ->
                    var selectIndex = selectIndexList.first()
                    //注意，如果就简单的需要更改一下tab的样式
                    mDatabind.tvHome.setTextColor(Color.parseColor("#ff191919"))
                    mDatabind.tvSearch.setTextColor(Color.parseColor("#ff191919"))
                    mDatabind.tvNote.setTextColor(Color.parseColor("#ff191919"))
                    mDatabind.tvMy.setTextColor(Color.parseColor("#ff191919"))
                    mDatabind.vp.setCurrentItem(selectIndex)
                    mDatabind.tabLayout.setCurrentItem(selectIndex)

                    when (selectIndex) {
                        // The home page gets light status bar text over its transparent bar, while
                        // pages 1 to 3 get dark text.
                        0 -> {
                            mDatabind.tvHome.setTextColor(Color.parseColor("#01A661"))
                            ImmersionBar.with(this@MainActivity).transparentBar().statusBarDarkFont(false).init();
                        }
                        1 -> {
                            mDatabind.tvSearch.setTextColor(Color.parseColor("#01A661"))
                            ImmersionBar.with(this@MainActivity).transparentBar().statusBarDarkFont(true).init();
                        }
                        2 -> {
                            mDatabind.tvNote.setTextColor(Color.parseColor("#01A661"))
                            ImmersionBar.with(this@MainActivity).transparentBar().statusBarDarkFont(true).init();
                        }
                        3 -> {
                            mDatabind.tvMy.setTextColor(Color.parseColor("#01A661"))
                            ImmersionBar.with(this@MainActivity).transparentBar().statusBarDarkFont(true).init();
                        }
                    }
                    //updateStyle()一定要调用这个方法，更新索引
                    tabLayout.dslSelector.updateStyle()
                    //这里调用视图切换的实现

                    tabLayout._viewPagerDelegate?.onSetCurrentItem(
                        selectIndex, selectIndex, select, fromUser
                    )
                }

                // With four pages, a limit of 3 keeps every fragment alive while switching, so
                // pages are not rebuilt on each tab change.
                mDatabind.vp.offscreenPageLimit = 3
                // The adapter serves fragments straight from the prebuilt list, by position.
                mDatabind.vp.adapter =
                    object : FragmentStatePagerAdapter(supportFragmentManager) {

                        override fun getItem(position: Int): Fragment {
                            return fragments!!.get(position)
                        }

                        override fun getCount(): Int {
                            return fragments!!.size
                        }
                    }
            }

        }
        SanYanConfigUtils.loginMethod(this)
        // The result arrives in the updateState observer in createObserver.
        requestMineViewModel.getUpdateVersion()
        // The key requested here matches the logo_zizhen field read in the iamgeData observer.
        requestFindSubjecViewModel.getSleepImage("logo_zizhen")
        // Tapping the floating view opens DiagnosisWebActivity. Removing it has no effect here.
        mDatabind.floatingMagnetView.setMagnetViewListener(object : MagnetViewListener {
            override fun onRemove(magnetView: FloatingMagnetView) {
            }

            override fun onClick(magnetView: FloatingMagnetView) {
                startActivity(Intent(this@MainActivity, DiagnosisWebActivity::class.java))
            }
        })
    }

    override fun createObserver() {
        requestMineViewModel.updateState.observe(this) { resultState ->
            if (resultState.isSuccess) {
                // A success with null data, or a missing latest_version, leaves newVersion null,
                // and then no dialog is shown.
                val update = resultState.data as UpdateVersionResponse?
                val newVersion = update?.latest_version?.version

                // Numeric comparison against the built-in version. Only a newer latest_version
                // shows the update dialog.
                if (newVersion != null && isNewerVersion(newVersion, "3.2.0")) {
                    // The dialog receives the activity's event bus and type 4.
                    CommonUnbindDialog(
                        this,mBus, 4, "新版本发现了更多的健康内容哟，点击更新前往更新最新版本")
                        .show()
                }

            } else {
                showToast(resultState.errorMsg)
            }
        }
        requestFindSubjecViewModel.iamgeData.observe(this) {
            if (it.isSuccess) {
                val iamgeData = it.data as SleepResponse?
                val logo = iamgeData?.logo_zizhen?.logo
                // The image loads only when a logo path came back. The same bundled icon covers
                // placeholder, null-model and error cases, so the float always shows something.
                if (logo != null) {
                    Glide.with(appContext).load(GlideUtils.getUrl(logo)).placeholder(R.mipmap.icon_home_float).fallback(R.mipmap.icon_home_float)
                        .error(R.mipmap.icon_home_float)
                        .into(mDatabind.ivDrag)
                }

            } else {
                showToast(it.errorMsg)
            }

        }
    }

    fun showTab() {
        // Restores the bottom bar that hideTab removed.
        mDatabind.llBottom.visibility = View.VISIBLE
    }

    fun hideTab() {
        // GONE also frees the bar's layout space, not just its pixels.
        mDatabind.llBottom.visibility = View.GONE
    }

    @Subscribe
    fun onSearchEvent(event: SearchEvent) {
        // select true sets searchSelectAgain permanently and moves to the search page. select
        // false returns to home without touching the flag.
        if (event .select) {
            searchSelectAgain = true
            mDatabind.vp.setCurrentItem(1)
            mDatabind.tabLayout.setCurrentItem(1)
        }else{
            mDatabind.vp.setCurrentItem(0)
            mDatabind.tabLayout.setCurrentItem(0)

        }

    }


    @Subscribe
    fun onGoHomeEvent(event: GoHomeEvent) {
        // Moves both pager and tab layout to home so they stay in sync.
        mDatabind.vp.setCurrentItem(0)
        mDatabind.tabLayout.setCurrentItem(0)
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // Only a LoginEvent whose type is true sends this device's JPush registration ID to the
        // home view model for binding.
        if (event.type) {
            requestHomeViewModel.pushBind(JPushInterface.getRegistrationID(this))
        }
    }

    override fun onStart() {
        super.onStart()
        // Attaches the shared floating view to this activity while it is visible. It is detached
        // again in onStop so it is not left attached to a stopped activity.
        FloatingView.get().attach(this)
    }

    override fun onStop() {
        super.onStop()
        FloatingView.get().detach(this)
    }

}

/** Whether [latest] is a higher dotted version number than [current]. */
fun isNewerVersion(latest: String, current: String): Boolean {
    // Non-numeric or blank segments count as 0, e.g. "3.x" parses as [3, 0].
    val a = latest.split(".").map { it.trim().toIntOrNull() ?: 0 }
    val b = current.split(".").map { it.trim().toIntOrNull() ?: 0 }
    // The shorter list is padded with zeros. For example, "3.2" versus "3.2.0" compares equal,
    // while "3.10" versus "3.2.0" returns true at index 1 because 10 > 2.
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrElse(i) { 0 }
        val y = b.getOrElse(i) { 0 }
        if (x != y) return x > y
    }
    // Equal versions are not newer, so no dialog is shown for the same version.
    return false
}
