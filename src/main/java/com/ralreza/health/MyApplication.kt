/*
 * Sets up the process when it starts and serves as the app-wide ViewModel owner. onCreate
 * publishes the singleton, installs the crash screen, opens MMKV storage and restarts the main
 * message loop inside a catch. It then runs initSdk only when CacheUtil.isRuleFirst() allows it.
 * initSdk sets the refresh defaults, toast, download, push and Weibo SDKs, and creates the
 * ViewModel store. getAppViewModelProvider pairs that store with a cached factory, so it must not
 * be called before initSdk has run. initUM finishes the Umeng setup on a delay after the preInit
 * done in onCreate.
 */
package com.ralreza.health

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import cat.ereza.customactivityoncrash.config.CaocConfig

import cn.jpush.android.api.JPushInterface

import com.facebook.stetho.Stetho
import com.hjq.toast.ToastUtils
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.file.CustomProcessFileStrategy
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.ralreza.health.ui.login.StartActivity
import com.ralreza.health.utils.CacheUtil

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.BaseApplication

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class MyApplication : BaseApplication(), ViewModelStoreOwner {

    /**
     * This is assigned only in initSdk, and getViewModelStore returns it. Reading it before
     * initSdk throws UninitializedPropertyAccessException.
     */
    private lateinit var mAppViewModelStore: ViewModelStore
    private var mFactory: ViewModelProvider.Factory? = null
    /**
     * The Weibo app key passed to AuthInfo in initSdk.
     */
    private val APP_KY: String = "YOUR_WEIBO_APP_KEY"
    /**
     * The Java getter is renamed so that it does not clash on the JVM with the explicit getMWBAPI
     * below. The property is assigned only in initSdk.
     */
    @get:JvmName("mWBAPI")
    lateinit var mWBAPI: IWBAPI

    /** Callers reach the application and the Weibo API in the Java style too. */
    fun getMWBAPI() = mWBAPI

    companion object {
        /**
         * The getter is renamed for the same reason: the default name getInstance would clash with
         * the companion function below.
         */
        @get:JvmName("instanceOf")
        lateinit var instance: MyApplication

        fun getInstance() = instance
    }

    override fun onCreate() {
        super.onCreate()
        // This is set first so that anything reading MyApplication.instance later in startup,
        // including the bus used by BaseActivity and BaseFragment, finds it.
        instance = this
        Stetho.initializeWithDefaults(this);
        CustomActivityOnCrash.install(this)
        // With 2000 ms as the minimum gap, a second crash that soon after the previous one is not
        // sent to the error activity again. Restart leads back to StartActivity.
        CaocConfig.Builder.create()
            .backgroundMode(0)
            .enabled(true)
            .showErrorDetails(true)
            .showRestartButton(true)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .errorDrawable(R.mipmap.logo)
            .restartActivity(StartActivity::class.java)
            .errorActivity(DefaultErrorActivity::class.java)
            .apply()
        val mmkvDir = filesDir.absolutePath + "/zqys"
        MMKV.initialize(this, mmkvDir)
        // When this returns false, the ViewModel store, Weibo API, push, download and refresh
        // defaults all stay unset unless initSdk is called later.
        if (CacheUtil.isRuleFirst()) {
            initSdk()
        }
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        initLoop()
        // This is only the pre-initialisation. The full UMConfigure.init happens in initUM.
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","yingyongbao")

    }

    // 在主线程重新进入消息循环，吞掉未捕获的异常以免进程退出
    fun initLoop() {
        // The posted runnable calls Looper.loop() from inside the main loop, so messages keep
        // being dispatched from here. An exception thrown by a handler unwinds to the catch, is
        // logged, and the while loop starts dispatching again. The runnable itself never returns.
        Handler(Looper.getMainLooper()).post(Runnable {
            while (true) {
                try {
                    Looper.loop()
                } catch (e: Throwable) {
                    Log.i("APP------Throwable", e.toString())
                }
            }
        })
    }

    fun initSdk() {
        // This must come before any getAppViewModelProvider call, because getViewModelStore hands
        // out this instance.
        mAppViewModelStore = ViewModelStore()
        /**
         * SmartRefreshLayout 全局默认刷新头部
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.white, R.color.text_color_dark_gray)
            layout.setReboundDuration(100)
            // With a header height of 90, a drag rate of 4.0 lets the header be pulled to 4.0 × 90
            // = 360 of the same units.
            layout.setHeaderMaxDragRate(4.0f)
            layout.setHeaderHeight(90f)
            layout.setEnableHeaderTranslationContent(true);  //拖动中头部随内容同步弹性移动
            layout.setDisableContentWhenLoading(false);// 加载时是否不允许点击内容视图,默认false
            layout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
            layout.setEnableOverScrollBounce(true);//是否启用越界回弹
            ClassicsHeader(context)
        }
        //设置刷新上拉加载
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.white, R.color.text_color_dark_gray)
            layout.setReboundDuration(100)
            layout.setEnableHeaderTranslationContent(true);  //拖动中头部不是固定的
            layout.setDisableContentWhenLoading(false);// 加载时是否不允许点击内容视图,默认false
            layout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
            layout.setEnableOverScrollBounce(true);//是否启用越界回弹
            // The footer creator sets the same layout options as the header creator but returns a
            // ClassicsFooter with a drawable size of 20.
            ClassicsFooter(context).setDrawableSize(20F)//上拉加载 样式
        }
        // 初始化toast 框架
        ToastUtils.init(this);
        //文件下载 初始化
        OkDownload.setSingletonInstance(
            OkDownload.Builder(this).processFileStrategy(
                CustomProcessFileStrategy()
            ).build()
        )

        // 开启调试模式输出日志，正式发布时应设置为 false
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this);
        // mWBAPI is assigned whatever the outcome, so callers learn whether registration succeeded
        // only through the flag that CacheUtil.setIsSinaSuccess stores in the listener.
        val authInfo = AuthInfo(this, APP_KY, "", "")
        mWBAPI = WBAPIFactory.createWBAPI(this)
        mWBAPI.registerApp(this, authInfo, object : SdkListener {
            override fun onInitSuccess() {
                CacheUtil.setIsSinaSuccess(true)
            }

            override fun onInitFailure(e: Exception) {
                CacheUtil.setIsSinaSuccess(false)
            }
        })

    }

    fun initUM(){
        // The executor has one thread and runs one task after 5 seconds. Calling shutdown straight
        // away still lets that delayed task run under the default ScheduledThreadPoolExecutor
        // policy, and after that the thread ends.
        val scheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(1)
        scheduledThreadPoolExecutor.schedule(Runnable {
            UMConfigure.init(instance,
                "YOUR_UMENG_APP_KEY", "yingyongbao",
                UMConfigure.DEVICE_TYPE_PHONE, "")
        }, 5L, TimeUnit.SECONDS)
        scheduledThreadPoolExecutor.shutdown()

    }

    /**
     * Each call builds a new provider, but all of them share the one store and the cached factory,
     * so a ViewModel fetched here is a single instance for the whole app.
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, this.getAppFactory())
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }


    /**
     * The first call creates the AndroidViewModelFactory and caches it in mFactory. Later calls
     * reuse it.
     */
    private fun getAppFactory(): ViewModelProvider.Factory {
        return mFactory
                ?: ViewModelProvider.AndroidViewModelFactory.getInstance(this).also { mFactory = it }

    }


}
