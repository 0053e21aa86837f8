/*
 * Hosts a five-slot bottom navigation bar that switches among four fragments, with the middle slot
 * (index 2) left for a voice-search button. Tapping the speech icon asks for record-audio and
 * storage permissions, then opens an iFlytek recognizer dialog. Its result segments are joined
 * into one keyword and passed to SearchResultActivity under the "keyword" extra. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy. Any CouponEvent that arrives
 * in between simulates a click on the navigation view's first child.
 */
package com.ralreza.health

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.View
import android.widget.TextView

import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.getNeverAskAgain
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.event.CouponEvent
import com.velvaza.library.util.FragmentUtils
import com.velvaza.library.widget.BottomNavigationView
import com.gyf.barlibrary.ImmersionBar
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.ui.RecognizerDialog
import com.iflytek.cloud.ui.RecognizerDialogListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ralreza.classify.ClassifyFragment
import com.ralreza.health.iflytek.setParams
import com.ralreza.home.HomeFragment
import com.ralreza.home.search.SearchResultActivity
import com.ralreza.live.LiveFragment
import com.ralreza.mine.MineFragment

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.json.JSONException
import org.json.JSONObject

class MainActivity : BaseActivity() {

    /**
     * Index order must match the navigation items built in onCreate; index 2 holds a bare
     * placeholder Fragment.
     */
    private lateinit var fragments: List<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        EventBus.getDefault().register(this)
        val list = arrayListOf<BottomNavigationView.NavigationItemView>()
        list.add(BottomNavigationView.NavigationItemView(mContext, "首页", R.color.gray, R.color.textGreen, R.drawable.ic_home, R.drawable.ic_home_checked))
        list.add(BottomNavigationView.NavigationItemView(mContext, "分类", R.color.gray, R.color.textGreen, R.drawable.ic_classify, R.drawable.ic_classify_checked))
        // The middle slot has an empty label and reuses the classify icons, so it acts as a
        // placeholder.
        list.add(BottomNavigationView.NavigationItemView(mContext, "", R.color.gray, R.color.textGreen, R.drawable.ic_classify, R.drawable.ic_classify_checked))
        list.add(BottomNavigationView.NavigationItemView(mContext, "直播", R.color.gray, R.color.textGreen, R.drawable.ic_tab_live, R.drawable.ic_live_checked))
        list.add(BottomNavigationView.NavigationItemView(mContext, "我的", R.color.gray, R.color.textGreen, R.drawable.ic_mine, R.drawable.ic_mine_checked))
        mBottomNavigationView.setNavigationItemViews(list)
        mBottomNavigationView.setOnItemCheckedListener {
            // Index 2 is skipped, so the placeholder fragment is never shown. Tapping index 3, for
            // example, passes 3 and the whole list to FragmentUtils.showHide.
            if (it != 2) {
                FragmentUtils.showHide(it, fragments)
            }

        }
        // Five entries line up one-to-one with the five navigation items above.
        fragments = mutableListOf(HomeFragment(), ClassifyFragment(), Fragment(), LiveFragment(), MineFragment())
        FragmentUtils.add(supportFragmentManager, fragments, R.id.content, 0)
        mSpeechIv.onClickWithoutShake {

            val rxPermissions = RxPermissions(this)
            // requestEachCombined emits a single Permission, and granted is true only when both
            // permissions are granted.
            rxPermissions
                    .requestEachCombined(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { permission ->
                        if (permission.granted) {
                            showSpeechDialog()
                        } else {
                            // With never-ask-again the system prompt no longer appears, so only a
                            // toast is shown. Any other denial shows a toast and stays here.
                            if (permission.getNeverAskAgain()) {
                                toast("请到设置中打开权限后使用")
                            } else {
                                toast("需要录音和存储权限才能使用语音搜索")
                            }
                        }
                    }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases this activity's ImmersionBar; unregistering keeps EventBus from holding on to
        // the destroyed activity.
        ImmersionBar.with(this).destroy()
        EventBus.getDefault().unregister(this)
    }

    internal fun showSpeechDialog() {
        // An init failure only shows a toast with the code; the dialog is still configured and
        // shown.
        val dialog = RecognizerDialog(mContext, InitListener { code ->
            if (code != ErrorCode.SUCCESS) {
                toast("初始化失败，错误码：$code")
            }
        })
        dialog.setParams()
        // Each call makes a fresh builder that is shared by this dialog's callbacks only, so text
        // from an earlier session never carries over.
        val keyword = StringBuilder()
        dialog.setListener(object : RecognizerDialogListener {
            override fun onResult(results: RecognizerResult, isLast: Boolean) {
                // Segments are collected until isLast. An empty keyword keeps the dialog open;
                // otherwise the search starts and the dialog is dismissed.
                keyword.append(result(results))
                if (isLast && keyword.isNotEmpty()) {
                    startActivity<SearchResultActivity>("keyword" to keyword.toString())
                    dialog.dismiss()
                }
            }

            // On error the dialog closes without searching, and any text collected so far is
            // dropped.
            override fun onError(error: SpeechError) {
                dialog.dismiss()
            }

        })
        dialog.show()
        // 隐藏听写Dialog中的“语音识别能力”文字
        if (dialog.isShowing) {
            val layout = ArrayList<View>()
            dialog.window.decorView.findViewsWithText(layout, "语音识别能力", View.FIND_VIEWS_WITH_TEXT)
            if (!layout.isEmpty()) {
                val txt = layout[0] as TextView
                txt.visibility = View.GONE
            }
        }
    }

    /**
     * Turns one recognizer callback into text. The parsed text is stored under the result's "sn"
     * value in a local map, and the map's values are then joined.
     */
    private fun result(results: RecognizerResult): String {
        // 解析最终识别数据
        val data = JsonParser.parseIatResult(results.resultString)
        var sn: String? = null
        try {
            val resultJson = JSONObject(results.resultString)
            sn = resultJson.optString("sn")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The map is new on each call and holds one entry, so the loop returns data unchanged; for
        // example, data "hello" gives "hello".
        val mIatResults = LinkedHashMap<String, String>()
        mIatResults[sn!!] = data
        val resultBuffer = StringBuffer()
        for (key in mIatResults.keys) {
            resultBuffer.append(mIatResults[key])
        }
        return resultBuffer.toString()
    }


    /**
     * MAIN mode delivers the event on the UI thread, so performClick runs there whichever thread
     * posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CouponEvent) {
        mBottomNavigationView.getChildAt(0).performClick()
    }

    /**
     * Returns true to the BaseActivity hook; onDestroy releases the ImmersionBar for this
     * activity.
     */
    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
}
