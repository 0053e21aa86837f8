/*
 * Base activity that locks each screen to portrait, registers itself with ActivityManager, sets up
 * the status bar through ImmersionBar and lays a no-network view over the content when
 * connectivity drops. onCreate registers a NetChangeObserver whose callbacks route into
 * onNetworkConnected and onNetworkDisConnected, and onDestroy undoes each registration. Analytics
 * sessions open in onResume and close in onPause.
 */
package com.velvaza.library.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.velvaza.library.R
import com.velvaza.library.app.ActivityManager
import com.velvaza.library.util.LogUtils
import com.caption.netmonitorlibrary.netStateLib.NetChangeObserver
import com.caption.netmonitorlibrary.netStateLib.NetStateReceiver
import com.caption.netmonitorlibrary.netStateLib.NetUtils
import com.gyf.barlibrary.ImmersionBar
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.umeng.analytics.MobclickAgent

@SuppressLint("Registered")
/**
 * Activity基类
 */
open class BaseActivity : RxAppCompatActivity() {

    lateinit var mContext: Context
        protected set

    protected var mNetChangeObserver: NetChangeObserver? = null

    /**
     * Inflated on the first disconnect and reused for every later one.
     */
    private var noNetworkView: View? = null

    /**
     * The android.R.id.content container, looked up only on the first disconnect; until then it is
     * null, so a connect event before any disconnect changes nothing.
     */
    private var content: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //强制为竖屏

        mContext = this
        ActivityManager.instance.addActivity(this)

        // Only one bar setup runs: the overridable one, or the default of a white status bar with
        // dark icons, fitted system windows and keyboard handling.
        if (isImmersionBarEnabled()) {
            initImmersionBar()
        } else {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .init()
        }

        initNetChangeListener()
    }

    private fun initNetChangeListener() {
        mNetChangeObserver = object : NetChangeObserver() {
            override fun onNetConnected(type: NetUtils.NetType) {
                onNetworkConnected(type)
            }

            override fun onNetDisConnect() {
                onNetworkDisConnected()
            }
        }

        NetStateReceiver.registerObserver(mNetChangeObserver)
    }

    /**
     * 网络连接连接时调用
     */
    protected fun onNetworkConnected(type: NetUtils.NetType) {
        LogUtils.i("onNetworkConnected" + this::class.java.simpleName)

        // The overlay is removed only when it is the topmost child, where onNetworkDisConnected
        // places it.
        content?.let {
            if (it.getChildAt(it.childCount - 1) ==
                    this@BaseActivity.noNetworkView) {
                it.removeView(this@BaseActivity.noNetworkView)
            }
        }
    }

    /**
     * 网络连接中断时调用
     */
    protected fun onNetworkDisConnected() {
        if (content == null) {
            content = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        }

        if (noNetworkView == null) {
            noNetworkView = layoutInflater.inflate(R.layout.view_no_net, content, false)
        }

        // Taking the overlay off the top before adding it again keeps repeated disconnect events
        // from stacking a second copy.
        content?.let {
            if (it.getChildAt(it.childCount - 1) ==
                    this@BaseActivity.noNetworkView) {
                it.removeView(this@BaseActivity.noNetworkView)
            }

            it.addView(this@BaseActivity.noNetworkView)
        }
    }

    /**
     * {@link BaseActivity#isImmersionBarEnabled()} 设置 true, 以使用 ImmersionBar
     */
    protected open fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.instance.removeActivity(this)

        // Removing the same observer instance stops network callbacks from reaching a destroyed
        // activity; clearing the field drops the anonymous observer, which holds this activity.
        NetStateReceiver.removeRegisterObserver(mNetChangeObserver)
        mNetChangeObserver = null
        ImmersionBar.with(this).destroy()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause below so each visible period is reported as one session.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    fun showProgress() {

    }

    fun dismissProgress() {

    }

    protected open fun isImmersionBarEnabled(): Boolean {
        return false
    }
}
